/*
 * Feeds a list of AnswerItem rows to a RecyclerView and turns taps on button rows into item
 * callbacks. getItemViewType maps each item's subclass to a number from 0 to 3. onCreateViewHolder
 * turns that number back into a layout and the matching holder subclass, and onBindViewHolder
 * copies the item's fields into the holder's views. Colours and strings come from the state of the
 * store found from the parent view when a holder is created, not when it is bound. Button rows
 * store their item as the tapped view's tag, and onClick reads that tag back and passes the item
 * to the listener.
 */
package questionnaire3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewBindings;
import app.databinding.AbstractTwoTextBinding;
import app.databinding.ImageTextBinding;
import app.databinding.RoundFrameBinding2;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.lifecycle.Store;

import com.solbevia.fespli.view.RoundFrameLayout;

import app.settings.BindingInflater;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.CombineFunction;
import unnamed.ItemTypeHelper;

public class AnswersAdapter extends RecyclerView.Adapter<AnswersAdapter.AnswerViewHolder>
        implements View.OnClickListener {
    /**
     * The caller's list is kept by reference, not copied, and its indexes are the adapter
     * positions.
     */
    @NonNull
    public final List<AnswerItem> items;
    /**
     * Called from onClick with the item of the tapped button row.
     */
    public final ItemClickListener listener;

    public AnswersAdapter(@NonNull List<? extends AnswerItem> items,
                          ItemClickListener listener) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = (List<AnswerItem>) items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * These numbers must line up with the switch cases in onCreateViewHolder: 0 is result, 1 is
     * section, 2 is button and 3 is spacer. Any AnswerItem subclass not listed here throws.
     */
    @Override
    public int getItemViewType(int position) {
        AnswerItem item = items.get(position);
        if (item instanceof AnswerItem.ResultItem) {
            return 0;
        } else if (item instanceof AnswerItem.SectionItem) {
            return 1;
        } else if (item instanceof AnswerItem.ButtonItem) {
            return 2;
        } else if (item instanceof AnswerItem.SpacerItem) {
            return 3;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The store is looked up once for each created holder. If the store or its state is null,
        // the bindings below get null colours and strings.
        Store<?, AppState, ?, ?> store = ViewBindings.findStore(parent, "parent", "parent.context");
        Objects.requireNonNull(CombineFunction.Companion);
        // Map the view type back to the item type it was created from.
        for (int item : CombineFunction.allItemTypes()) {
            // The first item type whose view type equals the requested one wins. Because both
            // values are then equal, the switch in effect branches on viewType itself.
            if (ItemTypeHelper.getViewType(item) == viewType) {
                switch (ItemTypeHelper.getViewType(item)) {
                    case 0: {
                        // Result layout: colours and strings are set on the binding, and
                        // executePendingBindings applies them at once. This happens before the
                        // root view is wrapped in a ResultViewHolder, whose constructor looks up
                        // the child views.
                        RoundFrameBinding2 binding = (RoundFrameBinding2) BindingInflater.inflate(parent,
                                R.layout.questionnaire_answers_result, false, 2);
                        binding.setColors(store != null && store.getState() != null ? store.getState().colors : null);
                        binding.setStrings(store != null && store.getState() != null ? store.getState().strings : null);
                        binding.executePendingBindings();
                        return new AnswerViewHolder.ResultViewHolder(binding.getRoot());
                    }
                    case 1: {
                        // The section and button layouts take only colours from the state. Each is
                        // bound immediately, before its root is wrapped in a holder.
                        AbstractTwoTextBinding binding = (AbstractTwoTextBinding) BindingInflater.inflate(parent,
                                R.layout.questionnaire_answers_section, false, 2);
                        binding.setColors(store != null && store.getState() != null ? store.getState().colors : null);
                        binding.executePendingBindings();
                        return new AnswerViewHolder.SectionViewHolder(binding.getRoot());
                    }
                    case 2: {
                        ImageTextBinding binding = (ImageTextBinding) BindingInflater.inflate(parent,
                                R.layout.questionnaire_answers_button, false, 2);
                        binding.setColors(store != null && store.getState() != null ? store.getState().colors : null);
                        binding.executePendingBindings();
                        return new AnswerViewHolder.ButtonViewHolder(binding.getRoot());
                    }
                    case 3: {
                        // The spacer has no layout file. It is a bare View of full width and 32 dp
                        // high, converted to pixels for this device, so its height follows screen
                        // density.
                        Context context = parent.getContext();
                        View view = new View(context);
                        Context contextParent = parent.getContext();
                        Intrinsics.checkNotNullExpressionValue(
                                contextParent, "parent.context");
                        int spacerHeight = (int) ViewUtils.dpToPx(contextParent, 32f);
                        view.setLayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, spacerHeight));
                        return new AnswerViewHolder.SpacerViewHolder(view);
                    }
                    default:
                        // Not reached for 0 to 3. Any other view type that some item type maps to
                        // lands here.
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Reached when no item type maps to the requested viewType.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder holder, int position) {
        // Binding needs both the holder and the item at this position to be of the matching kind.
        // On a mismatch nothing is written, so a recycled view keeps whatever it showed before.
        Intrinsics.checkNotNullParameter(holder, "holder");
        AnswerItem item = items.get(position);
        if (holder instanceof AnswerViewHolder.ResultViewHolder) {
            // Result row: the count is shown as a plain decimal string, so 12 becomes "12". The 8
            // dp corner radius is recomputed on every bind, and the background colour is applied
            // to the whole container.
            if (item instanceof AnswerItem.ResultItem) {
                ((AnswerViewHolder.ResultViewHolder) holder).numberText.
                        setText(((AnswerItem.ResultItem) item).numberOfAnswerers + "");
                ((AnswerViewHolder.ResultViewHolder) holder).messageText.
                        setText(((AnswerItem.ResultItem) item).message);

                ((AnswerViewHolder.ResultViewHolder) holder).numberContainer.setCornerRadius(
                        ViewUtils.dpToPx(holder.getView().getContext(), 8f));
                ((AnswerViewHolder.ResultViewHolder) holder).container.
                        setBackgroundColor(((AnswerItem.ResultItem) item).backgroundColor);
            }
        } else if (holder instanceof AnswerViewHolder.SectionViewHolder) {
            if (item instanceof AnswerItem.SectionItem) {
                ViewUtils.bindText(((AnswerViewHolder.SectionViewHolder) holder).titleText,
                        ((AnswerItem.SectionItem) item).title);
                ViewUtils.bindText(((AnswerViewHolder.SectionViewHolder) holder).descriptionText,
                        ((AnswerItem.SectionItem) item).description);
            }
        } else if (holder instanceof AnswerViewHolder.ButtonViewHolder) {
            // The tag is replaced on every bind, so a recycled button view always reports the item
            // now at its position. The adapter itself is the click listener and reads that tag in
            // onClick.
            if (item instanceof AnswerItem.ButtonItem) {
                ((AnswerViewHolder.ButtonViewHolder) holder).background.setTag(item);
                ((AnswerViewHolder.ButtonViewHolder) holder).background.setOnClickListener(this);
                // Title and detail each get their text and their own colour from the item.
                ViewUtils.bindText(((AnswerViewHolder.ButtonViewHolder) holder).titleText,
                        ((AnswerItem.ButtonItem) item).title);
                ((AnswerViewHolder.ButtonViewHolder) holder).titleText.setTextColor(
                        ((AnswerItem.ButtonItem) item).titleColor);
                ViewUtils.bindText(((AnswerViewHolder.ButtonViewHolder) holder).detailText,
                        ((AnswerItem.ButtonItem) item).detail);
                ((AnswerViewHolder.ButtonViewHolder) holder).detailText.setTextColor(
                        ((AnswerItem.ButtonItem) item).detailColor);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A null view, or a tag that is not an AnswerItem, is ignored. In onBindViewHolder only
        // button backgrounds are given such tags.
        Object tag = v != null ? v.getTag() : null;
        AnswerItem item = tag instanceof AnswerItem ? (AnswerItem) tag : null;
        if (item == null) {
            return;
        }
        listener.onItemClick(item);
    }

    /**
     * Base holder that keeps the row's root view. Each subclass stores the same view again in its
     * own field and overrides getView to return it.
     */
    public static abstract class AnswerViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public AnswerViewHolder(View view, DefaultConstructorMarker marker) {
            super(view);
            this.view = view;
        }

        public View getView() {
            return view;
        }

        public static final class ResultViewHolder extends AnswerViewHolder {
            public final View view;
            public final LinearLayout container;
            public final TextView numberText;
            public final TextView messageText;
            public final RoundFrameLayout numberContainer;

            /**
             * Child views are looked up once per holder by id. A missing id makes the null check
             * throw, so the inflated result layout must contain all four ids.
             */
            public ResultViewHolder(View view) {
                super(view, null);
                this.view = view;
                View findViewById = view.
                        findViewById(R.id.questionnaire_answers_result_container);
                Intrinsics.checkNotNullExpressionValue(
                        findViewById, "view.findViewById(R.id.q…answers_result_container)");
                container = (LinearLayout) findViewById;
                View findViewById2 = view.findViewById(
                        R.id.questionnaire_answers_result_number);
                Intrinsics.checkNotNullExpressionValue(
                        findViewById2, "view.findViewById(R.id.q…re_answers_result_number)");
                numberText = (TextView) findViewById2;
                View findViewById3 = view.findViewById(
                        R.id.questionnaire_answers_result_message);
                Intrinsics.checkNotNullExpressionValue(
                        findViewById3, "view.findViewById(R.id.q…e_answers_result_message)");
                messageText = (TextView) findViewById3;
                View findViewById4 = view.findViewById(
                        R.id.questionnaire_answers_result_number_container);
                Intrinsics.checkNotNullExpressionValue(
                        findViewById4, "view.findViewById(R.id.q…_result_number_container)");
                numberContainer = (RoundFrameLayout) findViewById4;
            }

            @Override
            public View getView() {
                return view;
            }
        }

        public static final class SectionViewHolder extends AnswerViewHolder {
            public final View view;
            public final TextView titleText;
            public final TextView descriptionText;

            /**
             * The section layout must contain both the title and description ids, or the null
             * checks throw.
             */
            public SectionViewHolder(View view) {
                super(view, null);
                this.view = view;
                View findViewById = view.findViewById(
                        R.id.questionnaire_answers_section_title);
                Intrinsics.checkNotNullExpressionValue(
                        findViewById, "view.findViewById(R.id.q…re_answers_section_title)");
                titleText = (TextView) findViewById;
                View findViewById2 = view.findViewById(
                        R.id.questionnaire_answers_section_description);
                Intrinsics.checkNotNullExpressionValue(
                        findViewById2, "view.findViewById(R.id.q…wers_section_description)");
                descriptionText = (TextView) findViewById2;
            }

            @Override
            public View getView() {
                return view;
            }
        }

        public static final class ButtonViewHolder extends AnswerViewHolder {
            public final View view;
            public final View background;
            public final TextView titleText;
            public final TextView detailText;

            /**
             * The button layout must contain the background, title and detail ids. background is
             * kept as a plain View because it only receives the tag and the click listener.
             */
            public ButtonViewHolder(View view) {
                super(view, null);
                this.view = view;
                View findViewById = view.findViewById(
                        R.id.questionnaire_answers_button_background);
                Intrinsics.checkNotNullExpressionValue(
                        findViewById, "view.findViewById(R.id.q…nswers_button_background)");
                background = findViewById;
                View findViewById2 = view.findViewById(
                        R.id.questionnaire_answers_button_title);
                Intrinsics.checkNotNullExpressionValue(
                        findViewById2, "view.findViewById(R.id.q…ire_answers_button_title)");
                titleText = (TextView) findViewById2;
                View findViewById3 = view.findViewById(
                        R.id.questionnaire_answers_button_detail);
                Intrinsics.checkNotNullExpressionValue(
                        findViewById3, "view.findViewById(R.id.q…re_answers_button_detail)");
                detailText = (TextView) findViewById3;
            }

            @Override
            public View getView() {
                return view;
            }
        }

        public static final class SpacerViewHolder extends AnswerViewHolder {
            public final View view;

            /**
             * Takes the bare spacer View built in onCreateViewHolder, so there are no child views
             * to look up.
             */
            public SpacerViewHolder(View view) {
                super(view, null);
                this.view = view;
            }

            @Override
            public View getView() {
                return view;
            }
        }
    }
}
