/*
 * Binds and drives the RecyclerView rows of an admission registration screen, and sends every user
 * action to an AdmissionListener. In the date row, the root view's tag holds the
 * AdmissionRegistrationItem, and each handler reads it back; with no item tagged, the handlers
 * return without effect. Checking a date in the toggle group reports that date, restyles the
 * completion button from isCompletedMap, and rebuilds the questionnaire buttons from
 * questionnairesMap and answerStateMap. Taps on those buttons and on the completion button reach
 * the listener through one click handler. The action row forwards its click to onActionClick.
 */
package admission;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.questionnaire.ViewUtils;
import app.ui.HtmlTextHost;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireType;
import com.solbevia.fespli.view.ButtonToggleGroup;
import com.solbevia.fespli.view.RoundTextButton;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared base type of the date row and the action row; its constructor just hands the row view to
 * RecyclerView.ViewHolder.
 */
public abstract class AdmissionViewHolder2 extends RecyclerView.ViewHolder {
  public AdmissionViewHolder2(View view, DefaultConstructorMarker marker) {
    super(view);
  }

  public static final class AdmissionDateViewHolder extends AdmissionViewHolder2 implements View.OnClickListener, ButtonToggleGroup.OnButtonCheckedListener
  {
    /**
     * Row root: its tag must hold the AdmissionRegistrationItem for any handler here to act, and
     * it supplies the Context for new views and theme colours.
     */
    public final View view;
    /**
     * Receives every date, questionnaire and completion event raised by this row.
     */
    public final AdmissionListener listener;
    public final LinearLayout headerContainer;
    public final ImageView headerImage;
    public final TextView headerSubtitle;
    public final TextView headerTitle;
    public final LinearLayout normalContainer;
    /**
     * Checked button ids are matched against FestivalDate.id, so each toggle button must use its
     * date's id as its view id.
     */
    public final ButtonToggleGroup dateToggleGroup;
    /**
     * Emptied and refilled on each date change, holding one button per questionnaire of the
     * selected date.
     */
    public final LinearLayout dateContainer;
    public final TextView dateDescription;
    /**
     * Enabled only when the selected date is completed; onClick recognizes it by its view id.
     */
    public final MaterialButton completionButton;

    @Override
    public void onButtonChecked(ButtonToggleGroup buttonToggleGroup, int checkedId) {
      // A tag that is not an item is treated as null, so an unbound row ignores the check.
      Object tag = this.view.getTag();
      if (!(tag instanceof AdmissionRegistrationItem)) {
        tag = null;
      }
      final AdmissionRegistrationItem admissionRegistrationItem = (AdmissionRegistrationItem) tag;
      if (admissionRegistrationItem == null) {
        return;
      }
      // Linear search for the date whose id equals the checked button id; next stays null when no
      // date matches, and the method then returns.
      Iterator<FestivalDate> it = admissionRegistrationItem.dates.iterator();
      FestivalDate next;
      while (true) {
        if (!it.hasNext()) {
          next = null;
          break;
        }
        next = it.next();
        if (next.id == checkedId) {
          break;
        }
      }
      final FestivalDate festivalDate = next;
      if (festivalDate == null) {
        return;
      }
      // Order is listener first, then restyling the completion button, then rebuilding the
      // questionnaire list.
      this.listener.onDateSelected(admissionRegistrationItem, festivalDate);
      updateCompletionButton(festivalDate);
      // The tag is read again after the listener call, and the rebuild is skipped if it no longer
      // holds an item.
      Object tag2 = this.view.getTag();
      if (!(tag2 instanceof AdmissionRegistrationItem)) {
        tag2 = null;
      }
      final AdmissionRegistrationItem admissionRegistrationItem2 = (AdmissionRegistrationItem) tag2;
      if (admissionRegistrationItem2 == null) {
        return;
      }
      // Clearing comes before the map lookup, so a date with no questionnaire list leaves the
      // container empty rather than showing the previous date's buttons.
      this.dateContainer.removeAllViews();
      List<Questionnaire> list = admissionRegistrationItem2.questionnairesMap.get(festivalDate);
      if (list == null) {
        return;
      }
      for (IndexedValue<Questionnaire> indexedValue : CollectionsKt.withIndex(list)) {
        int index = indexedValue.component1();
        Questionnaire questionnaire = indexedValue.component2();
        // Spacers go only between buttons: three questionnaires yield button, spacer, button,
        // spacer, button, five children in all.
        if (index != 0) {
          addSpacer(this.dateContainer);
        }
        // A questionnaire with no entry in answerStateMap is drawn as NOT_REGISTERED.
        RegistrationStatus registrationStatus = admissionRegistrationItem2.answerStateMap.get(questionnaire);
        if (registrationStatus == null) {
          registrationStatus = RegistrationStatus.NOT_REGISTERED;
        }
        addQuestionnaireButton(this.dateContainer, registrationStatus, questionnaire);
      }
    }

