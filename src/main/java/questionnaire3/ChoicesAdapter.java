/*
 * RecyclerView adapter that shows one button for each QuestionnaireChoice of a ChoicesInline row.
 * onCreateViewHolder inflates a colored button layout. onBindViewHolder tags the button with its
 * choice, sets its localized title, and asks the listener whether it is selected. The adapter
 * itself is the click listener for every button: onClick reads the choice back from the tag,
 * reports it with the row to the listener, and redraws every item so selection states refresh.
 */
package questionnaire3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.BindingInflater;
import app.databinding.ButtonColorsBinding;
import app.callbacks.ViewBindings;
import app.lifecycle.Store;
import app.state.AppState;
import app.state2.QuestionnaireRow;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.QuestionnaireChoice;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

public class ChoicesAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final SectionChoiceListener listener;
    public final QuestionnaireRow.ChoicesInline viewItems;

    /**
     * Holds only the choice button; the not-null check throws if the inflated layout lacks
     * questionnaire_choice_button.
     */
    public static final class ChoiceViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatButton button;

        public ChoiceViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.questionnaire_choice_button);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.q…stionnaire_choice_button)");
            this.button = (AppCompatButton) findViewById;
        }
    }

    /**
     * Only the listener is null-checked here; getItemCount and onBindViewHolder dereference
     * viewItems.choices directly.
     */
    public ChoicesAdapter(QuestionnaireRow.ChoicesInline choicesInline, SectionChoiceListener sectionChoiceListener) {
        Intrinsics.checkNotNullParameter(sectionChoiceListener, "listener");
        this.viewItems = choicesInline;
        this.listener = sectionChoiceListener;
    }

    public int getItemCount() {
        return this.viewItems.choices.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(choiceViewHolder, "holder");
        Object obj = this.viewItems.choices.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "viewItem.choices[position]");
        QuestionnaireChoice questionnaireChoice = (QuestionnaireChoice) obj;
        Button button = choiceViewHolder.button;
        // The tag is how the shared onClick learns which choice was tapped; a recycled holder gets
        // the new choice's tag on every bind.
        button.setTag(questionnaireChoice);
        Button button2 = choiceViewHolder.button;
        String str = this.viewItems.item.key;
        Context context = choiceViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        // The title is localized using the row item's key and the view context; when that yields
        // null, the raw title is used.
        String title = questionnaireChoice.localizedTitle(str, context);
        if (title == null) {
            title = questionnaireChoice.title;
        }
        button2.setText(title);
        // Selection is recomputed from the listener on each bind, so after a click the full
        // refresh shows the listener's new answer.
        choiceViewHolder.button.setSelected(this.listener.canSelect(this.viewItems, questionnaireChoice));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // If no store is found or it has no state, colors stays null and is still passed to the
        // binding.
        Store store = ViewBindings.findStore(viewGroup, "parent", "parent.context");
        ButtonColorsBinding buttonColorsBinding = (ButtonColorsBinding) BindingInflater.inflate(viewGroup, R.layout.questionnaire_choice, false, 2);
        Colors colors = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                colors = appState.colors;
            }
        }
        buttonColorsBinding.setColors(colors);
        // Applies the colors at once, so the button is styled before the holder is first shown.
        buttonColorsBinding.executePendingBindings();
        View root = buttonColorsBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ChoiceViewHolder choiceViewHolder = new ChoiceViewHolder(root);
        // One adapter instance serves as the listener for every button it creates.
        choiceViewHolder.button.setOnClickListener(this);
        return choiceViewHolder;
    }

    public void onClick(View view) {
        Object obj;
        QuestionnaireChoice questionnaireChoice = null;
        if (view == null) {
            obj = null;
        } else {
            obj = view.getTag();
        }
        // A null view, or a view without a QuestionnaireChoice tag, falls through and nothing is
        // reported.
        if (obj instanceof QuestionnaireChoice) {
            questionnaireChoice = (QuestionnaireChoice) obj;
        }
        if (questionnaireChoice != null) {
            this.listener.onSectionChoice(this.viewItems, questionnaireChoice);
            // Every item is rebound because one tap can change the selected state of other buttons
            // in the row.
            notifyDataSetChanged();
        }
    }
}
