/*
 * Client-side binder proxy that turns each IMeasurementService call into one transaction on a
 * remote object. Every method follows one pattern: it takes a parcel from obtainData and writes
 * the arguments in a fixed order. Then it either calls transactVoid when nothing comes back, or
 * calls transact and decodes the returned reply parcel before recycling it. The transaction code
 * passed with each call is what selects the method on the receiving side, so the codes and the
 * write order must match the service exactly.
 */
package app.tasks;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.ipc.BaseBinderProxy;

import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zznm;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseBinderProxy implements IMeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        // The descriptor string names the remote interface; it and the value 3 go to
        // BaseBinderProxy unchanged.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    @Override
    public final void getSessionId(zzt request) {
        Parcel parcel = obtainData();
        // Shared shape for the request-only void calls: only the request is written. Code 27 alone
        // tells this call apart from the others of that shape, such as 26, 18, 33 or 4.
        l7_2.b(parcel, request);
        transactVoid(parcel, 27);
    }

    @Override
    public final void setConsentSettings(zzt request) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, request);
        transactVoid(parcel, 26);
    }

    @Override
    public final void resetAnalyticsData(zzt request) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, request);
        transactVoid(parcel, 18);
    }

    @Override
    public final void setUserAttribute(zzok param1, zzt request) {
        Parcel parcel = obtainData();
        // Argument order matters: the zzok is written before the request, and the receiver must
        // read them in that same order.
        l7_2.b(parcel, param1);
        l7_2.b(parcel, request);
        transactVoid(parcel, 2);
    }

    @Override
    public final List getConditionalUserProperties(String packageName, String origin, String filter) {
        Parcel parcel = obtainData();
        parcel.writeString(null);
        parcel.writeString(origin);
        parcel.writeString(filter);
        // transact hands back the reply parcel, which replaces the local reference.
        // createTypedArrayList reads a length and then that many zzah items, or returns null if
        // the service wrote a length of -1.
        parcel = transact(parcel, 17);
        ArrayList<zzah> arrayList = parcel.createTypedArrayList(zzah.CREATOR);
        // The reply is recycled only after decoding, because the list has been fully built from it
        // by then.
        parcel.recycle();
        return arrayList;
    }

    @Override
    public final void setConditionalUserProperty(zzah conditionalProperty, zzt request) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, conditionalProperty);
        l7_2.b(parcel, request);
        transactVoid(parcel, 12);
    }

    @Override
    public final zzam getAppInstanceId(zzt request) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, request);
        parcel = transact(parcel, 21);
        // The reply and zzam.CREATOR go to l7_2.a, and its result is cast to zzam before the reply
        // is recycled.
        zzam zzam1 = (zzam) l7_2.a(parcel, zzam.CREATOR);
        parcel.recycle();
        return zzam1;
    }

    @Override
    public final List getUserProperties(String packageName, String filter, boolean flag, zzt request) {
        Parcel parcel = obtainData();
        parcel.writeString(packageName);
        parcel.writeString(filter);
        ClassLoader classLoader = l7_2.a;
        // Booleans travel as an int, with true written as 1 and false as 0. So with flag true the
        // parcel holds packageName, filter, 1, then the request, sent as code 14.
        parcel.writeInt(flag ? 1 : 0);
        l7_2.b(parcel, request);
        parcel = transact(parcel, 14);
        ArrayList<zzok> arrayList = parcel.createTypedArrayList(zzok.CREATOR);
        parcel.recycle();
        return arrayList;
    }

    @Override
    public final void setDefaultEventParameters(zzt request) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, request);
        transactVoid(parcel, 33);
    }

    @Override
    public final void beginSession(zzt request) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, request);
        transactVoid(parcel, 4);
    }

    @Override
    public final void sendBatchEvents(zzt request, List runExtras) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, request);
        // writeTypedList writes the element count and then each element, or -1 alone for a null
        // list, after the request.
        parcel.writeTypedList(runExtras);
        transactVoid(parcel, 32);
    }

    @Override
    public final List getConditionalUserPropertiesForApp(String packageName, String origin, zzt request) {
        Parcel parcel = obtainData();
        parcel.writeString(packageName);
        parcel.writeString(origin);
        l7_2.b(parcel, request);
        parcel = transact(parcel, 16);
        ArrayList<zzah> arrayList = parcel.createTypedArrayList(zzah.CREATOR);
        parcel.recycle();
        return arrayList;
    }

    @Override
    public final void endSession(zzt request) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, request);
        transactVoid(parcel, 20);
    }

    @Override
    public final void registerEventListener(zzt request, zznm expressible, IEventCallback badge) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, request);
        l7_2.b(parcel, expressible);
        // The callback goes through l7_2.c rather than l7_2.b, the helper that the parcelable
        // arguments use.
        l7_2.c(parcel, badge);
        transactVoid(parcel, 29);
    }

    @Override
    public final void logEvent(zzba param1, zzt request) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, param1);
        l7_2.b(parcel, request);
        transactVoid(parcel, 1);
    }

    @Override
    public final void uploadBatches(zzt request) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, request);
        transactVoid(parcel, 25);
    }

    @Override
    public final String getAppId(zzt request) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, request);
        parcel = transact(parcel, 11);
        // The reply's single string is the result, and it is null if the service wrote null.
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    @Override
    public final List getUserPropertiesFromOrigin(String packageName, String origin, String name, boolean flag) {
        Parcel parcel = obtainData();
        parcel.writeString(null);
        parcel.writeString(origin);
        parcel.writeString(name);
        ClassLoader classLoader = l7_2.a;
        // The flag uses the same 1/0 encoding as in getUserProperties, but no request follows it
        // here and the code is 15.
        parcel.writeInt(flag ? 1 : 0);
        parcel = transact(parcel, 15);
        ArrayList<zzok> arrayList = parcel.createTypedArrayList(zzok.CREATOR);
        parcel.recycle();
        return arrayList;
    }

    @Override
    public final void logEventBundle(Bundle bl, zzt request) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, bl);
        l7_2.b(parcel, request);
        transactVoid(parcel, 19);
    }

    @Override
    public final void registerAppCallback(zzt request, zzaf callback) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, request);
        l7_2.b(parcel, callback);
        transactVoid(parcel, 30);
    }

    @Override
    public final void setUserIdProperty(String packageName, String origin, String name, long timestamp) {
        Parcel parcel = obtainData();
        // The timestamp is written first, ahead of the three strings, even though it is the last
        // parameter, so the receiver must read a long before the strings.
        parcel.writeLong(timestamp);
        parcel.writeString(packageName);
        parcel.writeString(origin);
        parcel.writeString(name);
        transactVoid(parcel, 10);
    }

    @Override
    public final void clearMeasurementData(zzt request) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, request);
        transactVoid(parcel, 6);
    }

    @Override
    public final byte[] bundleEventPayload(zzba param1, String name) {
        Parcel parcel = obtainData();
        l7_2.b(parcel, param1);
        parcel.writeString(name);
        parcel = transact(parcel, 9);
        // createByteArray reads a length and then the bytes, and returns null when the length
        // written is negative.
        byte[] arrby = parcel.createByteArray();
        parcel.recycle();
        return arrby;
    }
}
