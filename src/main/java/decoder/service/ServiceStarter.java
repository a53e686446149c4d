/*
 * Wraps the intent in a ServiceAction and hands it to ContextActions.run with the service as
 * context. Mode 0 becomes ServiceAction mode 0, which starts the service in the foreground; any
 * other value becomes mode 3, which stops it.
 */
package decoder.service;

import android.content.Intent;

import app.support.ContextActions;

import com.tellevo.file.service.HttpTileService;

public final class ServiceStarter implements Runnable {
    public final int mode;
    public final HttpTileService service;
    public final Intent intent;

    public ServiceStarter(HttpTileService httpTileService, Intent intent, int mode) {
        this.mode = mode;
        this.service = httpTileService;
        this.intent = intent;
    }

    @Override
    public final void run() {
        Intent intent = this.intent;
        HttpTileService httpTileService = this.service;
        switch (this.mode) {
            case 0:
                ContextActions.run(httpTileService, new ServiceAction(httpTileService, intent, 0));
                return;
            default:
                ContextActions.run(httpTileService, new ServiceAction(httpTileService, intent, 3));
                return;
        }
    }
}