    /**
     * Creates one full-width button 44dp high for a questionnaire, colours it by status, tags it
     * with the questionnaire and appends it to the given layout.
     */
    public final void addQuestionnaireButton(LinearLayout linearLayout, RegistrationStatus registrationStatus, Questionnaire questionnaire) {
      Context context = this.view.getContext();
      Context context2 = this.view.getContext();
      Intrinsics.checkNotNullExpressionValue(context2, "view.context");
      RoundTextButton roundTextButton = new RoundTextButton(context2, null, 0, 6);
      int height = (int) ViewUtils.dpToPx(this.view, 44.0f);
      roundTextButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
      QuestionnaireType questionnaireType = questionnaire.type;
      Intrinsics.checkNotNullExpressionValue(context, "c");
      // The type's display name wins; the questionnaire's own title is used only when that returns
      // null.
      String displayName = questionnaireType.getDisplayName(context);
      if (displayName == null) {
        displayName = questionnaire.title;
      }

      // 状態によってタイトル色・ヒント文言・ヒント色を変える
      Objects.requireNonNull(registrationStatus);
      // Title colour: ordinal 0 gets the quaternary text colour, ordinals 1 and 2 get the
      // secondary one, and any other ordinal throws.
      int ordinal = registrationStatus.ordinal();
      Integer titleColor;
      if (ordinal != 0) {
        if (ordinal != 1 && ordinal != 2) {
          throw new NoWhenBranchMatchedException();
        }
        titleColor = ViewUtils.resolveThemeColor(context, "textColorSecondary");
      } else {
        titleColor = ViewUtils.resolveThemeColor(context, "textColorQuarternary");
      }

      QuestionnaireType type = questionnaire.type;
      Intrinsics.checkNotNullParameter(type, "type");
      // The hint is looked up by a resource name built from type and status, so lower-case name t
      // and label s need a string named admission_t_s.
      String hint = ViewUtils.getStringByName(context, "admission_" + type.getLowerCaseName() + "_" + registrationStatus.label);

      // Hint colour: ordinal 0 uses the quaternary text colour, 1 uses colorAlert, 2 uses
      // colorSuccess, and any other ordinal throws.
      int hintOrdinal = registrationStatus.ordinal();
      Integer hintColor;
      if (hintOrdinal != 0) {
        String colorName;
        if (hintOrdinal != 1) {
          if (hintOrdinal != 2) {
            throw new NoWhenBranchMatchedException();
          }
          colorName = "colorSuccess";
        } else {
          colorName = "colorAlert";
        }
        hintColor = ViewUtils.resolveThemeColor(context, colorName);
      } else {
        hintColor = ViewUtils.resolveThemeColor(context, "textColorQuarternary");
      }

      Integer fillColor = ViewUtils.resolveThemeColor(context, "quaternaryFill");
      roundTextButton.title.setText(displayName);
      // Each theme colour may resolve to null; that property then keeps the button's default.
      if (titleColor != null) {
        roundTextButton.title.setTextColor(titleColor.intValue());
      }
      roundTextButton.detail.setText(hint);
      if (hintColor != null) {
        roundTextButton.detail.setTextColor(hintColor.intValue());
      }
      if (fillColor != null) {
        roundTextButton.backgroundView.setBackground(new ColorDrawable(fillColor.intValue()));
      }
      // UNAVAILABLE buttons are shown but get no click listener; all others route taps to onClick.
      if (registrationStatus == RegistrationStatus.UNAVAILABLE) {
        roundTextButton.setOnClickListener(null);
      } else {
        roundTextButton.setOnClickListener(this);
      }
      // onClick reads this tag back to learn which questionnaire was tapped.
      roundTextButton.setTag(questionnaire);
      linearLayout.addView(roundTextButton);
    }

