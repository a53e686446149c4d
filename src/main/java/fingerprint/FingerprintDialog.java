/*
 * The fingerprint prompt's dialog fragment, as its reset task uses it: the dialog's state and
 * help text live in viewModel.
 */
package fingerprint;

import androidx.fragment.app.DialogFragment;

public class FingerprintDialog extends DialogFragment {
    /** State of the fingerprint dialog: which icon it shows and the help text under it. */
    public interface DialogState {
        void setState(int state);

        void setHelpText(CharSequence text);
    }

    public DialogState viewModel;
}
