// Stand-in for Play services' module install client (a GoogleApi, as the main screen builds it with its API, no options and
// the default settings) under the name the callers use, as a plain stand-in: no Play services connection is made, so
// every request answers with a task that has already failed; the callers' failure listeners hear it. api is the API the
// client is built for; the stand-in needs none, so it is null.
package sync;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import core.ApiSpec;
import gmsapi.ClientConfig;
import gmsapi.Options;
import tasks.PlayTask;

public class SyncManager {
    public static final ApiSpec api = null;

    public final Context context;
    public final Object host;
    public final ApiSpec apiSpec;
    public final Options options;
    public final ClientConfig settings;

    public SyncManager(Context context, Object host, ApiSpec apiSpec, Options options, ClientConfig settings) {
        this.context = context;
        this.host = host;
        this.apiSpec = apiSpec;
        this.options = options;
        this.settings = settings;
    }

    public PlayTask request(Object request) {
        PlayTask task = new PlayTask();
        task.setException(new ApiException(new Status(ConnectionResult.API_UNAVAILABLE, "Module install is not available")));
        return task;
    }
}
