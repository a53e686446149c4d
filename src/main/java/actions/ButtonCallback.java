package actions;

import dialogs.DialogButtonType;
import dialogs.DialogListener;
import dialogs.MessageDialog;

/**
 * Dialog button callback chosen by kind. Kind 26 is the negative button of the "Add WebDAV
 * Server" dialog, which is built with autoDismiss off, so the button closes the dialog itself.
 */
public final class ButtonCallback implements DialogListener {
    public final int kind;

    public ButtonCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(MessageDialog dialog, DialogButtonType buttonType) {
        dialog.dismiss();
    }
}
