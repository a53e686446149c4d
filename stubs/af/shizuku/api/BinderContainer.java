/*
 * Stands in for Shizuku's BinderContainer (the Shizuku API is not served) under the name the
 * callers use: holds a binder read from a parcel.
 */
package af.shizuku.api;

import android.os.IBinder;

public class BinderContainer {
    public IBinder binder;

    public BinderContainer() {
    }
}
