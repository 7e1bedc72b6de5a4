/*
 * Closes the soft keyboard when a RecyclerView starts being dragged; the questionnaire fragment
 * attaches one instance in onStart and removes it in onStop.
 */
package questionnaire2;

import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Hide the soft keyboard as soon as the user starts dragging the list.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            Object systemService = recyclerView.getContext().getSystemService("input_method");
            // The system service is used only when it really is an InputMethodManager; otherwise
            // the drag leaves the keyboard as it is.
            InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scroll offsets are ignored; only the non-null check runs.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }
}
