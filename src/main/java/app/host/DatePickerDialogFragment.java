/*
 * Date picker dialog that carries a caller-chosen tag. The caller stores the tag and start date in
 * the arguments with setDateArguments before showing it. onCreateDialog reads them back into a
 * themed DatePickerDialog with this fragment as listener. When the user confirms, onDateSet hands
 * the tag and picked date to the target fragment if that fragment implements DatePickerHost, so
 * one host can tell several pickers apart.
 */
package app.host;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import jp.co.renvibex.rsr.RSR.R;

public final class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Read from the arguments in onCreateDialog and echoed back in onDateSet. It is 0 when there
     * are no arguments.
     */
    public int tagKey;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        this.tagKey = arguments == null ? 0 : arguments.getInt("tag_key");
        Bundle arguments2 = getArguments();
        // The defaults apply only when there is no arguments bundle. If a bundle lacks a key,
        // getInt gives 0, so a bundle without "year_key" opens at year 0.
        int year = arguments2 == null ? 2000 : arguments2.getInt("year_key");
        Bundle arguments3 = getArguments();
        int month = arguments3 == null ? 1 : arguments3.getInt("month_key");
        Bundle arguments4 = getArguments();
        int dayOfMonth = arguments4 == null ? 1 : arguments4.getInt("day_of_month_key");
        // The month is passed through unchanged, so it follows DatePickerDialog's zero-based month
        // numbering.
        return new DatePickerDialog(requireContext(), R.style.FespliTheme_DatePickerDialog, this, year, month, dayOfMonth);
    }

    /**
     * Replaces any existing arguments with a fresh bundle. Call it before the fragment is added,
     * because onCreateDialog reads these keys.
     */
    public final void setDateArguments(int tag, int year, int month, int dayOfMonth) {
        Bundle bundle = new Bundle();
        bundle.putInt("tag_key", tag);
        bundle.putInt("year_key", year);
        bundle.putInt("month_key", month);
        bundle.putInt("day_of_month_key", dayOfMonth);
        setArguments(bundle);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // If no target fragment is set, or the target is not a DatePickerHost, the selection is
        // dropped with no error.
        Fragment target = getTargetFragment();
        DatePickerHost host = target instanceof DatePickerHost ? (DatePickerHost)target : null;


        if (host != null) {
            host.onDateSelected(this.tagKey, year, month, dayOfMonth);
        }
    }

    /**
     * Empty holder with no members. Its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
