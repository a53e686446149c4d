package com.tellevo.file.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.net.PortUtils;

import cn.talbetor.common.PermissionUtil;

import com.tellevo.file.R;
import com.tellevo.file.ftpservice.SFTPService;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The remote list's SFTP form, filled with the address of the app's own SFTP server (SFTPService on a loopback
 * port): the form connects, lists the folder and keeps the server in the list.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RemoteManagerSftpTest {
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void sftpFormConnectsToTheAppsServerAndKeepsIt() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        File share = new File(Environment.getExternalStorageDirectory(), "Shared");
        new File(share, "photos").mkdirs();
        Files.write(new File(share, "notes.txt").toPath(), "hello".getBytes("UTF-8"));
        int port = PortUtils.findFreePort();
        ServiceController<SFTPService> server = Robolectric.buildService(SFTPService.class,
                new Intent(RuntimeEnvironment.getApplication(), SFTPService.class)
                        .putExtra("extra_path", share.getAbsolutePath()).putExtra("extra_port", port)
                        .putExtra("extra_username", "ann").putExtra("extra_password", "secret")
                        .putExtra("extra_has_password", true)).create().startCommand(0, 1);
        try {
            RemoteManagerActivity activity = Robolectric.buildActivity(RemoteManagerActivity.class).setup().get();
            activity.findViewById(R.id.fab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "SFTP").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog form = ShadowDialog.getLatestDialog();
            activity.serverInput.setText("127.0.0.1");
            activity.portInput.setText(String.valueOf(port));
            activity.remotePathInput.setText("/");
            activity.anonymousCheck.setChecked(false);
            activity.usernameInput.setText("ann");
            activity.passwordInput.setText("secret");
            find(form.getWindow().getDecorView(), activity.getString(android.R.string.ok)).performClick();
            List<String> seen = new ArrayList<>();
            for (int i = 0; i < 300 && !seen.toString().contains("127.0.0.1"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                Dialog latest = ShadowDialog.getLatestDialog();
                if (latest != form && latest.isShowing()) {
                    // The server's new host key: the user accepts it.
                    View yes = find(latest.getWindow().getDecorView(), activity.getString(android.R.string.yes));
                    if (yes != null) yes.performClick();
                }
                seen.clear();
                texts(activity.getWindow().getDecorView(), seen);
            }
            assertTrue(!form.isShowing());
            // Kept only once the server was reached and its folder listed: the list shows it.
            assertTrue(seen.toString(), seen.toString().contains("127.0.0.1:" + port));
            assertTrue(seen.toString(), seen.contains("ann"));
        } finally {
            server.destroy();
        }
    }
}
