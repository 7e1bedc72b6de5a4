/*
 * Row holder for a choices item: a title plus a nested grid of choice buttons. bindChoices builds
 * the title from the item's parameter type. It then rebuilds the nested grid with the column count
 * it is given and a new ChoiceAdapter on every call. The holder's ParameterListener is passed
 * through, so taps on nested buttons reach the same listener as the outer list.
 */
package app.playlistmaker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import jp.co.renvibex.rsr.RSR.R;

import app.ui.GridSpacingDecoration;

import app.questionnaire.ViewUtils;

import app.camera.ParameterTypes;

import unnamed.ItemTypeHelper;

import unnamed.FormatKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChoicesViewHolder
        extends BaseViewHolder {
    public final View root;
    public final ParameterListener listener;
    public TextView titleView;
    public RecyclerView choicesRecyclerView;

    /**
     * n is the grid's column count; ParameterAdapter passes 3 or 2 depending on the item's
     * parameter type.
     */
    public final void bindChoices(final ListItem.ChoicesItem choicesItem, int n) {
        final TextView titleView = this.titleView;
        final int type = choicesItem.type;
        final Context context = this.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        ItemTypeHelper.check(type);
        final Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        final String string = ParameterTypes.nameOf(type);
        final Locale locale2 = locale;
        // The name is lower-cased with the root locale, so the resource key does not change with
        // the device language.
        final String g = string.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(g, "this as java.lang.String).toLowerCase(locale)");
        String label;
        // Looks up a string resource named playlist_maker_ plus the lower-cased type name, so a
        // type named ABC gives the key playlist_maker_abc. If no such resource exists, the raw
        // type name is shown instead.
        if ((label = ViewUtils.getStringByName(context, Intrinsics.stringPlus("playlist_maker_", g))) == null) {
            label = ParameterTypes.nameOf(type);
        }
        ViewUtils.setText(titleView, label);
        this.choicesRecyclerView.setLayoutManager(new GridLayoutManager(this.root.getContext(), n));
        // Holders are recycled, so the spacing decoration from an earlier bind is removed before a
        // new one is added. Removing one and adding one keeps the count at one, so decorations do
        // not pile up with each bind.
        if (this.choicesRecyclerView.getItemDecorationCount() > 0) {
            this.choicesRecyclerView.removeItemDecorationAt(0);
        }
        final RecyclerView choicesRecyclerView = this.choicesRecyclerView;
        final int n2 = (int) FormatKt.dp(this.root, "view.context", 0.0f);
        // The decoration is given the same column count as the layout manager, so the spacing
        // follows the new grid width.
        choicesRecyclerView.addItemDecoration(new GridSpacingDecoration(n2, n));
        // A new adapter on every bind makes the nested grid show the item passed in now, not the
        // item of an earlier use of this holder.
        final ChoiceAdapter choiceAdapter = new ChoiceAdapter(choicesItem, this.listener);
        final RecyclerView.Adapter adapter = choiceAdapter;
        this.choicesRecyclerView.setAdapter(adapter);
    }

    public ChoicesViewHolder(final View root, final ParameterListener listener) {
        super(root);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.root = root;
        this.listener = listener;
        final TextView titleView = (TextView) root.findViewById(R.id.playlist_maker_parameter_choices_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.p\u2026_parameter_choices_title)");
        this.titleView = titleView;
        final RecyclerView choicesRecyclerView = (RecyclerView) root.findViewById(R.id.playlist_maker_parameter_choices_recycler_view);
        Intrinsics.checkNotNullExpressionValue(choicesRecyclerView, "view.findViewById(R.id.p\u2026er_choices_recycler_view)");
        this.choicesRecyclerView = choicesRecyclerView;
    }
}
