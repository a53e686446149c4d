package dialogs;

import app.ui2.TextDialogFragment2;

/**
 * The shared-text dialog of SendHandlerActivity under the name it uses: TextDialogFragment2, which
 * reads key_title, key_text and dismissFinishActivity from its arguments.
 */
public class SaveTextFragment extends TextDialogFragment2 {
}
