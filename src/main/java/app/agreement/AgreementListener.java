/*
 * Lets a parent fragment learn that AgreementFragment's start button was tapped.
 */
package app.agreement;

public interface AgreementListener {
    void onAgreeClicked(AgreementFragment view);
}
