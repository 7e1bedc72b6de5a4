/*
 * Shows the choices of one section as buttons in a RecyclerView list. Each bound button carries
 * its QuestionnaireChoice as its view tag. A single click listener, the adapter itself, reads that
 * tag back and forwards the choice to the ChoiceClickListener, which also decides each button's
 * selected state. Button colors come from the Store's AppState when a Store with state is found
 * for the parent.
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
import kotlin.jvm.internal.Intrinsics;
import app.state.AppState;
import app.state2.QuestionnaireRow;
import app.lifecycle.Store;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.QuestionnaireChoice;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

/**
 * <p>This adapter is used by the {@link ChoiceSectionAdapter} in order to show
 * the {@link QuestionnaireChoice} options of one section as buttons.</p>
 */
public class ChoiceAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Receives clicks and answers which choices show as selected; the constructor checks it is
     * non-null.
     */
    public final ChoiceClickListener listener;
    public final ArrayList<QuestionnaireChoice> choices;

    /**
     * Its item key is passed to getLabel for every bound button, so it must be non-null by the
     * time binding runs.
     */
    public final QuestionnaireRow.ChoicesDialog item;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Store container = ViewBindings.getStore(parent, "parent", "parent.context");
        // Inflated without attaching to the parent, because RecyclerView attaches the holder view
        // itself.
        ButtonColorsBinding binding = (ButtonColorsBinding) BindingInflater.inflate(parent, R.layout.questionnaire_choice, false, 2);
        Store store = container;
        // Colors stay null when there is no Store or no state, and the binding still receives that
        // null.
        Colors colors = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                colors = appState.colors;
            }
        }
        binding.setColors(colors);
        // Applies the colors at once, so the button's first layout already uses them instead of
        // waiting for the next frame.
        binding.executePendingBindings();
        View e = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(e, "binding.root");
        ChoiceViewHolder holder = new ChoiceViewHolder(e);
        // One listener serves every holder, and the clicked choice is identified by the tag set in
        // onBindViewHolder, not by position.
        holder.button.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChoiceViewHolder holder = (ChoiceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        QuestionnaireChoice choice = this.choices.get(position);
        Intrinsics.checkNotNullExpressionValue(choice, "choices[position]");
        // The tag is reset on every bind, so a recycled button always reports the choice it now
        // shows.
        holder.button.setTag(choice);
        Button button = holder.button;
        String itemName = this.item.item.key;
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        button.setText(choice.getLabel(itemName, context));
        // The selected state is only computed at bind time; a change in selection shows once the
        // item is bound again.
        holder.button.setSelected(this.listener.isChoiceSelected(choice));
    }

    @Override
    public int getItemCount() {
        return this.choices.size();
    }

    @Override
    public void onClick(View v) {
        // A null view, or a tag that is not a QuestionnaireChoice, is ignored without calling the
        // listener.
        Object tag = null;
        if (v != null) {
            tag = v.getTag();
        }
        QuestionnaireChoice choice = tag instanceof QuestionnaireChoice ? (QuestionnaireChoice) tag : null;
        if (choice == null) {
            return;
        }
        this.listener.onChoiceClicked(choice);
    }

    public ChoiceAdapter(QuestionnaireRow.ChoicesDialog item, ArrayList<QuestionnaireChoice> choices, ChoiceClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(choices, "choices");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.item = item;
        this.choices = choices;
        this.listener = listener;
    }

    /**
     * Holds the button found by id in the inflated questionnaire_choice layout; if that view is
     * missing, the non-null check fails when the holder is created.
     */
    public static final class ChoiceViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatButton button;

        public ChoiceViewHolder(View view) {
            super(view);
            View questionnaire_choice_button = view.findViewById(R.id.questionnaire_choice_button);
            Intrinsics.checkNotNullExpressionValue(questionnaire_choice_button, "view.findViewById(R.id.q\u2026stionnaire_choice_button)");
            this.button = (AppCompatButton) questionnaire_choice_button;
        }
    }
}
