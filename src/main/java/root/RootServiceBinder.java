/*
 * Binds the app's root services when root (libsu) is available, under the name the application
 * uses: the same as app.filebrowser.TextUtils2.initSuServices, which it hands on to.
 */
package root;

import app.filebrowser.TextUtils2;

import com.tellevo.bridge.FoldervStub;
import com.tellevo.file.vFISHv;

public final class RootServiceBinder {
    private RootServiceBinder() {
    }

    public static void bind(vFISHv app, FoldervStub remote) {
        TextUtils2.initSuServices(app, remote);
    }
}
