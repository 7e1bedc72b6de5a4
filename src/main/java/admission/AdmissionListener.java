/*
 * Callbacks through which admission registration rows report a chosen date, a tapped
 * questionnaire, a completion tap with its date, and an action tap.
 */
package admission;

import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Questionnaire;

public interface AdmissionListener {
  void onDateSelected(AdmissionRegistrationItem admissionRegistrationItem, FestivalDate festivalDate);

  void onQuestionnaireClick(AdmissionRegistrationItem admissionRegistrationItem, Questionnaire questionnaire);

  void onCompletionClick(AdmissionRegistrationItem admissionRegistrationItem, FestivalDate festivalDate);

  void onActionClick();
}
