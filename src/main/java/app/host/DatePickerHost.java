/*
 * Receives a picked date together with the tag the picker was given.
 */
package app.host;

public interface DatePickerHost {
    void onDateSelected(int tag, int year, int month, int dayOfMonth);
}
