/*
 * Contract for a measurement backend covering app and instance ids, event logging, user and
 * conditional user properties, the current screen name and class, ad-unit exposure begin and end,
 * and a clock reading.
 */
package app.tasks;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    String getGmpAppId();

    void clearConditionalUserProperty(String str, String str2, Bundle bundle);

    int getMaxUserProperties(String str);

    String getAppInstanceId();

    Map getUserProperties(String str, String str2, boolean z);

    void logEvent(String str, String str2, Bundle bundle);

    long getCurrentTimeMillis();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    void beginAdUnitExposure(String str);

    void endAdUnitExposure(String str);

    void setConditionalUserProperty(Bundle bundle);

    List getConditionalUserProperties(String str, String str2);
}
