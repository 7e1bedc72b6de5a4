/*
 * Callbacks from the account list's rows to their host, which opens screens or dialogs, or sends
 * updates, for each row.
 */
package app.account;

public interface UserAccountListener {

    void onItemClick(AccountEvent.MenuAction menuAction);

    void onPropertyToggled(AccountEvent.Switch switchItem, boolean checked);

    void onLoadingDismissed();

    void onRetry();

    void showCustomerInfo();

    void showUserIdentifier();

    void onRegistrationClicked();

    void onSignInClicked();
}
