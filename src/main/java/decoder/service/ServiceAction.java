/*
 * Callback that starts or stops the service named by the intent, using the HttpTileService as
 * context, and returns u_2.a.
 */
package decoder.service;

import android.content.Intent;

import com.tellevo.file.service.HttpTileService;

import f00.a_2;

import rz.u_2;

public final class ServiceAction implements a_2 {
    public final int mode;
    public final HttpTileService service;
    public final Intent intent;

    public ServiceAction(HttpTileService httpTileService, Intent intent, int mode) {
        this.mode = mode;
        this.service = httpTileService;
        this.intent = intent;
    }

    // Modes 0 and 1 start the service in the foreground, the others stop it.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Android requires a service started this way to call startForeground soon after
                // starting, or the system stops it.
                this.service.startForegroundService(this.intent);
                return u_2.a;
            case 1:
                this.service.startForegroundService(this.intent);
                return u_2.a;
            case 2:
                this.service.stopService(this.intent);
                return u_2.a;
            // ServiceStarter passes mode 3 for every mode other than 0, which lands in this
            // branch.
            default:
                this.service.stopService(this.intent);
                return u_2.a;
        }
    }
}
