/*
 * Implemented by the host so screens can open profile editing without knowing how it is shown.
 */
package navigation;

/**
 * The host that opens the signed-in user's profile editor.
 */
public interface UserProfileEditor {
    void showUserEdit();
}
