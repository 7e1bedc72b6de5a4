/*
 * A scroll listener that QuestionnaireFragment adds in onStart and removes in onStop. When a drag
 * begins, it gets the input method service from the list's context and hides the soft keyboard for
 * the list's window. onScrolled only checks that its argument is not null.
 */
package questionnaire3;

import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHidingScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Hide the soft keyboard once the user starts dragging the list.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            Object systemService = recyclerView.getContext().getSystemService("input_method");
            // Any service that is not an InputMethodManager becomes null here, so the hide call is
            // skipped instead of failing a cast.
            if (!(systemService instanceof InputMethodManager)) {
                systemService = null;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
            }
        }
    }
}
