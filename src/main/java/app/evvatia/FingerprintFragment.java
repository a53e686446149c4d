/*
 * The fingerprint prompt's dialog fragment, as its reset task uses it: the dialog's state and
 * help message live in viewModel.
 */
package app.evvatia;

import androidx.fragment.app.DialogFragment;

public class FingerprintFragment extends DialogFragment {
    /** State of the fingerprint dialog: which icon it shows and the help text under it. */
    public interface DialogState {
        void setState(int state);

        void setHelpMessage(CharSequence message);
    }

    public DialogState viewModel;
}
