package location;

import android.content.Context;
import android.os.RemoteException;

import androidx.fragment.app.o0;

import app.api.ApiClientBase;
import app.api.ApiOptionsBuilder;
import app.api.ClientCallbacks;
import app.api.Options;
import app.holder.TypedHolder;
import app.moduleinstall.LocationServicesFactory;

import gmsapi.LocationTask;

import tasks.TaskCompletion;

/**
 * Location API client. All setup is delegated to ApiClientBase.
 */
public final class LocationClient extends ApiClientBase {
    public static final TypedHolder API;

    static {
        ApiOptionsBuilder optionsBuilder = new ApiOptionsBuilder();
        // Built once when the class loads and shared as the API descriptor named
        // LocationServices.API.
        API = new TypedHolder("LocationServices.API", new LocationServicesFactory(8), optionsBuilder);
    }

    public LocationClient(Context context, o0 host, TypedHolder api, Options options, ClientCallbacks clientCallbacks) {
        super(context, host, api, options, clientCallbacks);
    }

    /**
     * Unregisters the location listener under key (the listener and its type). This client keeps no
     * connection to a location service, so nothing stays registered and completion is told at once.
     */
    public void unregisterListener(LocationTask key, boolean removeAll, TaskCompletion completion) throws RemoteException {
        completion.setResult(Boolean.TRUE);
    }
}
