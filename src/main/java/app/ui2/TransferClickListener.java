/*
 * Click handler that starts transfer and share from the folder page. If a server can be chosen, it
 * shows a list dialog built from the chatServer array. Otherwise it sets pending action 100 and
 * then takes one of three paths. It reports that the send service is already running, starts the
 * pending action when permission is already granted, or launches TransferCheckActivity with type 1
 * and request code 233.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils2;
import com.tellevo.file.ClientService;
import com.tellevo.file.R;
import com.tellevo.file.activity.TransferCheckActivity;
import app.support5.PermissionUtil;

public final class TransferClickListener implements View.OnClickListener {
    public final FolderFragment fragment;

    public TransferClickListener(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public final void onClick(View it) {
        FolderFragment folderFragment = this.fragment;
        FragmentActivity activity = folderFragment.getActivity();
        // The fragment must be attached and the activity non-null; if not, the click does nothing.
        if (folderFragment.isAdded()) {
            if (activity != null) {
                if (AppUtils2.canChooseServer(activity)) {
                    m8.e_2 alertDialogBuilder = new m8.e_2(activity);
                    alertDialogBuilder.m(R.string.transfer_and_share);
                    alertDialogBuilder.g(R.array.chatServer);
                    // The cast needs the fragment to be a MoreFragment; any other FolderFragment
                    // fails here.
                    alertDialogBuilder.i(new LanChatPermissionHandler(activity, (MoreFragment) folderFragment));
                    alertDialogBuilder.l();

                    return;
                }
                // This is set before any of the three outcomes, including the toast for a service
                // that is already running.
                folderFragment.pendingAction = 100;
                if (ClientService.instance != null) {
                    folderFragment.showToastRes(R.string.send_service_is_running);
                } else if (PermissionUtil.startIfGranted(activity, 1)) {
                    folderFragment.startPendingAction();
                } else {
                    Intent intent = new Intent(activity, TransferCheckActivity.class);
                    intent.putExtra("type_id", 1);
                    // Its result (RESULT_OK once the permissions hold) comes back to the page.
                    folderFragment.startActivityForResult(intent, 233);
                }
            }
        }
    }
}
