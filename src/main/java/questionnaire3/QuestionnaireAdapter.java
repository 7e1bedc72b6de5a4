/*
 * Shows a questionnaire as a scrolling list in which each row becomes one of six item views:
 * header, inline choice grid, a choice button that opens a dialog, single-line text field, text
 * area, or footer. getItemViewType turns each row subclass into a code from 0 to 5, and
 * onCreateViewHolder maps that code back through StringUtil.values() and ItemTypeHelper.ordinal to
 * pick the layout. Each layout is inflated with colors from the store's AppState. onBindViewHolder
 * fills a holder only when the holder kind and row kind agree, and reads current answers through
 * the listener objects handed in at construction.
 */
package questionnaire3;

import app.analytics.event.ButtonExtensionsKt;
import app.settings.BindingInflater;
import app.callbacks.StringUtil;
import app.callbacks.ViewBindings;
import app.callbacks.ViewFinder;
import app.image.ImageBindingAdapter;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.ui.GridSpacingDecoration;
import app.ui.HtmlTextHost;
import app.util.FragmentUtils;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireChoice;
import com.solbevia.fespli.model.QuestionnaireItemMetadata;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import app.state2.QuestionnaireRow;

import app.databinding.ButtonTextBinding5;
import app.databinding.ColorsTextInputBinding2;
import app.databinding.AbstractTextInputBinding;
import app.databinding.RecyclerTextBinding;
import app.databinding.TwoButtonsBinding2;
import app.databinding.TwoTextBinding3;

import kotlin.NoWhenBranchMatchedException;
import unnamed.FormatKt;
import unnamed.ItemTypeHelper;
import unnamed.ResourceLookup;

public class QuestionnaireAdapter extends RecyclerView.Adapter<QuestionnaireViewHolder> {

  /**
   * Source of the header logo and of the footer's localized agreement, done and skip strings; it
   * is dereferenced without a null check in both places.
   */
  public final Questionnaire questionnaire;

  /**
   * Rows indexed by adapter position; the constructor keeps the caller's list itself, so later
   * changes to it need the usual RecyclerView notify calls.
   */
  public final ArrayList<QuestionnaireRow> items;

  /**
   * Although marked nullable, it is called without a check when a header or footer row is bound,
   * so it must be set whenever such rows exist.
   */
  public final HtmlTextHost htmlable;

  /**
   * Handed to the header, dialog-choice, text-field, text-area and footer holders.
   */
  public final QuestionnaireListener callbacks;

  /**
   * Handed only to the inline-choices holder, which passes it on to the per-row ChoicesAdapter.
   */
  public final SectionChoiceListener answerStore;

