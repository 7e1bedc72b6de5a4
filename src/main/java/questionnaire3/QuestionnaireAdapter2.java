/*
 * Binds a list of questionnaire items to recycler rows, each showing a title, an HTML message with
 * clickable links, and a checkbox whose image follows the listener's isChecked answer. Every row
 * uses one view type and is inflated from the agreement item layout, with colors taken from the
 * app store's state when it exists. A tap on a row's checkbox container reaches onClick through
 * the item stored as that view's tag, and onClick passes it to the listener. The adapter keeps no
 * checked state of its own, so callers must notify it after the state changes.
 */
package questionnaire3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.BindingInflater;

import com.solbevia.fespli.model.QuestionnaireItem;

import app.databinding.QuestionnaireAgreementItemBinding;

import app.analytics.event.ImageViewExtensionsKt;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import app.callbacks.ViewBindings;

import app.state.AppState;

import app.lifecycle.Store;

import app.ui.HtmlRenderer;
import app.ui.LinkMovementHelper;
import app.ui.SkipItemDecoration;

import app.questionnaire.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public class QuestionnaireAdapter2 extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Held by reference, as passed to the constructor; size and positions are read from it on
     * every call, so any change to the list must be followed by a notify call.
     */
    public final List<QuestionnaireItem> items;
    public final HtmlRenderer textFormatter;
    public final QuestionnaireActionListener listener;
    public final LinkMovementHelper.ItemListener linkClickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A constant zero gives every row the same holder type, which is why onBindViewHolder can
        // cast without checking.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AgreementItemViewHolder holder = (AgreementItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context c = holder.rootView.getContext();
        QuestionnaireItem item = items.get(position);
        TextView textView = holder.titleView;
        Intrinsics.checkNotNullExpressionValue(c, "c");
        ViewUtils.setText(textView, item.getTitle(c));
        holder.messageView.setText(textFormatter.toSpanned(item.getMessage(c)));
        // Link taps in the message go to a new LinkMovementHelper built around linkClickListener;
        // a fresh one is created on every bind.
        holder.messageView.setMovementMethod(new LinkMovementHelper(linkClickListener));
        // Checked state is asked of the listener on each bind rather than stored here, so a rebind
        // after notifyItemChanged shows the toggled answer.
        if (listener.isChecked(item)) {
            ImageViewExtensionsKt.loadImage$default(holder.checkboxImage, ViewUtils.loadImage(c, "checkbox_checked"),
                null, null, null, false, null, 30);
        } else {
            ImageViewExtensionsKt.loadImage$default(holder.checkboxImage, ViewUtils.loadImage(c, "checkbox_unchecked"),
                null, null, null, false, null, 30);
        }
        holder.checkboxText.setText(item.getCheckboxText(c));
        // The item rides on the tag so the one shared onClick can tell which row was tapped; this
        // adapter is the click listener for all rows.
        holder.checkboxContainer.setTag(item);
        holder.checkboxContainer.setOnClickListener(this);
        // The last item in the list gets its bottom space handled differently from the others
        if (position == (items.size() - 1)) {
            // For example, with three items only position 2 hides its bottom space while positions
            // 0 and 1 show it; the show branch restores the space when a recycled view moves off
            // the last position.
            ViewUtils.hide(holder.bottomSpace);
        } else {
            ViewUtils.show(holder.bottomSpace);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppState appState;
        Store findStore = ViewBindings.findStore(parent, "parent", "parent.context");
        QuestionnaireAgreementItemBinding inflate =
            (QuestionnaireAgreementItemBinding) BindingInflater.inflate(parent, R.layout.questionnaire_agreement_item, false, 2);
        // Colors stay null when there is no store or the store has no state.
        inflate.setColors((findStore == null || (appState =
            (AppState) findStore.state) == null) ? null :
            appState.colors);
        // Runs the pending bindings at once, so the colors are applied before the holder is
        // returned rather than on a later frame.
        inflate.executePendingBindings();
        View v = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(v, "binding.root");
        return new AgreementItemViewHolder(v);
    }

    public QuestionnaireAdapter2(List<QuestionnaireItem> items, HtmlRenderer textFormatter,
            QuestionnaireActionListener listener, LinkMovementHelper.ItemListener linkClickListener) {
        // Only items is checked for null; the renderer and both listeners are used without checks
        // in bind and click.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.textFormatter = textFormatter;
        this.listener = listener;
        this.linkClickListener = linkClickListener;
    }

    @Override
    public void onClick(View view) {
        Object tag;
        QuestionnaireItem item = null;
        if (view == null) {
            tag = null;
        } else {
            tag = view.getTag();
        }
        if (tag instanceof QuestionnaireItem) {
            item = (QuestionnaireItem) tag;
        }
        // A null view, or a view whose tag is not a QuestionnaireItem, is ignored and nothing is
        // reported.
        if (item == null) {
            return;
        }
        listener.onItemClicked(item);
    }

    /**
     * Looks up every child view once, at creation, so binding only assigns values; a missing view
     * makes checkNotNullExpressionValue throw.
     */
    public static final class AgreementItemViewHolder extends RecyclerView.ViewHolder implements SkipItemDecoration.SkippedViewHolder {

        public final View bottomSpace;
        public final View checkboxContainer;
        public final ImageView checkboxImage;
        public final TextView checkboxText;
        public final TextView messageView;
        public final View rootView;
        public final TextView titleView;

        public AgreementItemViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            View findViewById = rootView.findViewById(R.id.questionnaire_agreement_item_title);
            Intrinsics.checkNotNullExpressionValue(findViewById,
                "view.findViewById(R.id.q…ire_agreement_item_title)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = rootView.findViewById(R.id.questionnaire_agreement_item_message);
            Intrinsics.checkNotNullExpressionValue(findViewById2,
                "view.findViewById(R.id.q…e_agreement_item_message)");
            this.messageView = (TextView) findViewById2;
            View findViewById3 = rootView.findViewById(R.id.questionnaire_agreement_item_checkbox);
            Intrinsics.checkNotNullExpressionValue(findViewById3,
                "view.findViewById(R.id.q…_agreement_item_checkbox)");
            this.checkboxContainer = findViewById3;
            View findViewById4 = rootView.findViewById(R.id.questionnaire_agreement_item_checkbox_image);
            Intrinsics.checkNotNullExpressionValue(findViewById4,
                "view.findViewById(R.id.q…ment_item_checkbox_image)");
            this.checkboxImage = (ImageView) findViewById4;
            View findViewById5 = rootView.findViewById(R.id.questionnaire_agreement_item_checkbox_text);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.q…ement_item_checkbox_text)");
            this.checkboxText = (TextView) findViewById5;
            View findViewById6 = rootView.findViewById(R.id.questionnaire_agreement_item_bottom_space);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.q…eement_item_bottom_space)");
            this.bottomSpace = findViewById6;
        }
    }
}
