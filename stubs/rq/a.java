/*
 * Stand-in for ZXing's GenericGF under its short name a (the app's QR decoder copy names it): l is
 * the QR code field GF(256); field holds the served ZXing field it stands for.
 */
package rq;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class a {
    public static final a l = new a(GenericGF.QR_CODE_FIELD_256);

    public final GenericGF field;

    private a(GenericGF field) {
        this.field = field;
    }
}
