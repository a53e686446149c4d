/*
 * The barcode options entry of an ML Kit close event (a plain log record; the usage logger drops
 * it): holds the options the builder's c was set to.
 */
package app.support4;

import androidx.lifecycle.f1_2;

public final class bc_2 {
    public final Object a;

    public bc_2(f1_2 builder) {
        this.a = builder.c;
    }
}
