/*
 * Renders a plain pass header. The constructor inflates the layout, binds colors and strings from
 * the store and caches four text views; bindPass fills the title and subtitle from the bundle's
 * first pass, a localized "ref_number" label, and every pass's reference number joined with ", ".
 * Unlike the block header, reference numbers are not split or filtered.
 */
package pass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassBundle;

import app.artist.ArtistDetailItemView;

import app.state.AppState;

import app.settings.BindingInflater;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

import app.lifecycle.Store;

import kotlin.collections.CollectionsKt;

import app.databinding.ColorsStringsBindingBase;

import app.questionnaire.ViewUtils;

public final class SimplePassHeaderView extends ArtistDetailItemView {
    public TextView numberTextView;
    public TextView refNumberTextView;
    public TextView subtitleTextView;
    public TextView titleTextView;

    public SimplePassHeaderView(Context context, AttributeSet attributeSet, int n, int n2) {
        // When bit 4 of n2 is set, style attribute 0 is used instead of n.
        super(context, null, (n2 & 4) != 0 ? 0 : n);
        // The layout is attached to this view, so the findViewById calls below, made on this,
        // reach its children.
        ColorsStringsBindingBase databinding = (ColorsStringsBindingBase) BindingInflater.inflateBinding(this, R.layout.simple_pass_header, true);
        Store store = ViewUtils.getStore(context);
        AppState appState = (AppState)(store == null ? null : store.state);
        // A missing store or state leaves the colors and strings null in the binding.
        databinding.setColors(appState == null ? null : appState.colors);
        store = ViewUtils.getStore(context);
        appState = (AppState)(store == null ? null : store.state);
        LocalizableStrings strings = appState == null ? null : appState.strings;
        databinding.setStrings(strings);
        databinding.executePendingBindings();
        View view = this.findViewById(R.id.simple_pass_header_title);
        this.titleTextView = (TextView)view;
        view = this.findViewById(R.id.simple_pass_header_subtitle);
        this.subtitleTextView = (TextView)view;
        view = this.findViewById(R.id.simple_pass_header_ref_number);
        this.refNumberTextView = (TextView)view;
        view = this.findViewById(R.id.simple_pass_header_number);
        this.numberTextView = (TextView)view;
    }

    @Override
    public void bindPass(PassBundle bundle) {
        // With no passes, the method returns before any view is touched, so earlier text stays.
        Pass pass = CollectionsKt.firstOrNull(bundle.passes);
        if (pass == null) {
            return;
        }
        ViewUtils.bindText(this.titleTextView, pass.title);
        ViewUtils.bindText(this.subtitleTextView, pass.subtitle);
        TextView refNumberView = this.refNumberTextView;
        Context context = this.getContext();
        ViewUtils.bindText(refNumberView, pass.getLocalizedName("ref_number", context));
        TextView numberView = this.numberTextView;
        Iterable<Pass> iterable = bundle.passes;
        // Presized to the bundle's size when it is a Collection, otherwise to 10.
        ArrayList<String> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Pass item : iterable) {
            // Every pass contributes one entry in bundle order; a null reference number is not
            // skipped here.
            numbers.add(item.referenceNumber);
        }
        // Limit -1 means no truncation: references "R1" and "R2" show as "R1, R2".
        ViewUtils.bindText(numberView, CollectionsKt.joinToString(numbers, ", ", "", "", -1, "...", null));
    }

    public final TextView getNumberTextView() {
        return this.numberTextView;
    }

    public final TextView getRefNumberTextView() {
        return this.refNumberTextView;
    }

    public final TextView getSubtitleTextView() {
        return this.subtitleTextView;
    }

    public final TextView getTitleTextView() {
        return this.titleTextView;
    }

    public final void setNumberTextView(TextView textView) {
        this.numberTextView = textView;
    }

    public final void setRefNumberTextView(TextView textView) {
        this.refNumberTextView = textView;
    }

    public final void setSubtitleTextView(TextView textView) {
        this.subtitleTextView = textView;
    }

    public final void setTitleTextView(TextView textView) {
        this.titleTextView = textView;
    }
}
