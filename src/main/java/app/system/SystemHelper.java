/*
 * Static helpers shared across the app: a slot for the Wi-Fi service, a reflective call that stops
 * Wi-Fi tethering, and an event logger that stays silent until other code stores an instance in
 * analytics.
 */
package app.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class SystemHelper {
    /**
     * Wi-Fi service
     */
    public static WifiManager wifiManager = null;


    /**
     * Turns off Wi-Fi tethering through the hidden stopTethering method of the connectivity service
     */
    public static void stopTethering(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // Reaches the manager's private mService object and looks up stopTethering(int) on its
            // runtime class, because the public ConnectivityManager API offers no such call.
            Field connectivityManagerField = manager.getClass().getDeclaredField("mService");
            connectivityManagerField.setAccessible(true);
            Object connectivityManager = connectivityManagerField.get(manager);
            Class<?> connectivityManagerClass = Class.forName(connectivityManager.getClass().getName());
            Method stopTethering = connectivityManagerClass.getMethod("stopTethering", int.class);

            // 0 is the Wi-Fi tethering type
            stopTethering.invoke(connectivityManager, 0);
        } catch (Exception e) {
            // Reflection or invocation failures are only printed, so callers cannot tell whether
            // tethering actually stopped.
            e.printStackTrace();
        }
    }


    public static volatile FirebaseAnalytics analytics;

    /**
     * Logs an analytics event when Firebase Analytics is available
     */
    public static final void logEvent(String key, Bundle extra) {
        // Reads the volatile field once, so a concurrent reset cannot null it between the check
        // and the call.
        FirebaseAnalytics instance = analytics;
        if (instance != null) {
            z8_2 measurement = instance.a;
            measurement.c(new t8_2(measurement, null, null, null, key, extra, false, true));
        }
    }
}
