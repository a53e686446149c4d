/*
 * Holds a shared ServiceProvider made when this class initializes; ServiceProvider.warmUp reads
 * b_2 to force that.
 */
package r00;

import app.filebrowser.ServiceProvider;

public final class ServiceProviderHolder {
    public static final ServiceProvider b_2 = new ServiceProvider(0);

    private ServiceProviderHolder() {
    }
}
