package app.location;

import android.app.Activity;
import android.content.Context;

import app.api.ApiClient;
import app.api.ApiOptionsBuilder;
import app.api.ApiSettings;
import app.api.EmptyOptions;
import app.holder.TypedHolder;
import app.moduleinstall.LocationServicesFactory;

/**
 * Client of the location settings API; its calls check whether the device's location settings
 * satisfy a set of location requests.
 */
public final class SettingsApiClient extends ApiClient {
    public static final TypedHolder API = new TypedHolder("LocationServices.API", new LocationServicesFactory(8), new ApiOptionsBuilder());

    public SettingsApiClient(Context context, Activity activity, TypedHolder api, EmptyOptions options, ApiSettings settings) {
        super(context, activity, api, options, settings);
    }
}
