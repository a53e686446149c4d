package dramerex;

import android.content.DialogInterface;

/**
 * Told about a dialog button press before ClickActionListener dismisses the dialog.
 */
public interface ClickDelegate extends DialogInterface.OnClickListener {
}