  @Override
  @NonNull
  public QuestionnaireViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
    // The store may be null; every layout then gets null colors (and the footer null strings)
    // rather than failing.
    Store store = ViewBindings.findStore(parent, "parent", "parent.context");
    Objects.requireNonNull(StringUtil.Companion);
    // Map the raw view type back to its entry; 0 means no entry matched
    int type = 0;
    // Finds the entry whose ordinal equals viewType; for example, viewType 3 from getItemViewType
    // selects the entry that leads to case 3, the text field.
    for (int candidate : StringUtil.values()) {
      if (ItemTypeHelper.ordinal(candidate) == viewType) {
        type = candidate;
        break;
      }
    }
    AppState state;
    // When no entry matched, 7 is looked up in place of 0 before the switch.
    switch (ItemTypeHelper.ordinal(type == 0 ? 7 : type)) {
      case 0:
        // Colors are set and executePendingBindings is called before the holder is returned, so
        // the row is styled on its first frame instead of one frame later.
        TwoTextBinding3 binding = (TwoTextBinding3) BindingInflater.inflate(parent, R.layout.questionnaire_header, false, 2);
        binding.setColors(store == null || (state = (AppState) store.state) == null ? null : state.colors);
        binding.executePendingBindings();
        View root = binding.getRoot();
        return new HeaderViewHolder(
          root,
          this.callbacks
        );
      case 1:
        RecyclerTextBinding ibinding = (RecyclerTextBinding) BindingInflater.inflate(parent, R.layout.questionnaire_choices_inline, false, 2);
        ibinding.setColors(store == null || (state = (AppState) store.state) == null ? null : state.colors);
        ibinding.executePendingBindings();
        View iroot = ibinding.getRoot();
        return new InlineChoicesViewHolder(iroot, this.answerStore);
      case 2:
        ButtonTextBinding5 cbinding = (ButtonTextBinding5) BindingInflater.inflate(parent, R.layout.questionnaire_choices_dialog, false, 2);
        cbinding.setColors(store == null || (state = (AppState) store.state) == null ? null : state.colors);
        cbinding.executePendingBindings();
        View croot = cbinding.getRoot();
        return new ChoicesDialogViewHolder(
          croot,
          this.callbacks);
      case 3:
        AbstractTextInputBinding tbinding = (AbstractTextInputBinding) BindingInflater.inflate(parent, R.layout.questionnaire_text_field, false, 2);
        tbinding.setColors(store == null || (state = (AppState) store.state) == null ? null : state.colors);
        tbinding.executePendingBindings();
        View troot = tbinding.getRoot();
        return new TextFieldViewHolder(
          troot,
          this.callbacks);
      case 4:
        ColorsTextInputBinding2 abinding = (ColorsTextInputBinding2) BindingInflater.inflate(parent, R.layout.questionnaire_textarea, false, 2);
        abinding.setColors(store == null || (state = (AppState) store.state) == null ? null : state.colors);
        abinding.executePendingBindings();
        View aRoot = abinding.getRoot();
        return new TextAreaViewHolder(
          aRoot,
          this.callbacks);
      case 5:
        TwoButtonsBinding2 binding2 = (TwoButtonsBinding2) BindingInflater.inflate(parent, R.layout.questionnaire_footer, false, 2);
        binding2.setColors(store == null || (state = (AppState) store.state) == null ? null : state.colors);
        // The footer is the only layout that also binds the localized strings.
        binding2.setStrings(store == null || (state = (AppState) store.state) == null ? null : state.strings);
        binding2.executePendingBindings();
        View root2 = binding2.getRoot();
        return new FooterViewHolder(root2, this.callbacks);
      default:
        Context context = parent.getContext();
        FrameLayout view = new FrameLayout(context);
        // The width fills the parent. The height is 0 dp converted to pixels, so the placeholder
        // row takes up no space.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ViewUtils.dpToPx(context, 0.0f))));
        // This placeholder holder has no branch in onBindViewHolder, so nothing is ever bound to
        // it.
        return new PlainViewHolder(view);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull final QuestionnaireViewHolder holder, int position) {
    // Each branch below checks both holder type and row type; when they disagree nothing is bound
    // and a recycled view keeps its earlier content.
    Object item = this.items.get(position);
    QuestionnaireRow questionnaireRow = (QuestionnaireRow)item;
    if (holder instanceof HeaderViewHolder) {
      if (questionnaireRow instanceof QuestionnaireRow.Header) {
        HeaderViewHolder header = (HeaderViewHolder) holder;
        QuestionnaireRow.Header itemHeader = (QuestionnaireRow.Header) questionnaireRow;

        HtmlTextHost htmlable = this.htmlable;
        Questionnaire questionnaire = this.questionnaire;

        ViewUtils.setText(header.descriptionTextView, itemHeader.description);
        htmlable.setText2(header.messageTextView, itemHeader.message);
        // The logo is resolved under the "logo" key for the current context's locale on every
        // bind.
        Image image = questionnaire.localizedImage("logo", header.itemView.getContext());
        ImageBindingAdapter.setImage(header.logoImageView, image, false);
      }
    } else if (holder instanceof InlineChoicesViewHolder) {
      if (questionnaireRow instanceof QuestionnaireRow.ChoicesInline) {
        InlineChoicesViewHolder choicesInline = (InlineChoicesViewHolder) holder;
        QuestionnaireRow.ChoicesInline itemChoicesInline = (QuestionnaireRow.ChoicesInline) questionnaireRow;

        String value = itemChoicesInline.item.localizedTitle(choicesInline.itemView.getContext());
        // Falls back to the untranslated title when no localized title exists.
        ViewUtils.setText(choicesInline.title, value == null ? itemChoicesInline.item.title : value);

        // A fresh 3-column grid manager replaces any previous one on every bind.
        choicesInline.recyclerView.setLayoutManager(new GridLayoutManager(choicesInline.itemView.getContext(), 3));
        // Only the first decoration is removed, so rebinding a recycled holder does not stack a
        // second spacing decoration on top of the old one.
        if (choicesInline.recyclerView.getItemDecorationCount() > 0) {
          choicesInline.recyclerView.removeItemDecorationAt(0);
        }
        RecyclerView recyclerView = choicesInline.recyclerView;
        Context context = choicesInline.itemView.getContext();
        // The holder's cornerRadius is treated as a dp value and converted to pixels for the grid
        // gaps.
        int spacingInPixels = (int)ViewUtils.dpToPx(context, choicesInline.cornerRadius);
        recyclerView.addItemDecoration(new GridSpacingDecoration(spacingInPixels, 3));

        // A new adapter is built on each bind, so the grid always shows the choices of the row now
        // at this position.
        ChoicesAdapter adapter = new ChoicesAdapter(
          itemChoicesInline,
          choicesInline.listener
        );
        choicesInline.recyclerView.setAdapter(adapter);
      }
    } else if (holder instanceof ChoicesDialogViewHolder) {
      if (questionnaireRow instanceof QuestionnaireRow.ChoicesDialog) {
        ChoicesDialogViewHolder choicesDialog = (ChoicesDialogViewHolder) holder;
        QuestionnaireRow.ChoicesDialog itemChoicesDialog = (QuestionnaireRow.ChoicesDialog) questionnaireRow;

        String value2 = itemChoicesDialog.item.localizedTitle(choicesDialog.view.getContext());
        ViewUtils.setText(choicesDialog.title, value2 == null ? itemChoicesDialog.item.title : value2);

        Button button = choicesDialog.button;

        // The current selection comes from the holder's listener; with no selection the button
        // shows the "unselected" resource string.
        QuestionnaireChoice choice = choicesDialog.listener.getChoice(itemChoicesDialog);
        String value3;
        if(choice == null)
          value3 = null;
        else
          value3 = choice.displayName(itemChoicesDialog.item.title, choicesDialog.view.getContext());
        button.setText(value3 == null ? choicesDialog.view.getContext().getString(R.string.questionnaire_unselected) : value3);
        // The holder itself is the click listener and reads the row back from this tag to know
        // which question the click belongs to.
        choicesDialog.button.setTag(itemChoicesDialog);
        choicesDialog.button.setOnClickListener(choicesDialog);
      }
    } else if (holder instanceof TextFieldViewHolder) {
      if (questionnaireRow instanceof QuestionnaireRow.TextField) {
        TextFieldViewHolder textField = (TextFieldViewHolder) holder;
        QuestionnaireRow.TextField itemTextField = (QuestionnaireRow.TextField) questionnaireRow;

        String value4 = itemTextField.item.localizedTitle(textField.rootView.getContext());
        ViewUtils.setText(textField.titleView, value4 == null ? itemTextField.item.title : value4);
        // Pre-fills the field from the stored answer; a missing answer clears any text left from a
        // recycled row.
        QuestionnaireAnswer textFieldAns = textField.listener.getAnswer(itemTextField);
        String value5;
        if(textFieldAns == null)
          value5 = null;
        else
          value5 = textFieldAns.value;
        textField.valueField.setText(value5);
        textField.valueField.setHint(itemTextField.item.localizedPlaceholder(textField.rootView.getContext()));
        textField.valueField.setOnFocusChangeListener(new ViewFocusListener(textField, 0));
        textField.valueField.setOnKeyListener(textField);
        // Both the input and the root carry the row, so focus, key and other handlers can resolve
        // the question from either view.
        textField.valueField.setTag(itemTextField);
        textField.rootView.setTag(itemTextField);
      }
    } else if (holder instanceof TextAreaViewHolder) {
      if (questionnaireRow instanceof QuestionnaireRow.Textarea) {
        TextAreaViewHolder textArea = (TextAreaViewHolder) holder;
        QuestionnaireRow.Textarea itemTextArea = (QuestionnaireRow.Textarea) questionnaireRow;

        String value6 = itemTextArea.item.localizedTitle(textArea.view.getContext());
        ViewUtils.setText(textArea.titleView, value6 == null ? itemTextArea.item.title : value6);
        // The focus listener is attached before the text is set.
        textArea.valueInput.setOnFocusChangeListener(new FocusListener(textArea, 0));
        QuestionnaireAnswer taAns = textArea.listener.getAnswer(itemTextArea);
        String value7;
        if(taAns == null)
          value7 = null;
        else
          value7 = taAns.value;
        textArea.valueInput.setText(value7);

        QuestionnaireItemMetadata metadata = itemTextArea.item.metadata;
        int maxLength;
        // Defaults to 300 characters; a metadata limit is truncated toward zero, so 150.0 gives
        // 150 and 99.9 gives 99.
        if(metadata == null || metadata.maxLength == null)
          maxLength = 300;
        else
          maxLength = (int)metadata.maxLength.doubleValue();
        textArea.maxLength = maxLength;
        // The length filter replaces any earlier filters on the input and stops typed or pasted
        // text beyond maxLength.
        textArea.valueInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textArea.maxLength)});
        textArea.valueInput.setHint(itemTextArea.item.localizedPlaceholder(textArea.view.getContext()));
        textArea.view.setTag(itemTextArea);

