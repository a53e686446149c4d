/*
 * Contract for a measurement service reached through binder. It covers events, user properties,
 * conditional properties, sessions and stored data, and 19 of its 23 calls carry a zzt request.
 * MeasurementServiceProxy implements it by marshalling each call into a parcel sent with its own
 * transaction code.
 */
package app.tasks;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zznm;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;

import java.util.List;

public interface IMeasurementService extends IInterface {
    void getSessionId(zzt request);

    void setConsentSettings(zzt request);

    void resetAnalyticsData(zzt request);

    void setUserAttribute(zzok property, zzt request);

    /**
     * Returns a raw List, which the proxy fills with zzah entries decoded from the reply.
     */
    List getConditionalUserProperties(String packageName, String origin, String filter);

    void setConditionalUserProperty(zzah conditionalProperty, zzt request);

    zzam getAppInstanceId(zzt request);

    /**
     * Returns a raw List, which the proxy fills with zzok entries.
     */
    List getUserProperties(String name, String origin, boolean flag, zzt request);

    void setDefaultEventParameters(zzt request);

    void beginSession(zzt request);

    void sendBatchEvents(zzt request, List eventBatch);

    List getConditionalUserPropertiesForApp(String name, String origin, zzt request);

    void endSession(zzt request);

    /**
     * The callback is typed as an IEventCallback, an IInterface, not as a plain parcelable value
     * like the other arguments.
     */
    void registerEventListener(zzt request, zznm parameters, IEventCallback callback);

    void logEvent(zzba event, zzt request);

    void uploadBatches(zzt request);

    String getAppId(zzt request);

    List getUserPropertiesFromOrigin(String packageName, String origin, String name, boolean flag);

    void logEventBundle(Bundle params, zzt request);

    void registerAppCallback(zzt request, zzaf callback);

    void setUserIdProperty(String name, String origin, String value, long timestamp);

    void clearMeasurementData(zzt request);

    /**
     * This is the only method that returns raw bytes; the proxy reads them with
     * Parcel.createByteArray.
     */
    byte[] bundleEventPayload(zzba event, String name);
}
