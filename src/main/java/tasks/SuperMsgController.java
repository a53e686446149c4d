/*
 * The HTTP share server's start, run on HttpService's "http-server-start" thread (kind 6, with the
 * service and its start intent): the shared folder, port and password come from the intent's
 * extras (HttpTileService: name_path, name_port, name_WithoutAuthentication, name_passwordAuth,
 * name_https); each permission box (name_can_*) lets the server answer its finder commands; the
 * server is started and published in HttpService's static fields, and the
 * notification with the server's address is posted from the "http-notification" thread.
 */
package tasks;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.files.ElFinderServer;
import com.tellevo.file.HttpService;

public final class SuperMsgController implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public SuperMsgController(int kind, Object owner, Object arg, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind != 6) {
            return;
        }
        HttpService service = (HttpService) owner;
        Intent intent = (Intent) arg;
        String path = intent != null ? intent.getStringExtra("name_path") : null;
        if (TextUtils.isEmpty(path)) {
            path = service.httpPath;
        }
        int port = intent != null ? intent.getIntExtra("name_port", HttpService.defaultPort) : HttpService.defaultPort;
        boolean withoutAuth = intent != null && intent.getBooleanExtra("name_WithoutAuthentication", false);
        String password = intent != null ? intent.getStringExtra("name_passwordAuth") : null;
        try {
            ElFinderServer.rootPath = path;
            ElFinderServer server = new ElFinderServer(port);
            server.password = withoutAuth ? null : password;
            String[][] boxes = {{"name_can_delete", "rm"}, {"name_can_upload", "upload"}, {"name_can_mkfile", "mkfile"},
                    {"name_can_mkdir", "mkdir"}, {"name_can_rename", "rename"}, {"name_can_edit", "put"},
                    {"name_can_copy", "copy"}, {"name_can_cut", "cut"}, {"name_can_zip", "archive"}, {"name_can_unzip", "extract"}};
            for (String[] box : boxes) {
                if (intent != null && intent.getBooleanExtra(box[0], false)) {
                    server.allowed.add(box[1]);
                }
            }
            server.start(true);
            HttpService.server = server;
            HttpService.running = true;
            HttpService.port = port;
            // The tree holds no TLS set-up for the server, so it answers plain HTTP whatever
            // name_https asked for.
            HttpService.useHttps = false;
            String address = "http://" + service.getIpAddress() + ":" + port;
            HttpService.lastHostAddress = address;
            new Thread(new tm.m0_2(8, service, address, false), "http-notification").start();
        } catch (Exception e) {
            Log.e("HttpService", "start failed on port " + port, e);
            HttpService.running = false;
        } finally {
            service.starting = false;
        }
    }
}
