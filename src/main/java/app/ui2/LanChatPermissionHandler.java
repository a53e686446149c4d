/*
 * Handles two callbacks of the more page: results from a consent flow and choices made in an input
 * dialog. A delivered result is logged, a task starts with the page and activity when the consent
 * check passes, and the consent object's second method is called in every case. Choice 0 records
 * pending action 100, then shows a toast if a client service is running, opens a check screen, or
 * runs the pending step. Choice 1 starts the chat server and its transfer screen unless the
 * local-network permission step stops it first.
 */
package app.ui2;

import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.ClientService;
import com.tellevo.file.ConsentManager;
import com.tellevo.file.LanChatServerService;
import com.tellevo.file.R;
import com.tellevo.file.ResultCallback;
import com.tellevo.file.activity.TransferCheckActivity;
import com.google.android.gms.internal.consent_sdk.z2_2;

import app.dialog.DismissClickListener;
import app.dialogs.InputDialog;
import app.dialogs.ItemCallback;
import app.dispatch.TypedAmount;
import app.folder.SuspendTask;
import app.support5.PermissionUtil;
import app.support5.TransferLauncher;
import cn.talbetor.common.AppUtils2;

public final class LanChatPermissionHandler implements ResultCallback, ItemCallback {
    public final FragmentActivity activity;
    public final MoreFragment host;

    @Override
    public final void onResult(TypedAmount result) {
        // Forwards to deliver, so both callback paths share one body.
        deliver(result);
    }

    @Override
    public final void deliver(TypedAmount result) {
        // A null result is allowed and only skips the log line.
        if (result != null) {
            Log.d("MoreFragment", result.amount + ": " + result.type);
        }
        MoreFragment moreFragment = this.host;
        ConsentManager consentManager = moreFragment.consentManager;
        if (((z2_2) consentManager.context).a()) {
            s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new SuspendTask(moreFragment, this.activity, null, 8), 3);
        }
        // Runs whether or not the check above passed.
        ConsentManager consentManager2 = moreFragment.consentManager;
        ((z2_2) consentManager2.context).b();
    }

    @Override
    public final void onActionChosen(InputDialog dialog, int i) {
        String str = "MoreFragment";
        MoreFragment moreFragment = this.host;
        FragmentActivity fragmentActivity = this.activity;
        // Any value other than 0 or 1 does nothing.
        if (i != 0) {
            if (i == 1) {
                AppUtils2.getTargetSdkVersion(fragmentActivity);
                AppUtils2.getTargetSdkVersion(fragmentActivity);
                int rationId = R.string.rationale_local_network;
                // The permission step applies only at SDK level 37 or above and only when the
                // check returns -1; otherwise the server starts at once.
                if (Build.VERSION.SDK_INT >= 37 && f0.e_2.a(fragmentActivity.getApplicationContext(), "android.permission.ACCESS_LOCAL_NETWORK") == -1) {
                    Log.w(str, "no permission ACCESS_LOCAL_NETWORK for LAN server");
                    // When this answers true, a dialog with the rationale text offers exit or
                    // opening settings, and the server is not started.
                    if (f0.e_2.k(fragmentActivity, "android.permission.ACCESS_LOCAL_NETWORK")) {
                        Log.w(str, "no ACCESS_LOCAL_NETWORK Rationale for LAN server");
                        androidx.appcompat.app.n_2 builder = new androidx.appcompat.app.n_2(fragmentActivity);
                        builder.y(rationId);
                        builder.z(R.string.exit, new DismissClickListener(16));
                        builder.D(R.string.setting, new OpenSettingsListener(fragmentActivity, 0));
                        builder.G();
                        return;
                    }
                    // Otherwise the permission is requested with code 100001, the rationale text
                    // and the platform's OK and Cancel labels; the server is not started on this
                    // pass.
                    String formatted = fragmentActivity.getResources().getString(rationId);
                    String perm = "android.permission.ACCESS_LOCAL_NETWORK";
                    permission.PermissionHelper permHelper = new permission.PermissionHelper(1, moreFragment);
                    String okText = permHelper.b().getString(android.R.string.ok);
                    String cancelText = permHelper.b().getString(android.R.string.cancel);
                    app.crypto.misc.PermissionRequester.d(new ua0.c_2(permHelper, new String[]{perm}, 100001, formatted, okText, cancelText));
                    return;
                }
                // The server runs as a foreground service, then the transfer screen opens, titled
                // with the chat-server string.
                Intent intent = new Intent(fragmentActivity, LanChatServerService.class);
                fragmentActivity.startForegroundService(intent);
                FragmentActivity hostActivity = moreFragment.getActivity();
                String title = moreFragment.getString(R.string.chat_server);
                TransferLauncher.start(2, hostActivity, title);
                return;
            }
            return;
        }
        // Recorded first, so the value is already set when startPendingAction runs or when the
        // check screen returns; it stays set even if the toast path below is taken.
        moreFragment.pendingAction = 100;
        if (ClientService.instance != null) {
            moreFragment.showToastRes(R.string.send_service_is_running);
            return;
        }
        // The check screen opens only when the check fails; its result, or a passed check, leads to
        // the page's pending step.
        if (!PermissionUtil.check(fragmentActivity, 1)) {
            Intent intent2 = new Intent(fragmentActivity, TransferCheckActivity.class);
            intent2.putExtra("type_id", 1);
            // The check screen's result returns to the page with request code 233.
            moreFragment.startActivityForResult(intent2, 233);
        } else {
            moreFragment.startPendingAction();
        }
    }

    public LanChatPermissionHandler(FragmentActivity fragmentActivity, MoreFragment moreFragment) {
        this.host = moreFragment;
        this.activity = fragmentActivity;
    }
}
