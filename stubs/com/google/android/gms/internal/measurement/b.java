// Stand-in for a measurement SDK event under its short name (obfuscated, not served): the event that the interceptors
// of an analytics call see; the callers only copy it (clone) before each interceptor.
package com.google.android.gms.internal.measurement;

public class b implements Cloneable {
    @Override
    public b clone() {
        try {
            return (b) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
