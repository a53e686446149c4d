/*
 * The result of reading an (E-)AC-3 header in the ads SDK's copy of the audio helpers: the format
 * builder filled from the header.
 */
package com.google.android.gms.internal.ads;

public final class OooOoO_2 {
    public final nN format;

    public OooOoO_2(nN format) {
        this.format = format;
    }
}
