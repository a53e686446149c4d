// Stand-in for Bouncy Castle's WOTS+ parameters (internal to the library) under the short name w_2, with Winternitz
// parameter 16: a_2 the hash length n, b_2 the number of chains, c the message digits, d the checksum digits and e the
// digest.
package com.google.android.material.datepicker;

public class w_2 {
    public final int a_2;
    public final int b_2;
    public final int c;
    public final int d;
    public final Object e;

    public w_2(Object digest, int n) {
        this.e = digest;
        this.a_2 = n;
        this.c = (8 * n + 3) / 4;
        this.d = (31 - Integer.numberOfLeadingZeros(c * 15)) / 4 + 1;
        this.b_2 = c + d;
    }
}
