/*
 * Static helpers that put the shared ActionBar and Toolbar into the state a screen needs. setTitle
 * sets only the title, and attachToolbar sets only visibility and the custom view flag. The other
 * methods combine these two with up-button or custom-view changes. Because each helper touches
 * only its own flags, the order of calls decides the final state, and anything a helper doesn't
 * set stays as the previous screen left it.
 */
package identifier;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

/**
 * Sets up the activity's action bar for the screen on show. The screens call it from their
 * setupToolbar, first for the title, then to put the toolbar into its plain state.
 */
public final class ActionBarUtils {
    private ActionBarUtils() {
    }

    /** Shows the given title; a null title leaves the bar without one. */
    public static void setTitle(ActionBar actionBar, String title) {
        // The title is shown only when non-null, so passing null hides any earlier title instead
        // of showing an empty one.
        actionBar.setDisplayShowTitleEnabled(title != null);
        actionBar.setTitle(title);
    }

    /** Puts the toolbar into its plain state: shown, with the title and without a custom view. */
    public static void attachToolbar(ActionBar actionBar, Toolbar toolbar) {
        // The title and the up button are left as they are, so callers set those with the other
        // helpers.
        toolbar.setVisibility(View.VISIBLE);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.show();
    }

    /**
     * Does exactly what attachToolbar does.
     */
    public static void setupWithToolbar(ActionBar actionBar, Toolbar toolbar) {
        attachToolbar(actionBar, toolbar);
    }

    public static void setToolbar(ActionBar actionBar, Toolbar toolbar) {
        attachToolbar(actionBar, toolbar);
    }

    /** The plain toolbar of a screen that shows no title of its own (the previous screen's is cleared). */
    public static void setupActionBar(ActionBar actionBar, Toolbar toolbar) {
        // The title is cleared before attaching. attachToolbar leaves the title alone, so without
        // this step the previous screen's title would stay.
        setTitle(actionBar, null);
        attachToolbar(actionBar, toolbar);
    }

    /**
     * Does exactly what attachToolbar does.
     */
    public static void setCustomToolbar(ActionBar actionBar, Toolbar toolbar) {
        attachToolbar(actionBar, toolbar);
    }

    public static void applyToolbar(ActionBar actionBar, Toolbar toolbar) {
        attachToolbar(actionBar, toolbar);
    }

    /** A child screen's plain bar, with the up button that closes it. */
    public static void applyNavigation(ActionBar actionBar, Toolbar toolbar) {
        attachToolbar(actionBar, toolbar);
        // attachToolbar leaves the up button alone, so this call is what turns it on.
        showUpButton(actionBar);
    }

    /** Back to the top level: no up button. */
    public static void resetNavigation(ActionBar actionBar, Toolbar toolbar) {
        attachToolbar(actionBar, toolbar);
        // attachToolbar already turned the custom view off; disableHomeAsUp turns it off again and
        // also removes the up button.
        disableHomeAsUp(actionBar);
    }

    public static void showUpButton(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public static void showBackButton(ActionBar actionBar) {
        showUpButton(actionBar);
    }

    /** The top level's plain bar: no up button and no custom view (another tab's, as the timetable's toggle). */
    public static void disableHomeAsUp(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(false);
    }

    /** Shows the bar with the custom view the screen has just set (the coin balance, the cart badge). */
    public static void showActionBar(ActionBar actionBar) {
        // This only enables display of the custom view, so the screen must set its view on the bar
        // before calling it.
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.show();
    }

    /**
     * Same bar state as attachToolbar, but the toolbar's visibility is left untouched.
     */
    public static void applyStyle(ActionBar actionBar) {
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.show();
    }

    public static void applyDefaults(ActionBar actionBar) {
        // Enables the custom view, unlike applyStyle, which disables it.
        showActionBar(actionBar);
    }

    /** Leaves the bar empty, for a screen that draws its own header. */
    public static void clearToolbar(ActionBar actionBar) {
        // The bar's visibility and the up button are left unchanged.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(false);
    }

    /** The search field takes the whole width of the toolbar. */
    public static void styleSearchView(SearchView searchView) {
        // Integer.MAX_VALUE lifts SearchView's default maximum width, so the field can take the
        // whole width of the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
    }

    /**
     * Does exactly what styleSearchView does.
     */
    public static void configureSearchView(SearchView searchView) {
        styleSearchView(searchView);
    }
}
