/* Stand-in for UMP's provider under the short name h7_2: l() gives the value it was made with. The app's callers read the same providers as h7_2 and as g7_2, so it is a g7_2. */
package com.google.android.gms.internal.consent_sdk;

public class h7_2<T> extends g7_2<T> {
    public h7_2(T value) {
        super(value);
    }
}
