/*
 * Starts the sending side of a transfer from the fragment. When ByteUtil.shouldChooseServer holds,
 * the user first picks a server from a list dialog whose choice goes to ProtoEncodingStrategy.
 * Otherwise the fragment records pending action 100. It then either reports that the send service
 * already runs or opens TransferCheckActivity while TransferReadiness is not yet met.
 */
package app.ui;

import com.tellevo.file.R;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.crypto.misc.TransferReadiness;
import cn.talbetor.common.ByteUtil;
import com.tellevo.file.ClientService;
import com.tellevo.file.activity.TransferCheckActivity;

import dialogs.ListDialogBuilder;

public final class TransferClickListener implements View.OnClickListener {
    public final CameraPermissionFragment fragment;

    public TransferClickListener(CameraPermissionFragment cameraPermissionFragment) {
        this.fragment = cameraPermissionFragment;
    }

    @Override
    public final void onClick(View view) {
        CameraPermissionFragment cameraPermissionFragment = this.fragment;
        FragmentActivity activity = cameraPermissionFragment.getActivity();
        // A detached fragment or a missing activity makes the click a no-op.
        if (cameraPermissionFragment.isAdded() && activity != null) {
            if (ByteUtil.shouldChooseServer(activity)) {
                ListDialogBuilder builder = new ListDialogBuilder(activity);
                builder.title(R.string.transfer_and_share);
                builder.items(R.array.chatServer);
                builder.itemsCallback(new ProtoEncodingStrategy(activity, cameraPermissionFragment));
                builder.show();
                return;
            }
            // Recorded before the service check, so it stays set even when the click ends with the
            // running-service message.
            cameraPermissionFragment.pendingAction = 100;
            if (ClientService.instance != null) {
                cameraPermissionFragment.showMessage(R.string.send_service_is_running);
                return;
            }
            String[] permissions = TransferCheckActivity.BLUETOOTH_PERMISSIONS;
            // When readiness already holds, nothing further happens in this listener.
            if (!TransferReadiness.isReady(activity, 1)) {
                Intent intent = new Intent(activity, (Class<?>) TransferCheckActivity.class);
                intent.putExtra("type_id", 1);
                activity.startActivity(intent);
            }
        }
    }
}
