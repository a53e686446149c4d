/*
 * Handles checked-state changes for switches chosen by kind, and no branch changes any state.
 * Kinds 0 to 2 only check that the button is non-null, kind 1 also logs a warning, and every other
 * kind just reads a static code.
 */
package app.folder.ops;

import android.util.Log;
import android.widget.CompoundButton;

import app.ui.TransferReceiveFragment;

import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.fragment.TransferSendFragment;

import java.net.InetSocketAddress;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged. Any value other than 0, 1 or 2 reaches the default
     * branch.
     */
    public final int kind;

    public CheckedChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(button, "buttonView");
                return;
            case 1:
                {
                    InetSocketAddress address = TransferReceiveFragment.DEFAULT_ADDRESS;
                    Intrinsics.checkNotNullParameter(button, "compoundButton");
                    Log.w("TransReceiveFrag", "do nothing");
                    return;
                }
            case 2:
                {
                    InetSocketAddress address = TransferSendFragment.defaultAddress;
                    Intrinsics.checkNotNullParameter(button, "compoundButton");
                    return;
                }
            default:
                {
                    int defaultCode = IntentChooser.defaultCode;
                    return;
                }
        }
    }
}