    /**
     * Enables and colours the completion button from isCompletedMap; a date missing from the map
     * counts as not completed. Each colour comes from a theme attribute and falls back to the
     * colour resource of the same name when the attribute does not resolve.
     */
    public final void updateCompletionButton(FestivalDate festivalDate) {
      Context context = this.view.getContext();
      Object tag = this.view.getTag();
      if (!(tag instanceof AdmissionRegistrationItem)) {
        tag = null;
      }
      AdmissionRegistrationItem admissionRegistrationItem = (AdmissionRegistrationItem) tag;
      if (admissionRegistrationItem == null) {
        return;
      }
      Boolean bool = admissionRegistrationItem.isCompletedMap.get(festivalDate);
      final boolean booleanValue = bool != null ? bool.booleanValue() : false;
      this.completionButton.setEnabled(booleanValue);
      if (booleanValue) {
        Button button = this.completionButton;
        Intrinsics.checkNotNullExpressionValue(context, "c");
        Integer textColor = ViewUtils.resolveThemeColor(context, "textColorPrimary");
        button.setTextColor(textColor == null ? ViewUtils.getColorCompat(context, R.color.textColorPrimary) : textColor.intValue());
        Integer backgroundColor = ViewUtils.resolveThemeColor(context, "colorPrimary");
        this.completionButton.setBackgroundColor(backgroundColor == null ? ViewUtils.getColorCompat(context, R.color.colorPrimary) : backgroundColor.intValue());
      } else {
        Button button2 = this.completionButton;
        Intrinsics.checkNotNullExpressionValue(context, "c");
        Integer textColor2 = ViewUtils.resolveThemeColor(context, "textColorTertiary");
        button2.setTextColor(textColor2 == null ? ViewUtils.getColorCompat(context, R.color.textColorTertiary) : textColor2.intValue());
        Integer backgroundColor2 = ViewUtils.resolveThemeColor(context, "windowBackgroundTint");
        this.completionButton.setBackgroundColor(backgroundColor2 == null ? ViewUtils.getColorCompat(context, R.color.windowBackgroundTint) : backgroundColor2.intValue());
      }

    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view)
    {
      Object tag = this.view.getTag();
      if (!(tag instanceof AdmissionRegistrationItem)) {
        tag = null;
      }
      final AdmissionRegistrationItem admissionRegistrationItem = (AdmissionRegistrationItem) tag;
      if (admissionRegistrationItem == null) {
        return;
      }
      // Dispatches by the clicked view's id: the completion button reports the date whose id
      // equals the toggle group's checked button id, and any other view is treated as a
      // questionnaire button. A null view falls to the questionnaire branch and returns there.
      Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
      if (valueOf != null && valueOf.intValue() == R.id.admission_registration_completion_button) {
        Iterator<FestivalDate> it = admissionRegistrationItem.dates.iterator();
        while (true) {
          if (!it.hasNext()) {
            // 選択中の日付に当てはまるデータなし
            this.listener.onCompletionClick(admissionRegistrationItem, null);
            return;
          }
          FestivalDate next = it.next();
          if (next.id == this.dateToggleGroup.getCheckedButtonId()) {
            this.listener.onCompletionClick(admissionRegistrationItem, next);
            return;
          }
        }
      }
      else
      {
        // 質問票ボタンはタグに Questionnaire を持つ
        Object tag2 = view == null ? null : view.getTag();
        // Views whose tag is not a Questionnaire are ignored.
        if (!(tag2 instanceof Questionnaire)) {
          tag2 = null;
        }
        final Questionnaire questionnaire = (Questionnaire) tag2;
        if (questionnaire == null) {
          return;
        }
        this.listener.onQuestionnaireClick(admissionRegistrationItem, questionnaire);
      }

    }

