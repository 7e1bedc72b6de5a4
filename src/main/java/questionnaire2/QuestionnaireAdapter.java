/*
 * Shows a questionnaire as a RecyclerView list in which each ItemState becomes one row: a header,
 * a title, a text field, helper text or a row of choice buttons. getItemViewType maps the state's
 * class to a view type. onCreateViewHolder inflates the matching layout and tints it with the
 * colors from the app store's state. onBindViewHolder fills the holder from the item at that
 * position. The text-field and choice holders keep the bound QuestionnaireItem in the row's tag
 * and read it back when the user types, presses Enter, leaves the field or taps a choice, then
 * pass the event to the QuestionnaireListener.
 */
package questionnaire2;

import app.analytics.event.ButtonExtensionsKt;
import app.settings.BindingInflater;
import app.databinding.ColorsTextBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.TextInputBinding;
import app.databinding.TextPairBinding2;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.ui.HtmlTextHost;
import lookup.StoreLookup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireChoice;
import com.solbevia.fespli.model.QuestionnaireItem;
import com.solbevia.fespli.model.QuestionnaireItemMetadata;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemTypeHelper;
import unnamed.StringBuilders;

/**
 * The listener receives user input from text-field and choice rows, and htmlable writes the header
 * notice and the helper text into their TextViews; both are handed to the holders when the holders
 * are built.
 */
public class QuestionnaireAdapter extends RecyclerView.Adapter {
  /**
   * Keeps the caller's list object itself rather than a copy, and reads it on every count, type
   * and bind call.
   */
  public final List<ItemState> items;
  public final QuestionnaireListener listener;
  public final HtmlTextHost htmlable;

  /**
   * Only items is null-checked here; a null listener or htmlable passes this point, but the holder
   * constructors reject it as soon as a row needing it is created.
   */
  public QuestionnaireAdapter(List<? extends ItemState> items, QuestionnaireListener listener, HtmlTextHost htmlable) {
    Intrinsics.checkNotNullParameter(items, "items");
    this.items = (List <ItemState>) items;
    this.listener = listener;
    this.htmlable = htmlable;
  }

  public int getItemCount() {
    return this.items.size();
  }

  /**
   * Each ItemState subclass has a fixed view type from 0 to 4, in the order checked below, and
   * onCreateViewHolder relies on these numbers. A state of any other subclass throws
   * NoWhenBranchMatchedException.
   */
  public int getItemViewType(int position) {
    ItemState itemState = this.items.get(position);
    if (itemState instanceof ItemState.Header) {
      return 0;
    }
    if (itemState instanceof ItemState.Title) {
      return 1;
    }
    if (itemState instanceof ItemState.TextField) {
      return 2;
    }
    if (itemState instanceof ItemState.HelperText) {
      return 3;
    }
    // Single choices and checkboxes share one view type.
    if ((itemState instanceof ItemState.Choices) || (itemState instanceof ItemState.Checkboxes)) {
      return 4;
    }
    throw new NoWhenBranchMatchedException();
  }

