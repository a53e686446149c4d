/*
 * Starts the receive flow from the More page. It records the pending action and refuses while the
 * hotspot service already runs. It then runs the action directly when the permission check passes,
 * or otherwise sends the user to TransferCheckActivity first.
 */
package app.ui2;

import com.tellevo.file.R;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tellevo.file.HotspotService;
import com.tellevo.file.activity.TransferCheckActivity;

import app.support5.PermissionUtil;

public final class ReceiveClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public ReceiveClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Stored before any check, so it is 200 even when the fragment is detached or the service
        // is running.
        fragment.pendingAction = 200;
        if (fragment.isAdded()) {
            Activity activity = fragment.getActivity();
            if (HotspotService.instance != null) {
                fragment.showToastRes(R.string.receive_service_is_running);
                return;
            }
            if (activity != null) {
                String[] permissions = TransferCheckActivity.BLUETOOTH_PERMISSIONS;
                // The same 0 checked here is sent to TransferCheckActivity as type_id.
                if (PermissionUtil.hasPermission(activity, 0)) {
                    // 已有权限
                    fragment.startPendingAction();
                } else {
                    Intent intent = new Intent(activity, TransferCheckActivity.class);
                    intent.putExtra("type_id", 0);
                    // Its result (RESULT_OK once the permissions hold) comes back to the page.
                    fragment.startActivityForResult(intent, 233);
                }
            }
        }
    }
}
