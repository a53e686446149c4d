/*
 * Start-up initialisation that the application object runs on its app-scan thread before the
 * first scan (vFISHv.scanInstalledApps). Nothing in the tree says what else it starts, so it does
 * the one thing its name and its caller show: it takes the application context once.
 */
package startup;

import android.content.Context;

public final class StartupInitializer {
    private static volatile Context appContext;

    private StartupInitializer() {
    }

    public static synchronized void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }
}
