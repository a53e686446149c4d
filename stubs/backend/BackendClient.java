/*
 * Stand-in for datatransport's MetadataBackendRegistry under the name the callers use: the backend
 * registry made from the context and the creation context (app.holder.BackendConfig). Analytics
 * transport is not part of this build, so no backend is registered: get answers null, which the
 * scheduler reports as an unregistered backend.
 */
package backend;

import android.content.Context;

import app.holder.BackendConfig;

import backends.Backend;
import backends.TransportBackends;

public class BackendClient implements TransportBackends {
    private final Context context;
    private final BackendConfig config;

    public BackendClient(Context context, BackendConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public Backend get(String name) {
        return null;
    }
}