  /**
   * Scans StringBuilders.getIds() for the first id whose ItemTypeHelper.typeOf value equals
   * viewType and builds the holder for that type in the first pass that matches; if no id matches,
   * it throws NoSuchElementException.
   */
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    BaseViewHolder baseViewHolder;
    // Colors start as null and stay null when no store is found for the parent or the store's
    // state is null, so the binding is then given null colors.
    Store store = StoreLookup.storeFor(viewGroup, "parent", "parent.context");
    Colors colors = null;
    for (int type : StringBuilders.getIds()) {
      if (ItemTypeHelper.typeOf(type) == viewType) {
        // The loop just matched this value, so ordinal always equals viewType here.
        int ordinal = ItemTypeHelper.typeOf(type);
        if (ordinal == 0) {
          TextPairBinding2 headerBinding = (TextPairBinding2) BindingInflater.inflate(viewGroup, R.layout.questionnaire_medical_header, false, 2);
          if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
              colors = appState.colors;
            }
          }
          headerBinding.setColors(colors);
          // executePendingBindings applies the colors at once, before the holder is returned and
          // first bound, instead of waiting for the next frame.
          headerBinding.executePendingBindings();
          View root = headerBinding.getRoot();
          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
          // Header rows get htmlable so their notice text can be written through it.
          baseViewHolder = new BaseViewHolder.HeaderViewHolder(root, this.htmlable);
        } else if (ordinal == 1) {
          ColorsTextBinding titleBinding = (ColorsTextBinding) BindingInflater.inflate(viewGroup, R.layout.questionnaire_medical_title, false, 2);
          if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
              colors = appState.colors;
            }
          }
          titleBinding.setColors(colors);
          titleBinding.executePendingBindings();
          View root = titleBinding.getRoot();
          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
          baseViewHolder = new BaseViewHolder.TitleViewHolder(root);
        } else if (ordinal == 2) {
          TextInputBinding textFieldBinding = (TextInputBinding) BindingInflater.inflate(viewGroup, R.layout.questionnaire_medical_text_field, false, 2);
          if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
              colors = appState.colors;
            }
          }
          textFieldBinding.setColors(colors);
          textFieldBinding.executePendingBindings();
          View root = textFieldBinding.getRoot();
          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
          // Text-field rows get the listener, since their holder reports typing, Enter and focus
          // loss.
          baseViewHolder = new BaseViewHolder.TextFieldViewHolder(root, this.listener);
        } else if (ordinal == 3) {
          SingleTextBinding2 helperTextBinding = (SingleTextBinding2) BindingInflater.inflate(viewGroup, R.layout.questionnaire_medical_helper_text, false, 2);
          if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
              colors = appState.colors;
            }
          }
          helperTextBinding.setColors(colors);
          helperTextBinding.executePendingBindings();
          View root = helperTextBinding.getRoot();
          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
          baseViewHolder = new BaseViewHolder.HelperTextViewHolder(root, this.htmlable);
        } else if (ordinal == 4) {
          // Choices and Checkboxes rows share this layout and holder; they differ only in the
          // icons picked at bind time.
          LinearLayoutBinding choicesBinding = (LinearLayoutBinding) BindingInflater.inflate(viewGroup, R.layout.questionnaire_medical_choices, false, 2);
          if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
              colors = appState.colors;
            }
          }
          choicesBinding.setColors(colors);
          choicesBinding.executePendingBindings();
          View root = choicesBinding.getRoot();
          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
          baseViewHolder = new BaseViewHolder.ChoicesViewHolder(root, this.listener);
        } else if (ordinal == 5) {
          LinearLayoutBinding choicesBinding = (LinearLayoutBinding) BindingInflater.inflate(viewGroup, R.layout.questionnaire_medical_choices, false, 2);
          if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
              colors = appState.colors;
            }
          }
          choicesBinding.setColors(colors);
          choicesBinding.executePendingBindings();
          View root = choicesBinding.getRoot();
          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
          baseViewHolder = new BaseViewHolder.ChoicesViewHolder(root, this.listener);
        } else {
          throw new NoWhenBranchMatchedException();
        }
        return baseViewHolder;
      }
    }
    throw new NoSuchElementException("Array contains no element matching the predicate.");
  }

  /**
   * Binds only when holder class and item state agree; a mismatched pair leaves the row as it was,
   * with no error. Each branch rebuilds the whole row content, because a recycled holder still
   * shows the previous item.
   */
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
    ItemState itemState = this.items.get(position);
    if (baseViewHolder instanceof BaseViewHolder.HeaderViewHolder) {
      if (itemState instanceof ItemState.Header) {
        BaseViewHolder.HeaderViewHolder headerViewHolder = (BaseViewHolder.HeaderViewHolder) baseViewHolder;
        ItemState.Header header = (ItemState.Header) itemState;
        Intrinsics.checkNotNullParameter(header, "item");
        // The notice goes through htmlable, while the title is set as plain text.
        headerViewHolder.htmlable.setText(headerViewHolder.notice, header.notice);
        ViewUtils.setText(headerViewHolder.title, header.title);
      }
    } else if (baseViewHolder instanceof BaseViewHolder.TitleViewHolder) {
      if (itemState instanceof ItemState.Title) {
        BaseViewHolder.TitleViewHolder titleViewHolder = (BaseViewHolder.TitleViewHolder) baseViewHolder;
        ItemState.Title title = (ItemState.Title) itemState;
        Intrinsics.checkNotNullParameter(title, "item");
        ViewUtils.setText(titleViewHolder.title, title.title);
      }
    } else if (baseViewHolder instanceof BaseViewHolder.TextFieldViewHolder) {
      if (itemState instanceof ItemState.TextField) {
        BaseViewHolder.TextFieldViewHolder textFieldViewHolder = (BaseViewHolder.TextFieldViewHolder) baseViewHolder;
        ItemState.TextField textField = (ItemState.TextField) itemState;
        Intrinsics.checkNotNullParameter(textField, "item");
        Context context = textFieldViewHolder.rootView.getContext();
        // The holder's callbacks find their QuestionnaireItem through this tag, so it must be set
        // on every bind, or a recycled row would report input for the previous item.
        textFieldViewHolder.rootView.setTag(textField.item);
        EditText editText = textFieldViewHolder.input;
        QuestionnaireAnswer answer = textField.answer;
        // A null answer sets null text, which leaves the field empty.
        editText.setText(answer != null ? answer.value : null);
        EditText hintField = textFieldViewHolder.input;
        QuestionnaireItem hintItem = textField.item;
        Context hintContext = textFieldViewHolder.rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(hintContext, "view.context");
        hintField.setHint(hintItem.hint(hintContext));
        // Items that cannot be edited show their answer in a disabled field.
        textFieldViewHolder.input.setEnabled(textField.canEdit);
        TextView unitView = textFieldViewHolder.unit;
        QuestionnaireItem unitItem = textField.item;
        Context unitContext = textFieldViewHolder.rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(unitContext, "view.context");
        // The unit label comes from a string resource named after the item key, e.g. key "weight"
        // looks up "questionnaire_weight_unit"; when the lookup returns null, the unit view is set
        // to an empty string.
        String unitText = ViewUtils.stringByName(unitContext, "questionnaire_" + unitItem.key + "_unit");
        ViewUtils.setText(unitView, unitText != null ? unitText : "");
        Context widthContext = textFieldViewHolder.rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(widthContext, "view.context");
        int screenWidth = ViewUtils.getScreenWidth(widthContext);
        Intrinsics.checkNotNullExpressionValue(context, "c");
        // Width is half the screen but at least 300dp, never more than the screen less 32dp.
        // Example at 3px per dp on a 1080px screen: 32dp is 96 and 300dp is 900, max(540, 900) is
        // 900, min(984, 900) gives 900px. At 2px per dp on a 1600px screen: max(800, 600) is 800,
        // min(1536, 800) gives 800px.
        int min = Math.min(screenWidth - ((int) ViewUtils.dpToPx(context, 32.0f)), Math.max(ViewUtils.getScreenWidth(context) / 2, (int) ViewUtils.dpToPx(context, 300.0f)));
        QuestionnaireItemMetadata metadata = textField.item.metadata;
        String inputType = metadata == null ? null : metadata.inputType;
        // Float inputs keep the narrower wrap-content width instead of the computed one.
        if ("float".equals(inputType)) {
          textFieldViewHolder.inputLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
          // "email", "phone_number" and every other type use the capped width.
          textFieldViewHolder.inputLayout.setLayoutParams(new LinearLayout.LayoutParams(min, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // These setters replace any listener set by an earlier bind, so rebinding leaves one of
        // each.
        textFieldViewHolder.input.setOnKeyListener(textFieldViewHolder);
        textFieldViewHolder.input.setOnFocusChangeListener(textFieldViewHolder);
        // TextView keeps a list of watchers, so removing this holder before adding it again keeps
        // it registered once; adding it alone on each bind would report each edit several times.
        textFieldViewHolder.input.removeTextChangedListener(textFieldViewHolder);
        textFieldViewHolder.input.addTextChangedListener(textFieldViewHolder);
      }
    } else if (baseViewHolder instanceof BaseViewHolder.HelperTextViewHolder) {
      if (itemState instanceof ItemState.HelperText) {
        BaseViewHolder.HelperTextViewHolder helperTextViewHolder = (BaseViewHolder.HelperTextViewHolder) baseViewHolder;
        ItemState.HelperText helperText = (ItemState.HelperText) itemState;
        Intrinsics.checkNotNullParameter(helperText, "item");
        // The helper text is written only through htmlable, never as plain text.
        helperTextViewHolder.htmlable.setText(helperTextViewHolder.helperText, helperText.text);
      }
    } else if (baseViewHolder instanceof BaseViewHolder.ChoicesViewHolder) {
      if (itemState instanceof ItemState.Choices) {
        BaseViewHolder.ChoicesViewHolder choicesViewHolder = (BaseViewHolder.ChoicesViewHolder) baseViewHolder;
        ItemState.Choices choicesItem = (ItemState.Choices) itemState;
        Intrinsics.checkNotNullParameter(choicesItem, "item");
        Context context = choicesViewHolder.rootView.getContext();
        // The item tag lets ChoicesViewHolder.onClick know which question a tapped button belongs
        // to.
        choicesViewHolder.rootView.setTag(choicesItem.item);
        // Clears buttons and spacers left by an earlier bind before the choices are added again.
        choicesViewHolder.container.removeAllViews();
        int index = 0;
        for (QuestionnaireChoice choice : choicesItem.item.choices) {
          int nextIndex = index + 1;
          // A spacer goes before every button except the first, so n choices give n buttons and n
          // - 1 spacers, e.g. three choices make five children.
          if (index != 0) {
            View spacer = new View(context);
            spacer.setLayoutParams(new LinearLayout.LayoutParams((int) ViewUtils.dpToPxForView(choicesViewHolder.rootView, 60.0f), 0));
            choicesViewHolder.container.addView(spacer);
          }
          // Single-choice buttons use the radioButton style attribute; only the icon marks them as
          // chosen.
          MaterialButton materialButton = new MaterialButton(context, null, R.attr.radioButton);
          // The id is the choice's index in the list, from 0; spacers are not counted.
          materialButton.setId(index);
          // onClick reads this tag to learn which choice was tapped.
          materialButton.setTag(choice);
          String key = choicesItem.item.key;
          Intrinsics.checkNotNullExpressionValue(context, "c");
          materialButton.setText(choice.label(key, context));
          // The theme's textColorSecondary attribute wins; when it does not resolve, the color
          // resource of the same name is used.
          Integer textColor = ViewUtils.resolveColorAttr(context, "textColorSecondary");
          if (textColor == null) {
            textColor = Integer.valueOf(ViewUtils.getColorCompat(context, R.color.textColorSecondary));
          }
          materialButton.setTextColor(textColor.intValue());
          String choiceValue = choice.value;
          QuestionnaireAnswer answer = choicesItem.answer;
          // areEqual treats two nulls as equal, so with no answer a choice whose value is null is
          // shown as on.
          if (Intrinsics.areEqual(choiceValue, answer == null ? null : answer.value)) {
            Context iconContext = choicesViewHolder.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(iconContext, "view.context");
            ButtonExtensionsKt.setIconFromImage(materialButton, ViewUtils.loadImage(iconContext, "radio_on"));
          } else {
            Context iconContext = choicesViewHolder.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(iconContext, "view.context");
            ButtonExtensionsKt.setIconFromImage(materialButton, ViewUtils.loadImage(iconContext, "radio_off"));
          }
          // The holder handles every button's click; the tags on the button and the row tell it
          // which choice and item were hit.
          materialButton.setOnClickListener(choicesViewHolder);
          choicesViewHolder.container.addView(materialButton);
          index = nextIndex;
        }
      } else if (itemState instanceof ItemState.Checkboxes) {
        // Built like the single-choice row, but with checkbox icons; the checked state still comes
        // from matching the single answer value.
        BaseViewHolder.ChoicesViewHolder choicesViewHolder = (BaseViewHolder.ChoicesViewHolder) baseViewHolder;
        ItemState.Checkboxes checkboxes = (ItemState.Checkboxes) itemState;
        Intrinsics.checkNotNullParameter(checkboxes, "item");
        Context context = choicesViewHolder.rootView.getContext();
        choicesViewHolder.rootView.setTag(checkboxes.item);
        choicesViewHolder.container.removeAllViews();
        int index = 0;
        for (QuestionnaireChoice choice : checkboxes.item.choices) {
          int nextIndex = index + 1;
          if (index != 0) {
            View spacer = new View(context);
            spacer.setLayoutParams(new LinearLayout.LayoutParams((int) ViewUtils.dpToPxForView(choicesViewHolder.rootView, 60.0f), 0));
            choicesViewHolder.container.addView(spacer);
          }
          MaterialButton materialButton = new MaterialButton(context, null, R.attr.radioButton);
          materialButton.setId(index);
          materialButton.setTag(choice);
          String key = checkboxes.item.key;
          Intrinsics.checkNotNullExpressionValue(context, "c");
          materialButton.setText(choice.label(key, context));
          Integer textColor = ViewUtils.resolveColorAttr(context, "textColorSecondary");
          if (textColor == null) {
            textColor = Integer.valueOf(ViewUtils.getColorCompat(context, R.color.textColorSecondary));
          }
          materialButton.setTextColor(textColor.intValue());
          String choiceValue = choice.value;
          QuestionnaireAnswer answer = checkboxes.answer;
          // A choice is shown checked only when its value equals the one answer value, so every
          // choice sharing that value is checked together.
          if (Intrinsics.areEqual(choiceValue, answer == null ? null : answer.value)) {
            Context iconContext = choicesViewHolder.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(iconContext, "view.context");
            ButtonExtensionsKt.setIconFromImage(materialButton, ViewUtils.loadImage(iconContext, "checkbox_checked"));
          } else {
            Context iconContext = choicesViewHolder.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(iconContext, "view.context");
            ButtonExtensionsKt.setIconFromImage(materialButton, ViewUtils.loadImage(iconContext, "checkbox_unchecked"));
          }
          // Each checkbox button reports through the same holder click handler as the
          // single-choice buttons.
          materialButton.setOnClickListener(choicesViewHolder);
          choicesViewHolder.container.addView(materialButton);
          index = nextIndex;
        }
      }
    }
  }

  /**
   * rootView is the whole row; the text-field and choice subclasses keep the bound
   * QuestionnaireItem in its tag.
   */
  public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public BaseViewHolder(View view, DefaultConstructorMarker marker) {
      super(view);
      this.rootView = view;
    }

    /**
     * The two TextViews are looked up once, when the holder is made; a layout lacking either id
     * fails there with a null check instead of later at bind time.
     */
    public static final class HeaderViewHolder extends BaseViewHolder {
      public final TextView notice;
      public final TextView title;
      public final HtmlTextHost htmlable;

      public HeaderViewHolder(View view, HtmlTextHost htmlable) {
        super(view, null);
        Intrinsics.checkNotNullParameter(htmlable, "simpleHtmlable");
        this.htmlable = htmlable;
        View findViewById = view.findViewById(R.id.questionnaire_medical_header_notice);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.q…re_medical_header_notice)");
        this.notice = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.questionnaire_medical_header_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.q…ire_medical_header_title)");
        this.title = (TextView) findViewById2;
      }
    }

    /**
     * The title TextView is found once when the holder is created and filled again on each bind.
     */
    public static final class TitleViewHolder extends BaseViewHolder {
      public final TextView title;

      public TitleViewHolder(View view) {
        super(view, null);
        View findViewById = view.findViewById(R.id.questionnaire_medical_title_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.q…naire_medical_title_text)");
        this.title = (TextView) findViewById;
      }
    }

    /**
     * One object per row acts as text watcher, key listener and focus listener. Each callback
     * reads the item from the row tag and does nothing when the tag is not a QuestionnaireItem.
     */
    public static final class TextFieldViewHolder extends BaseViewHolder implements TextWatcher, View.OnKeyListener, View.OnFocusChangeListener {
      public final QuestionnaireListener listener;
      public final TextInputLayout inputLayout;
      public final TextInputEditText input;
      public final TextView unit;

      /**
       * Runs after every change to the text, including setText during bind. The listener gets the
       * input view, not the Editable.
       */
      public void afterTextChanged(Editable editable) {
        QuestionnaireItem item;
        Object tag = this.rootView.getTag();
        if (tag instanceof QuestionnaireItem) {
          item = (QuestionnaireItem) tag;
        } else {
          item = null;
        }
        if (item == null) {
          return;
        }
        this.listener.onTextChanged(this.input, item);
      }

      /**
       * Before- and on-change callbacks are required by TextWatcher but do nothing; changes are
       * reported only from afterTextChanged.
       */
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the key-up of KEYCODE_ENTER on an EditText is handled. Every
        // other key returns false, so normal handling goes on.
        if (keyCode != KeyEvent.KEYCODE_ENTER || keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_UP || !(view instanceof EditText)) {
          return false;
        }
        Object tag = this.rootView.getTag();
        QuestionnaireItem item = null;
        if (tag instanceof QuestionnaireItem) {
          item = (QuestionnaireItem) tag;
        }
        if (item == null) {
          return false;
        }
        // The listener's result is returned, so true consumes the Enter key and false lets the
        // field handle it.
        return this.listener.onTextSubmit((EditText) view, item);
      }

      /**
       * Only focus loss on an EditText is reported; gaining focus does nothing.
       */
      public void onFocusChange(View view, boolean hasFocus) {
        QuestionnaireItem item = null;
        if (!hasFocus && (view instanceof EditText)) {
          Object tag = this.rootView.getTag();
          if (tag instanceof QuestionnaireItem) {
            item = (QuestionnaireItem) tag;
          }
          if (item == null) {
            return;
          }
          this.listener.onTextFocusLost(this.input, item);
        }
      }

      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      }

      /**
       * Finds the layout wrapper, the edit field and the unit label once; onBindViewHolder later
       * sets the wrapper's width and fills the other two.
       */
      public TextFieldViewHolder(View view, QuestionnaireListener listener) {
        super(view, null);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        View findViewById = view.findViewById(R.id.questionnaire_medical_textfield_input_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.q…l_textfield_input_layout)");
        this.inputLayout = (TextInputLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.questionnaire_medical_textfield_input);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.q…_medical_textfield_input)");
        this.input = (TextInputEditText) findViewById2;
        View findViewById3 = view.findViewById(R.id.questionnaire_medical_textfield_unit);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.q…e_medical_textfield_unit)");
        this.unit = (TextView) findViewById3;
      }
    }

    /**
     * contentView holds the same view as rootView; helperText is where htmlable writes the text.
     */
    public static final class HelperTextViewHolder extends BaseViewHolder {
      public final View contentView;
      public final TextView helperText;
      public final HtmlTextHost htmlable;

      public HelperTextViewHolder(View view, HtmlTextHost htmlable) {
        super(view, null);
        Intrinsics.checkNotNullParameter(htmlable, "simpleHtmlable");
        this.contentView = view;
        this.htmlable = htmlable;
        View findViewById = view.findViewById(R.id.questionnaire_medical_helper_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.q…aire_medical_helper_text)");
        this.helperText = (TextView) findViewById;
      }
    }

    /**
     * Holds the container that onBindViewHolder fills with buttons and spacers, and handles clicks
     * on those buttons.
     */
    public static final class ChoicesViewHolder extends BaseViewHolder implements View.OnClickListener {
      public final LinearLayout container;
      public final QuestionnaireListener listener;

      /**
       * Needs both the row tag set at bind time and the button's choice tag; if either is missing,
       * the click is dropped silently.
       */
      public void onClick(View view) {
        Object choiceTag;
        QuestionnaireItem item;
        Object tag = this.rootView.getTag();
        QuestionnaireChoice choice = null;
        if (tag instanceof QuestionnaireItem) {
          item = (QuestionnaireItem) tag;
        } else {
          item = null;
        }
        if (item == null) {
          return;
        }
        if (view == null) {
          choiceTag = null;
        } else {
          choiceTag = view.getTag();
        }
        if (choiceTag instanceof QuestionnaireChoice) {
          choice = (QuestionnaireChoice) choiceTag;
        }
        if (choice == null) {
          return;
        }
        // The input type ordinal picks the callback: 0 reports a checked choice, 4 an unchecked
        // one. Any other ordinal does nothing.
        int ordinal = item.inputType.ordinal();
        if (ordinal == 0) {
          this.listener.onChoiceChecked(choice, item);
        } else if (ordinal == 4) {
          this.listener.onChoiceUnchecked(choice, item);
        }
      }

      /**
       * The listener is null-checked here, so a null one fails when the row is created, not on the
       * first tap.
       */
      public ChoicesViewHolder(View view, QuestionnaireListener listener) {
        super(view, null);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        View findViewById = view.findViewById(R.id.questionnaire_medical_choices_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.q…edical_choices_container)");
        this.container = (LinearLayout) findViewById;
      }
    }
  }
}
