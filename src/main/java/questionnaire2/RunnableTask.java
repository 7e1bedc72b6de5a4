/*
 * Wraps a small UI action as a Runnable that can run later. The meaning of target and value
 * depends on kind: a fragment and a list position for kind 0, otherwise a toggle group and a
 * button id.
 */
package questionnaire2;

import androidx.recyclerview.widget.RecyclerView;

import app.timetable.TimetableFragment;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.solbevia.fespli.view.ActionBarButtonToggleGroup;

import kotlin.jvm.internal.Intrinsics;

// Kind 0 refreshes one row of the questionnaire list; any other kind checks a toggle button.
public final class RunnableTask implements Runnable {
  public final int kind;
  public final Object target;
  public final int value;

  public RunnableTask(Object target, int value, int kind) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  public final void run() {
    switch (this.kind) {
      case 0:
        // For kind 0 the target must be a QuestionnaireMedicalFragment, or this cast throws.
        QuestionnaireMedicalFragment fragment = (QuestionnaireMedicalFragment) this.target;
        int position = this.value;
        QuestionnaireMedicalFragment.Companion companion = QuestionnaireMedicalFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RecyclerView recyclerView = fragment.recyclerView;
        // An unset recyclerView throws an uninitialized-property exception, while a missing
        // adapter makes the refresh do nothing.
        if (recyclerView == null) {
          Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
          throw null;
        } else if (recyclerView.getAdapter() != null) {
          recyclerView.getAdapter().notifyItemChanged(position);
          return;
        } else {
          return;
        }
      default:
        // Any kind other than 0 needs an ActionBarButtonToggleGroup target.
        MaterialButtonToggleGroup toggleGroup = (ActionBarButtonToggleGroup) this.target;
        int buttonId = this.value;
        TimetableFragment.Companion timetableCompanion = TimetableFragment.Companion;
        Intrinsics.checkNotNullParameter(toggleGroup, "$toggleGroup");
        toggleGroup.check(buttonId);
        return;
    }
  }
}
