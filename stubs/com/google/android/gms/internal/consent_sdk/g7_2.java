/* Stand-in for UMP's lazy provider under the short name g7_2: l() gives the value it was made with. */
package com.google.android.gms.internal.consent_sdk;

public class g7_2<T> {
    public final T a;

    public g7_2(T value) {
        this.a = value;
    }

    public T l() {
        return a;
    }
}
