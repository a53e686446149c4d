/* Stand-in for the Mobile Ads SDK's copy of a bit reader under its short name: hands each call on to the served media3 ParsableBitArray, under the short method names its callers use. */
package com.google.android.gms.internal.ads;

import androidx.media3.common.util.ParsableBitArray;

public class OOO000O {
    private final ParsableBitArray bits = new ParsableBitArray();

    /** Reads from the byte array's data at its current position. */
    public void OooOO0(OOOO00 data) {
        bits.reset(data.array);
    }

    public int OooO0Oo(int numBits) {
        return bits.readBits(numBits);
    }

    public void OooOOO(int numBits) {
        bits.skipBits(numBits);
    }

    public void OooO0o() {
        bits.byteAlign();
    }

    public int OooO0O0() {
        return bits.getBytePosition();
    }

    public int OooO00o() {
        return bits.bitsLeft();
    }

    public int OooO0OO() {
        return bits.getPosition();
    }

    public void OooOO0o(int position) {
        bits.setPosition(position);
    }

    public boolean OooOOOo() {
        return bits.readBit();
    }

    public void OooOOO0() {
        bits.skipBit();
    }
}
