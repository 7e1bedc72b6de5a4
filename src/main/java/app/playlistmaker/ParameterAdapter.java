/*
 * Outer adapter for the parameter list. It maps each ListItem to a view type, inflates the
 * matching layout and holder, and fills rows on bind. getItemViewType gives 0 for description, 1
 * for choices, 2 for services and 3 for anything else. onCreateViewHolder turns that number back
 * into a layout through ItemTypeHelper ordinals, styles it with colors from the app state when a
 * store is found, and falls back to an empty row. On bind, description rows get agreement text
 * with two links, and choices rows get a grid whose width depends on the parameter type. Services
 * rows keep what was inflated.
 */
package app.playlistmaker;

import app.callbacks.ViewBindings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.Store;

import app.ui.HtmlRenderer;

import app.ui.LinkMovementHelper;

import app.util.FragmentUtils;

import app.questionnaire.ViewUtils;

import app.camera.ParameterTypes;

import app.state.AppState;

import app.databinding.ColorsButtonsBinding;

import app.databinding.RecyclerTextBinding2;

import app.databinding.TwoTextBinding;

import com.solbevia.fespli.model.Colors;

import app.settings.BindingInflater;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.FormatKt;

import unnamed.ItemTypeHelper;

import unnamed.NamedStrings;

import unnamed.NamedText;

import unnamed.PriceLabelBinder;
import kotlin.jvm.internal.Intrinsics;

