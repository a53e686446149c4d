/*
 * Starts the app's file-sharing servers after the device boots, each only if the user turned on
 * its boot-start switch in the "preferences_user" store. Only the HTTP server gets settings here:
 * its root path, ports, password and permission switches are read from preferences and passed as
 * intent extras. The FTP, WebDAV and SFTP services are started with bare intents. All run as
 * foreground services, started in the order HTTP, FTP, WebDAV, SFTP.
 */
package com.tellevo.file;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.core.FileUtil2;
import app.files.StorageHelper;
import com.tellevo.file.ftpservice.FTPService;
import com.tellevo.file.ftpservice.SFTPService;

public final class BootBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent mintent) {
        g00.k_2.f(context, "context");
        g00.k_2.f(mintent, "mintent");
        // Any other broadcast returns before preferences are read, so nothing is started.
        if (!"android.intent.action.BOOT_COMPLETED".equals(mintent.getAction())) {
            return;
        }
        // Every boot-start flag defaults to false, so nothing starts until the user enables it.
        SharedPreferences preferences = context.getSharedPreferences("preferences_user", 0);
        boolean enabled = preferences.getBoolean("key_http_boot_start", false);
        boolean enabled2 = preferences.getBoolean("key_ftp_boot_start", false);
        boolean enabled3 = preferences.getBoolean("key_sftp_boot_start", false);
        boolean enabled4 = preferences.getBoolean("key_webdav_boot_start", false);
        if (enabled) {
            boolean withoutAuth = preferences.getBoolean("key_http_withoutAuth", false);
            String string = preferences.getString("key_http_path", FileUtil2.getDefaultRootPath());
            int port = preferences.getInt("key_http_port", 8000);
            // The upload port is not read from preferences; it begins at 6543 and changes only if
            // that port is taken.
            int port2 = 6543;
            // Fall back to another port when the configured one is taken
            if (!StorageHelper.isPortFree(port)) {
                // If findFreePort throws, the trace is printed and the configured port is kept, so
                // the service still receives that port.
                try {
                    port = StorageHelper.findFreePort();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!StorageHelper.isPortFree(6543)) {
                try {
                    port2 = StorageHelper.findFreePort();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            boolean canRm = preferences.getBoolean("key_http_canRm", false);
            boolean canMkfile = preferences.getBoolean("key_http_canMkfile", false);
            boolean canMkdir = preferences.getBoolean("key_http_canMkdir", false);
            boolean canRename = preferences.getBoolean("key_http_canRename", false);
            boolean canEdit = preferences.getBoolean("key_http_canEdit", false);
            boolean canCopy = preferences.getBoolean("key_http_canCopy", false);
            boolean canCut = preferences.getBoolean("key_http_canCut", false);
            preferences.getBoolean("key_http_canZip", false);
            preferences.getBoolean("key_http_canUnzip", false);
            boolean canUpload = preferences.getBoolean("key_http_canUpload", false);
            boolean https = preferences.getBoolean("key_http_https", false);
            boolean app = preferences.getBoolean("key_http_app", false);
            boolean clipboard = preferences.getBoolean("key_http_clipboard", false);
            Intent intent = new Intent(context, HttpService.class);
            intent.putExtra("name_path", string);
            intent.putExtra("name_port", port);
            intent.putExtra("name_port_upload", port2);
            // The password defaults to an empty string and is attached only when authentication is
            // on; with withoutAuth true the intent carries no name_passwordAuth extra.
            String stringExtra = preferences.getString("key_http_password_auth", "");
            intent.putExtra("name_WithoutAuthentication", withoutAuth);
            if (!withoutAuth) {
                intent.putExtra("name_passwordAuth", stringExtra);
            }
            intent.putExtra("name_can_delete", canRm);
            intent.putExtra("name_can_upload", canUpload);
            intent.putExtra("name_can_mkfile", canMkfile);
            intent.putExtra("name_can_mkdir", canMkdir);
            intent.putExtra("name_can_rename", canRename);
            intent.putExtra("name_can_edit", canEdit);
            intent.putExtra("name_can_copy", canCopy);
            intent.putExtra("name_can_cut", canCut);
            intent.putExtra("name_app", app);
            intent.putExtra("name_clipboard", clipboard);
            intent.putExtra("name_https", https);
            // This receiver always sends upload_AsyncServer as false.
            intent.putExtra("upload_AsyncServer", false);
            // Android requires a service started with startForegroundService to call
            // startForeground soon after it starts.
            context.startForegroundService(intent);
        }
        if (enabled2) {
            // These three services get no extras from this receiver, unlike the HTTP one.
            context.startForegroundService(new Intent(context, FTPService.class));
        }
        if (enabled4) {
            context.startForegroundService(new Intent(context, WebdavService.class));
        }
        if (enabled3) {
            context.startForegroundService(new Intent(context, SFTPService.class));
        }
    }
}
