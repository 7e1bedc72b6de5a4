/*
 * Routes a view click to one of four actions chosen by the constructor's mode, casting target and
 * argument to the types that mode expects. Mode 0 opens a multiple-choice filter dialog for a
 * lineup screen, seeded with a copy of the given filter. Mode 1 pushes a cart screen for a shop
 * cart, but only when the activity can navigate. Any other mode hands the click to a static method
 * on a payment library class. If the stored objects do not match the mode, a ClassCastException is
 * thrown at click time.
 */
package lineup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ui.FragmentNavigator;
import app.questionnaire.ViewUtils;
import app.list.model.ChoiceDialogFragment;
import app.list.model.IndexPath;
import app.list.model.ListItem;
import app.shoplist.ShopDetailFragment;
import cart.ShopCartFragment;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.ShopCart;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.ShippingMethodAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.state2.LineupFilterChoice;
import app.state2.LineupFilterSection;
import app.state2.LineupFilter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

public final class ViewClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object argument;

    public ViewClickListener(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                LineupFragment lineupFragment = (LineupFragment) this.target;
                LineupFilter filter = (LineupFilter) this.argument;
                // The fragment gets its own map, so adding or removing entries leaves the given
                // filter's map unchanged, though the values inside stay shared because clone is
                // shallow.
                HashMap choicesForSection = (HashMap) filter.choicesForSection.clone();
                lineupFragment.filters = new LineupFilter(choicesForSection);
                // Each section returned here becomes one header plus its choices in the dialog.
                List<LineupFilterSection> sections = lineupFragment.getDays();
                ChoiceDialogFragment dialog = new ChoiceDialogFragment();
                LineupFilter currentFilter = lineupFragment.filters;
                String title = FragmentUtils.localizedString(lineupFragment, "filter");
                Context context = lineupFragment.requireContext();
                // One header per section followed by its choices, each indexed by (section, choice).
                ArrayList items = new ArrayList<>();
                Iterator sectionIterator = CollectionsKt.withIndex(sections).iterator();
                while (sectionIterator.hasNext()) {
                    IndexedValue indexedSection = (IndexedValue) sectionIterator.next();
                    int sectionIndex = indexedSection.getIndex();
                    LineupFilterSection section = (LineupFilterSection) indexedSection.getValue();
                    // The header text is a localized string whose key is built from the section
                    // name, e.g. name "day" gives "lineup_filter_day_section_title".
                    ArrayList sectionItems = CollectionsKt.arrayListOf(new ListItem[]{new ListItem.Header(ViewUtils.localizedString(context,
                            "lineup_filter_" + section.name + "_section_title"))});
                    Iterable indexedChoices = CollectionsKt.withIndex(section.choices);
                    // The capacity is only a starting size; the list grows if a section has more
                    // choices.
                    ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indexedChoices, 10));
                    Iterator choiceIterator = indexedChoices.iterator();
                    while (choiceIterator.hasNext()) {
                        IndexedValue indexedChoice = (IndexedValue) choiceIterator.next();
                        int choiceIndex = indexedChoice.getIndex();
                        LineupFilterChoice choice = (LineupFilterChoice) indexedChoice.getValue();
                        // Items are addressed by zero-based position, e.g. the third choice of the
                        // second section gets IndexPath(1, 2).
                        options.add(new ListItem.Item(new IndexPath(sectionIndex, choiceIndex), choice.title));
                    }
                    sectionItems.addAll(options);
                    CollectionsKt.addAll(items, sectionItems);
                }
                // putParcelableArrayList takes an ArrayList, which this conversion supplies.
                ArrayList selectionItems = unnamed.ColorBindingAdapter.toArrayList(items);
                Bundle bundle = new Bundle();
                // The dialog receives its selection mode, the current filter, the title and the
                // item list under these argument keys.
                bundle.putString("mode", "MULTIPLE");
                bundle.putParcelable("is_hidden_toolbar", currentFilter);
                bundle.putString("is_full_screen", title);
                bundle.putParcelableArrayList("completion_url", selectionItems);
                dialog.setArguments(bundle);
                // Showing the dialog through the child manager ties it to the lineup fragment's
                // lifecycle.
                dialog.show(lineupFragment.getChildFragmentManager(), null);
                return;
            }
            case 1: {
                Fragment cartFragment = (ShopDetailFragment) this.target;
                ShopCart shopCart = (ShopCart) this.argument;
                // A detached fragment returns null, which the instanceof check also treats as
                // having no navigator.
                FragmentActivity activity = cartFragment.getActivity();
                FragmentNavigator navigator;
                if (activity instanceof FragmentNavigator) {
                    navigator = (FragmentNavigator) activity;
                } else {
                    navigator = null;
                }
                // Without a navigator the click does nothing.
                if (navigator != null) {
                    Fragment purchaseFragment = new ShopCartFragment();
                    Bundle bundle = new Bundle();
                    // The cart screen receives the cart as a parcelable under "shop_cart".
                    bundle.putParcelable("shop_cart", shopCart);
                    purchaseFragment.setArguments(bundle);
                    navigator.pushFragment(purchaseFragment, null);
                }
                return;
            }
            case 2:
                // Passes the button, the activity and the clicked view to ChallengeActivity.h0.
                ChallengeActivity.h0((ThreeDS2Button) this.target, (ChallengeActivity) this.argument, view);
                return;
            default:
                // Passes the adapter, the view holder and the clicked view to
                // ShippingMethodAdapter.c.
                ShippingMethodAdapter.c((ShippingMethodAdapter) this.target,
                        (ShippingMethodAdapter.ShippingMethodViewHolder) this.argument, view);
                return;
        }
    }
}