public class ParameterAdapter
        extends RecyclerView.Adapter {
    public final ArrayList<ListItem> items;
    /**
     * Turns the formatted agreement string into styled text; it must be non-null whenever a
     * description row is bound.
     */
    public final HtmlRenderer simpleHtml;
    public final ParameterListener listener;
    /**
     * Receives taps on links in the agreement text; it too must be non-null for description rows.
     */
    public final LinkMovementHelper.ItemListener urlClickListener;

    public ParameterAdapter(final ArrayList<ListItem> items, final HtmlRenderer simpleHtml, final ParameterListener listener, final LinkMovementHelper.ItemListener urlClickListener) {
        super();
        // Only items is checked here. simpleHtml and urlClickListener are checked when a
        // description row is bound, so a null one fails at bind time, not at construction.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.simpleHtml = simpleHtml;
        this.listener = listener;
        this.urlClickListener = urlClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(final int n) {
        final Object value = this.items.get(n);
        Intrinsics.checkNotNullExpressionValue(value, "items[position]");
        final ListItem listItem = (ListItem) value;
        int n2;
        // These numbers must match the cases in onCreateViewHolder, which compares them with
        // ItemTypeHelper ordinals: 0 for description, 1 for choices, 2 for services. The fallback
        // 3 covers any other subclass and has no layout case.
        if (listItem instanceof ListItem.DescriptionItem) {
            n2 = 0;
        } else if (listItem instanceof ListItem.ChoicesItem) {
            n2 = 1;
        } else if (listItem instanceof ListItem.ServicesItem) {
            n2 = 2;
        } else {
            n2 = 3;
        }
        return n2;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int n) {
        final BaseViewHolder descriptionViewHolder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(descriptionViewHolder, "holder");
        final Object value = this.items.get(n);
        Intrinsics.checkNotNullExpressionValue(value, "items[position]");
        final ListItem listItem = (ListItem) value;
        // Each branch checks the holder type, not the item type, because the holder was created
        // from this position's view type.
        if (descriptionViewHolder instanceof DescriptionViewHolder) {
            final DescriptionViewHolder descriptionViewHolder2 = (DescriptionViewHolder) descriptionViewHolder;
            final HtmlRenderer simpleHtml = this.simpleHtml;
            final LinkMovementHelper.ItemListener urlClickListener = this.urlClickListener;
            Intrinsics.checkNotNullParameter(simpleHtml, "simpleHtml");
            Intrinsics.checkNotNullParameter(urlClickListener, "urlClickListener");
            final TextView descriptionText = descriptionViewHolder2.descriptionText;
            // Fills the description from the string resource named playlist_maker_description,
            // read through the row's context.
            NamedText.apply(descriptionViewHolder2.root, "view.context", "playlist_maker_description", descriptionText);
            // All five strings are required, and a null from any lookup ends the bind early. In
            // that case the agreement text keeps whatever it held before, so a recycled holder can
            // still show text from an earlier bind.
            final String d = NamedStrings.get(descriptionViewHolder2.root, "view.context", "questionnaire_agreement");
            if (d == null) {
                return;
            }
            final String d2 = NamedStrings.get(descriptionViewHolder2.root, "view.context", "terms_of_service_url");
            if (d2 == null) {
                return;
            }
            final String d3 = NamedStrings.get(descriptionViewHolder2.root, "view.context", "questionnaire_terms_of_service");
            if (d3 == null) {
                return;
            }
            final String d4 = NamedStrings.get(descriptionViewHolder2.root, "view.context", "privacy_policy_url");
            if (d4 == null) {
                return;
            }
            final String d5 = NamedStrings.get(descriptionViewHolder2.root, "view.context", "questionnaire_privacy_policy");
            if (d5 == null) {
                return;
            }
            final TextView agreementText = descriptionViewHolder2.agreementText;
            // The agreement string is a format with two placeholders. The first is filled with a
            // link made from the terms URL and terms label, the second with one made from the
            // privacy URL and privacy label. For a format reading "Accept %s and %s", the result
            // holds the terms link first and the privacy link second.
            final String format = FormatKt.format(new Object[]{
                    FragmentUtils.link(d2, d3),
                    FragmentUtils.link(d4, d5),
            }, 2, d, "format(format, *args)");
            agreementText.setText(simpleHtml.toSpanned(format));
            // Without a movement method a TextView does not respond to link taps; this one sends
            // them to urlClickListener.
            descriptionViewHolder2.agreementText.setMovementMethod(new LinkMovementHelper(urlClickListener));
        } else if (descriptionViewHolder instanceof ChoicesViewHolder) {
            // A choices holder paired with an item of another kind is left unbound.
            if (listItem instanceof ListItem.ChoicesItem) {
                // Chooses the grid width from the item's parameter type through ViewTypeMap. The
                // type whose ItemTypeHelper ordinal is 3 maps to 1 and gets 3 columns; every other
                // type maps to 0 and gets 2 columns.
                n = ViewTypeMap.viewTypes[ItemTypeHelper.ordinal(((ListItem.ChoicesItem) listItem).type)];
                final ChoicesViewHolder choicesViewHolder = (ChoicesViewHolder) descriptionViewHolder;
                switch (n) {
                    case 1: {
                        choicesViewHolder.bindChoices((ListItem.ChoicesItem) listItem, 3);
                        break;
                    }
                    default: {
                        choicesViewHolder.bindChoices((ListItem.ChoicesItem) listItem, 2);
                        break;
                    }
                }
            }
        } else {
            // Services rows need no data for their position, so the holder is left as it was
            // created.
            if (descriptionViewHolder instanceof ParameterServicesViewHolder) {
                if (listItem instanceof ListItem.ServicesItem) {
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The store may be null; every branch below then passes null colors to its binding.
        final Store storeByParent = ViewBindings.storeOf(viewGroup, "parent", "parent.context");
        Objects.requireNonNull(ItemTypeHelper.values(4));
        final int[] array;
        // Searches the four ItemTypeHelper values for the one whose ordinal equals the requested
        // view type. n2 serves first as a match flag and then holds the matching value. For view
        // type 1 the loop stops at the value with ordinal 1, and n3 becomes 1, which selects the
        // choices layout.
        final int length = (array = ItemTypeHelper.values(4)).length;
        int i = 0;
        int n2 = 0;
        while (i < length) {
            final int value = array[i];
            if (ItemTypeHelper.ordinal(value) == n) {
                n2 = 1;
            } else {
                n2 = 0;
            }
            if (n2 != 0) {
                n2 = value;
                break;
            }
            ++i;
        }
        // If the loop found no match, n2 is still 0 and the value 4 is used instead.
        final int n3 = ItemTypeHelper.ordinal((n2 == 0) ? 4 : n2);
        switch (n3) {
            // Each branch inflates its layout without attaching it to the parent, applies the
            // colors at once, and wraps the root in the matching holder with the shared listener.
            case 1: {
                final RecyclerTextBinding2 binding = (RecyclerTextBinding2) BindingInflater.inflate(viewGroup, R.layout.playlist_maker_parameter_choices, false, 2);
                Colors colors = null;
                if (storeByParent != null) {
                    final AppState state = (AppState) storeByParent.state;
                    if (state != null) {
                        colors = state.colors;
                    }
                }
                binding.setColors(colors);
                binding.executePendingBindings();
                Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
                return new ChoicesViewHolder(binding.getRoot(), this.listener);
            }
            case 0: {
                final TwoTextBinding binding2 = (TwoTextBinding) BindingInflater.inflate(viewGroup, R.layout.playlist_maker_parameter_description, false, 2);
                Colors colors2 = null;
                if (storeByParent != null) {
                    final AppState state = (AppState) storeByParent.state;
                    if (state != null) {
                        colors2 = state.colors;
                    }
                }
                binding2.setColors(colors2);
                binding2.executePendingBindings();
                Intrinsics.checkNotNullExpressionValue(binding2.getRoot(), "binding.root");
                return new DescriptionViewHolder(binding2.getRoot(), this.listener);
            }
            case 2: {
                final ColorsButtonsBinding binding3 = (ColorsButtonsBinding) BindingInflater.inflate(viewGroup, R.layout.playlist_maker_parameter_services, false, 2);
                Colors colors3 = null;
                if (storeByParent != null) {
                    final AppState state = (AppState) storeByParent.state;
                    if (state != null) {
                        colors3 = state.colors;
                    }
                }
                binding3.setColors(colors3);
                binding3.executePendingBindings();
                Intrinsics.checkNotNullExpressionValue(binding3.getRoot(), "binding.root");
                return new ParameterServicesViewHolder(binding3.getRoot(), this.listener);
            }
        }
        // Any other resolved type gets a full-width FrameLayout whose height is computed from 0
        // dp, so the row shows no content.
        final Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        final FrameLayout view = new FrameLayout(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewUtils.dpToPx(context, 0.0f)));
        return new EmptyViewHolder(view);
    }

    /**
     * Lookup table from a parameter type's ItemTypeHelper ordinal to its grid variant, read by
     * onBindViewHolder.
     */
    public static final class ViewTypeMap {
        public static final int[] viewTypes;

        static {
            final int[] itemTypes = new int[ItemTypeHelper.values(4).length];
            itemTypes[0] = 1;
            itemTypes[1] = 2;
            itemTypes[2] = 3;
            // viewTypes has one entry per ParameterTypes value, and all entries start at 0. Only
            // index 3 is set to 1, which selects the three-column grid. This requires at least
            // four ParameterTypes values, or the class fails to initialise.
            final int[] parameterTypes = new int[ParameterTypes.values().length];
            parameterTypes[3] = 1;
            viewTypes = parameterTypes;
        }
    }
}