        String value8;

        // The counter gets an empty string when there is no answer; an answer "hello" with the
        // default limit calls updateCount("hello", 300).
        if(taAns == null || taAns.value == null)
          value8 = "";
        else
          value8 = taAns.value;


        textArea.updateCount(value8, textArea.maxLength);
      }
    } else if (holder instanceof FooterViewHolder && questionnaireRow instanceof QuestionnaireRow.Footer) {
      FooterViewHolder footer = (FooterViewHolder) holder;
      QuestionnaireRow.Footer itemFooter = (QuestionnaireRow.Footer) questionnaireRow;

      HtmlTextHost htmlable = this.htmlable;
      Questionnaire questionnaire6 = this.questionnaire;
      // If the agreement text or any of the four link resources below is missing, binding stops
      // early and the agreement, done and skip views are left untouched.
      String c = questionnaire6.localizedString("agreement", footer.view.getContext());
      if(c == null)
        return;
      String string0 = ResourceLookup.string(footer.view, "view.context", "terms_of_service_url");
      if(string0 == null)
        return;
      String string1 = ResourceLookup.string(footer.view, "view.context", "questionnaire_terms_of_service");
      if(string1 == null)
        return;
      String string2 = ResourceLookup.string(footer.view, "view.context", "privacy_policy_url");
      if(string2 == null)
        return;
      String string3 = ResourceLookup.string(footer.view, "view.context", "questionnaire_privacy_policy");

      if(string3 == null)
        return;
      // Builds two links, terms of service then privacy policy, and substitutes them in that order
      // into the two placeholders of the localized agreement format.
      Object[] objArray = {FragmentUtils.link(string0, string1), FragmentUtils.link(string2, string3)};
      String format = FormatKt.format(objArray, 2, c, "format(format, *args)");
      htmlable.setText2(footer.agreementTextView, format);
      ViewUtils.setText(footer.doneButton, questionnaire6.localizedString("done", footer.view.getContext()));
      // The done button looks primary only when the row allows submission; otherwise it gets the
      // secondary style.
      if(itemFooter.canSubmit) ButtonExtensionsKt.applyPrimaryStyle(footer.doneButton);
      else ButtonExtensionsKt.applySecondaryStyle(footer.doneButton);
      // Uses the theme's colorPrimary when it resolves, otherwise the app's colorPrimary color
      // resource.
      Integer primaryColor = ViewFinder.colorByName(footer.view, "view.context", "colorPrimary");
      int textColor;
      if (primaryColor == null) {
        textColor = ViewUtils.getColor(footer.view.getContext(), R.color.colorPrimary);
      } else {
        textColor = primaryColor;
      }
      footer.skipButton.setTextColor(textColor);
      // A color value of 0 is fully transparent, so the skip button shows as plain colored text.
      footer.skipButton.setBackgroundColor(0);
      // Required questionnaires hide the skip button; otherwise it shows the localized "skip"
      // label.
      if(itemFooter.required) ViewUtils.hide(footer.skipButton);
      else ViewUtils.setText(footer.skipButton, questionnaire6.localizedString("skip", footer.view.getContext()));
    }
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The codes 0 to 5 must stay in step with the case labels in onCreateViewHolder; a row of any
    // other subclass throws NoWhenBranchMatchedException.
    QuestionnaireRow row = this.items.get(position);
    if (row instanceof QuestionnaireRow.Header) {
      return 0;
    } else if (row instanceof QuestionnaireRow.ChoicesInline) {
      return 1;
    } else if (row instanceof QuestionnaireRow.ChoicesDialog) {
      return 2;
    } else if (row instanceof QuestionnaireRow.TextField) {
      return 3;
    } else if (row instanceof QuestionnaireRow.Textarea) {
      return 4;
    } else if (!(row instanceof QuestionnaireRow.Footer)) {
      throw new NoWhenBranchMatchedException();
    } else {
      return 5;
    }
  }

  public QuestionnaireAdapter(@NonNull ArrayList<QuestionnaireRow> items, @Nullable HtmlTextHost htmlable, @Nullable QuestionnaireListener callbacks,
                              @Nullable SectionChoiceListener answerStore, @NonNull Questionnaire questionnaire) {
      this.items = items;
      this.htmlable = htmlable;
      this.callbacks = callbacks;
      this.answerStore = answerStore;
      this.questionnaire = questionnaire;
  }
}