    /**
     * Resolves each child view once; each lookup throws if the inflated layout lacks that id, so
     * the layout must contain every one of them.
     */
    public AdmissionDateViewHolder(View view, AdmissionListener admissionListener)
    {
      super(view, (DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(admissionListener, "listener");
      this.view = view;
      this.listener = admissionListener;
      View v = view.findViewById(R.id.admission_registration_item_header);
      Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.a…registration_item_header)");
      headerContainer = (LinearLayout) v;

      View v2 = view.findViewById(R.id.admission_registration_item_header_image);
      Intrinsics.checkNotNullExpressionValue(v2, "view.findViewById(R.id.a…ration_item_header_image)");
      headerImage = (ImageView) v2;

      View v3 = view.findViewById(R.id.admission_registration_item_header_subtitle);
      Intrinsics.checkNotNullExpressionValue(v3, "view.findViewById(R.id.a…ion_item_header_subtitle)");
      headerSubtitle = (TextView) v3;

      View v4 = view.findViewById(R.id.admission_registration_item_header_title);
      Intrinsics.checkNotNullExpressionValue(v4, "view.findViewById(R.id.a…ration_item_header_title)");
      headerTitle = (TextView) v4;

      View v5 = view.findViewById(R.id.admission_registration_normal_container);
      Intrinsics.checkNotNullExpressionValue(v5, "view.findViewById(R.id.a…tration_normal_container)");
      normalContainer = (LinearLayout) v5;

      View v8 = view.findViewById(R.id.admission_registration_dates_toggle_button);
      Intrinsics.checkNotNullExpressionValue(v8, "view.findViewById(R.id.a…tion_dates_toggle_button)");
      dateToggleGroup = (ButtonToggleGroup) v8;

      View v10 = view.findViewById(R.id.admission_registration_date_container);
      Intrinsics.checkNotNullExpressionValue(v10, "view.findViewById(R.id.a…istration_date_container)");
      dateContainer = (LinearLayout) v10;

      View v11 = view.findViewById(R.id.admission_registration_date_description);
      Intrinsics.checkNotNullExpressionValue(v11, "view.findViewById(R.id.a…tration_date_description)");
      dateDescription = (TextView) v11;

      View v12 = view.findViewById(R.id.admission_registration_completion_button);
      Intrinsics.checkNotNullExpressionValue(v12, "view.findViewById(R.id.a…ration_completion_button)");
      completionButton = (MaterialButton) v12;

      View v15 = view.findViewById(R.id.admission_registration_item_divider);
      Intrinsics.checkNotNullExpressionValue(v15, "view.findViewById(R.id.a…egistration_item_divider)");
    }

    /**
     * Appends an empty full-width view 8dp high, used as the gap between questionnaire buttons.
     */
    public final void addSpacer(LinearLayout linearLayout) {
      View view = new View(this.view.getContext());
      view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ViewUtils.dpToPx(this.view, 8.0f)));
      linearLayout.addView(view);
    }
  }

  /**
   * Row with a title, a message and one action button; a click routed here is reported as
   * onActionClick with no item or date.
   */
  public static final class AdmissionActionViewHolder extends AdmissionViewHolder2 implements View.OnClickListener {
    public final View view;
    public final AdmissionListener listener;
    public final HtmlTextHost simpleHtmlable;
    public final TextView titleView;
    public final TextView messageView;
    public final MaterialButton actionButton;

    public AdmissionActionViewHolder(View view, AdmissionListener admissionListener, HtmlTextHost htmlTextHost) {
      super(view, (DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(admissionListener, "listener");
      Intrinsics.checkNotNullParameter(htmlTextHost, "simpleHtmlable");
      this.view = view;
      this.listener = admissionListener;
      this.simpleHtmlable = htmlTextHost;
      View viewFindViewById = view.findViewById(R.id.admission_registration_action_title);
      Intrinsics.checkNotNullExpressionValue(viewFindViewById, "view.findViewById(R.id.a…egistration_action_title)");
      this.titleView = (TextView) viewFindViewById;
      View viewFindViewById2 = view.findViewById(R.id.admission_registration_action_message);
      Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "view.findViewById(R.id.a…istration_action_message)");
      this.messageView = (TextView) viewFindViewById2;
      View viewFindViewById3 = view.findViewById(R.id.admission_registration_action_button);
      Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "view.findViewById(R.id.a…gistration_action_button)");
      this.actionButton = (MaterialButton) viewFindViewById3;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
      // The clicked view is not inspected, so every view using this listener triggers the same
      // callback.
      this.listener.onActionClick();
    }
  }

}
