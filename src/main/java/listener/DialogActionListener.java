package listener;

import android.app.Activity;
import android.content.DialogInterface;

import com.tellevo.bridge.BridgeService;

/**
 * The buttons of the bridge info dialog. Kind 0 (exit) stops the running bridge service; kind 1
 * (cancel) only closes the dialog. Either way the dialog's dismiss listener then finishes the
 * activity.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public DialogActionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            BridgeService service = BridgeService.instance;
            if (service != null) {
                service.stopSelf();
            }
        }
        dialog.dismiss();
    }
}
