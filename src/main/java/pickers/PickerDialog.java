/*
 * A BottomSheetDialogFragment subclass with one static Factory instance; the Factory's private
 * constructor allows no other instance.
 */
package pickers;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet for picking a value; its toolbar's menu closes it.
 */
public class PickerDialog extends BottomSheetDialogFragment {
    public static final Factory Companion = new Factory();

    public static final class Factory {
        private Factory() {
        }
    }
}
