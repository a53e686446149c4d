/*
 * Dialog with a color wheel. The color picked last is kept as the selected color; the confirm
 * button's handler reads it, hands it to the listener's screen and closes the dialog.
 */
package app.colorpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.tellevo.file.fragment.ColorPickerDialogFragment;

public class ColorPickerDialog extends DialogFragment {
    public ColorPickerListener listener;
    public int selectedColor;

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ColorPickerDialogFragment.ColorWheelView(requireContext(), color -> selectedColor = color, selectedColor);
    }

    /**
     * Closes the dialog; with allowStateLoss it may close after the state was saved.
     */
    public void close(boolean allowStateLoss, boolean fromDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
