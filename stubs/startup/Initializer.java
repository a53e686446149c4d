// Stand-in for play-services-location's settings client (the renamed GoogleApi subclass that LocationServices.getSettingsClient builds) under the name the home page uses; hands on to the real LocationServices.
package startup;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import config.Level;
import config.TimeSource;
import holder.InitConfig;

public final class Initializer {
    /** The client's Api (LocationServices.API). */
    public static final InitConfig DEFAULT_CONFIG = new InitConfig(LocationServices.API);

    public final SettingsClient client;

    /** Built as GoogleApi is, from a context or an activity, the Api, its options and the settings. */
    public Initializer(Context context, Activity activity, InitConfig api, TimeSource options, Level settings) {
        this.client = activity != null ? LocationServices.getSettingsClient(activity) : LocationServices.getSettingsClient(context);
    }
}
