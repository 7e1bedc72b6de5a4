/*
 * Lets the target fragment react when the coach dialog's button closes it.
 */
package app.timetable;

public interface CoachDialogListener {

    void onCoachDismissed();
}
