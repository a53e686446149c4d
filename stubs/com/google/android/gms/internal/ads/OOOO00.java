/* Stand-in for the Mobile Ads SDK's copy of a byte reader under its short name: hands on to the served media3 ParsableByteArray, under the short method name its callers use. */
package com.google.android.gms.internal.ads;

import androidx.media3.common.util.ParsableByteArray;

public class OOOO00 {
    final ParsableByteArray array = new ParsableByteArray();

    public void OooOO0o(int position) {
        array.setPosition(position);
    }
}
