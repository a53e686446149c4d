/*
 * What MultiDelegate's factory makes for the component graph: the app configuration and the view
 * dispatcher a scan reports through, kept together.
 */
package scan;

import app.cache.scan.ViewDispatcher;

import config.AppConfig;

public final class ScanCallback {
    public final AppConfig config;
    public final ViewDispatcher dispatcher;

    public ScanCallback(AppConfig config, ViewDispatcher dispatcher) {
        this.config = config;
        this.dispatcher = dispatcher;
    }
}
