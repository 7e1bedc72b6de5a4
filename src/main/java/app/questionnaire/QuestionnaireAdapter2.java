/*
 * Adapts a list of questionnaire rows into a RecyclerView that shows three kinds of rows: a title,
 * a section, and a row of inline choices. getItemViewType maps each row class to type 0, 1 or 2,
 * and onCreateViewHolder uses that number to inflate the matching layout, apply the colors held in
 * the store's state, and build a holder. onBindViewHolder then fills the holder. For section and
 * inline-choice rows, it installs a nested grid RecyclerView with its own adapter. Section rows
 * hand the outer listeners and this row's position to the nested QuestionnaireAdapter.
 */
package app.questionnaire;

import questionnaire3.ChoicesAdapter;
import questionnaire3.SectionChoiceListener;
import app.databinding.CaptionBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.RecyclerTextBinding;
import kotlin.NoWhenBranchMatchedException;
import app.settings.BindingInflater;
import kotlin.jvm.internal.Intrinsics;
import app.questionnaire.QuestionnaireListItem.ChoicesInlineItem;
import app.questionnaire.QuestionnaireListItem.SectionItem;
import app.questionnaire.QuestionnaireListItem.TitleItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.state.AppState;
import app.lifecycle.Store;
import app.ui.EdgeSpacingDecoration;
import app.ui.GridSpacingDecoration;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;
import unnamed.ItemTypeHelper;
import app.callbacks.BindingRegistry;
import app.callbacks.ViewBindings;
import app.state2.QuestionnaireRow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.QuestionnaireItem;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireAdapter2 extends RecyclerView.Adapter {

    /**
     * The list passed in is kept as the same reference, not copied, so getItemCount and binding
     * always read the caller's current contents.
     */
    public final List<QuestionnaireListItem> items;
    /**
     * listener and personalInfoListener are passed to each nested QuestionnaireAdapter.
     * choicesInlineListener goes to each ChoicesInlineViewHolder when it is created.
     */
    public final QuestionnaireListener listener;
    public final SectionChoiceListener choicesInlineListener;
    public final HtmlTextHost personalInfoListener;

    public QuestionnaireAdapter2(List<? extends QuestionnaireListItem> items, QuestionnaireListener listener, SectionChoiceListener choicesInlineListener, HtmlTextHost personalInfoListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = (List<QuestionnaireListItem>) items;
        this.listener = listener;
        this.choicesInlineListener = choicesInlineListener;
        this.personalInfoListener = personalInfoListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The numbers returned here must match the case labels in onCreateViewHolder. A row of any
        // other subclass throws NoWhenBranchMatchedException.
        QuestionnaireListItem item = this.items.get(position);
        int viewType;
        if (item instanceof TitleItem) {
            viewType = 0;
        } else if (item instanceof SectionItem) {
            viewType = 1;
        } else {
            if (!(item instanceof ChoicesInlineItem)) {
                throw new NoWhenBranchMatchedException();
            }

            viewType = 2;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This unchecked cast holds because every holder comes from onCreateViewHolder, which only
        // builds QuestionnaireViewHolder subclasses.
        QuestionnaireAdapter2.QuestionnaireViewHolder viewHolder = (QuestionnaireAdapter2.QuestionnaireViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Context c = viewHolder.getItemView().getContext();
        QuestionnaireListItem item = this.items.get(position);
        // The holder type and the row type are checked separately, so a mismatched pair binds
        // nothing.
        if (viewHolder instanceof QuestionnaireViewHolder.TitleViewHolder) {
            if (item instanceof TitleItem) {
                TextView titleText = ((QuestionnaireViewHolder.TitleViewHolder) viewHolder).titleText;
                String title = ((TitleItem) item).title;
                ViewUtils.bindText(titleText, title);
            }
        } else if (viewHolder instanceof QuestionnaireViewHolder.SectionViewHolder) {
            if (item instanceof SectionItem) {
                SectionItem sectionItem = (SectionItem) item;
                // The grid has one column per item in the section, so a section with 2 items lays
                // them out side by side in 2 columns.
                int columns = sectionItem.section.items.size();
                QuestionnaireViewHolder.SectionViewHolder sectionHolder = (QuestionnaireViewHolder.SectionViewHolder) viewHolder;
                sectionHolder.recyclerView.setLayoutManager(new GridLayoutManager(c, columns));
                // Holders are recycled, so the decoration added by an earlier bind is removed
                // first. Without this, the spacing would stack up on every rebind. Only index 0 is
                // removed, which relies on this code adding exactly one decoration.
                if (sectionHolder.recyclerView.getItemDecorationCount() > 0) {
                    sectionHolder.recyclerView.removeItemDecorationAt(0);
                }

                Intrinsics.checkNotNullExpressionValue(c, "c");
                // Both edge spacings are 16dp converted to pixels for the current display density.
                int firstSpacing = (int) ViewUtils.dpToPx(c, 16.0F);
                int secondSpacing = (int) ViewUtils.dpToPx(c, 16.0F);
                sectionHolder.recyclerView.addItemDecoration(new EdgeSpacingDecoration(firstSpacing, secondSpacing));
                ArrayList<QuestionnaireItem> sectionItems = sectionItem.section.items;
                QuestionnaireListener itemListener = this.listener;
                HtmlTextHost listener = this.personalInfoListener;
                // A fresh nested adapter is created on every bind, with this row's adapter
                // position passed alongside the section's items.
                sectionHolder.recyclerView.setAdapter(new QuestionnaireAdapter(sectionItems, position, itemListener, listener));
            }
        } else if (viewHolder instanceof QuestionnaireViewHolder.ChoicesInlineViewHolder && item instanceof ChoicesInlineItem) {
            QuestionnaireViewHolder.ChoicesInlineViewHolder inlineHolder = (QuestionnaireViewHolder.ChoicesInlineViewHolder) viewHolder;
            QuestionnaireRow.ChoicesInline viewItem = ((ChoicesInlineItem) item).viewItem;
            Intrinsics.checkNotNullParameter(viewItem, "viewItem");
            Context titleContext = inlineHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(titleContext, "view.context");
            // The localized title is used when present. When it is null, the raw item title is
            // shown instead.
            String title = viewItem.item.getLocalizedTitle(titleContext);
            ViewUtils.bindText(inlineHolder.title, (title != null) ? title : viewItem.item.title);
            // The grid is fixed at 3 columns, and the same 3 is given to GridSpacingDecoration so
            // the gaps line up with the columns.
            inlineHolder.recyclerView.setLayoutManager(new GridLayoutManager(inlineHolder.itemView.getContext(), 3));
            if (inlineHolder.recyclerView.getItemDecorationCount() > 0) {
                inlineHolder.recyclerView.removeItemDecorationAt(0);
            }

            Context spacingContext = inlineHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(spacingContext, "view.context");
            // inlineHolder.spacing is in dp (10), and it is converted to pixels here rather than
            // in the holder.
            inlineHolder.recyclerView.addItemDecoration(new GridSpacingDecoration((int) ViewUtils.dpToPx(spacingContext, inlineHolder.spacing), 3));
            SectionChoiceListener choicesListener = inlineHolder.choicesInlineListener;
            inlineHolder.recyclerView.setAdapter(new ChoicesAdapter(viewItem, choicesListener));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // store can be null, and so can its state. In either case colors stays null and the
        // bindings receive null.
        Store store = (Store) ViewBindings.getStore(parent, "parent", "parent.context");
        Objects.requireNonNull(BindingRegistry.PROVIDER_SPEC_A);
        // Pick the registered view type whose ordinal matches the requested one
        for (int type : BindingRegistry.createIntArrayOfThree()) {
            // colors is reset to null for each candidate, so each inflated binding only ever gets
            // the current state's colors.
            Colors colors = null;
            if (ItemTypeHelper.typeOf(type) != viewType) {
                continue;
            }
            // The cases 0, 1 and 2 correspond to the values getItemViewType returns for title,
            // section and inline-choice rows.
            switch (ItemTypeHelper.typeOf(type)) {
                case 0:
                    CaptionBinding titleBinding = (CaptionBinding) BindingInflater.inflate(parent, R.layout.questionnaire_personal_info_title, false, 2);
                    if (store != null) {
                        AppState state = (AppState) store.state;
                        if (state != null) {
                            colors = state.colors;
                        }
                    }

                    titleBinding.setColors(colors);
                    // Forcing the pending bindings here applies the colors before the holder is
                    // returned, rather than on the next frame.
                    titleBinding.executePendingBindings();
                    Intrinsics.checkNotNullExpressionValue(titleBinding.getRoot(), "binding.root");
                    return new QuestionnaireViewHolder.TitleViewHolder(titleBinding.getRoot());
                case 1:
                    RecyclerBinding2 binding = (RecyclerBinding2) BindingInflater.inflate(parent, R.layout.questionnaire_personal_info_section, false, 2);
                    if (store != null) {
                        AppState state = (AppState) store.state;
                        if (state != null) {
                            colors = state.colors;
                        }
                    }

                    binding.setColors(colors);
                    binding.executePendingBindings();
                    Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.getRoot()");
                    Integer extra = 0;
                    return new QuestionnaireAdapter2.QuestionnaireViewHolder.SectionViewHolder(binding.getRoot(), extra);
                case 2:
                    RecyclerTextBinding binding2 = (RecyclerTextBinding) BindingInflater.inflate(parent, R.layout.questionnaire_choices_inline, false, 2);
                    if (store != null) {
                        AppState state = (AppState) store.state;
                        if (state != null) {
                            colors = state.colors;
                        }
                    }

                    binding2.setColors(colors);
                    binding2.executePendingBindings();
                    Intrinsics.checkNotNullExpressionValue(binding2.getRoot(), "binding.root");
                    // The inline-choice holder captures the adapter's choicesInlineListener, and
                    // onBindViewHolder later reads it back from the holder.
                    return new QuestionnaireViewHolder.ChoicesInlineViewHolder(binding2.getRoot(), this.choicesInlineListener);
            }

            // This is reached only when a type matches viewType but its typeOf value is outside 0
            // to 2.
            throw new NoWhenBranchMatchedException();
        }

        // This is reached when no entry in the array maps to the requested viewType.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Base holder that keeps its own reference to the row view. getItemView is what
     * onBindViewHolder uses to obtain a Context.
     */
    public abstract static class QuestionnaireViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        public QuestionnaireViewHolder(View view, DefaultConstructorMarker marker) {
            super(view);
            this.itemView = view;
        }

        public View getItemView() {
            return this.itemView;
        }

        /**
         * Like TitleViewHolder, this holder implements SkipItemDecoration.SkippedViewHolder;
         * ChoicesInlineViewHolder does not.
         */
        public static final class SectionViewHolder extends QuestionnaireAdapter2.QuestionnaireViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final View sectionView;
            public final RecyclerView recyclerView;

            @Override
            public View getItemView() {
                return this.sectionView;
            }

            public SectionViewHolder(View view, Integer test) {
                super(view, null);
                this.sectionView = view;
                // A missing recycler view id fails at holder creation through the Intrinsics
                // check, instead of failing later during binding.
                View found = view.findViewById(R.id.questionnaire_personal_info_section_recycler_view);
                Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.q…fo_section_recycler_view)");
                this.recyclerView = (RecyclerView) found;
            }

        }

        public static final class TitleViewHolder extends QuestionnaireAdapter2.QuestionnaireViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final TextView titleText;

            public TitleViewHolder(View view) {
                super(view, null);
                // The parameter is reused for the found text view, but super has already stored
                // the original row view.
                view = view.findViewById(R.id.questionnaire_personal_info_title_text);
                Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.q…personal_info_title_text)");
                this.titleText = (TextView) view;
            }
        }

        public static final class ChoicesInlineViewHolder extends QuestionnaireAdapter2.QuestionnaireViewHolder {
            public final float spacing;
            public final SectionChoiceListener choicesInlineListener;
            public TextView title;
            public RecyclerView recyclerView;

            public ChoicesInlineViewHolder(View view, SectionChoiceListener choicesInlineListener) {
                super(view, null);
                this.choicesInlineListener = choicesInlineListener;
                // Spacing is kept in dp and converted to pixels each time the holder is bound.
                this.spacing = 10.0F;
                View found = view.findViewById(R.id.questionnaire_choices_inline_title);
                Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.q…ire_choices_inline_title)");
                this.title = (TextView) found;
                found = view.findViewById(R.id.questionnaire_choices_inline_recycler_view);
                Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.q…ces_inline_recycler_view)");
                this.recyclerView = (RecyclerView) found;
            }
        }
    }
}
