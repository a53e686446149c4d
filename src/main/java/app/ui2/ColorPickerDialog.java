package app.ui2;

import androidx.fragment.app.FragmentManager;

import com.tellevo.file.activity.TextViewer;

/**
 * The text viewer's colour picker: TextViewerFragment's colour wheel, started from the "color"
 * argument and reporting to the viewer set in listener.
 */
public final class ColorPickerDialog extends TextViewerFragment {
    public TextViewer listener;

    /** Whether a tap outside or Back closes the picker. */
    public final void B(boolean cancelable) {
        setCancelable(cancelable);
    }

    /** Shows the picker under tag; the viewer it reports to is the listener set before. */
    public final void D(FragmentManager manager, String tag) {
        this.viewer = this.listener;
        show(manager, tag);
    }
}
