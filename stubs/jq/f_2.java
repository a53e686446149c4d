// Stands in for ZXing's FormatException (the code's format is invalid) under a short name; a() gives
// an instance, as getInstance does. Unchecked, as the decoder that throws it declares nothing.
package jq;

public final class f_2 extends RuntimeException {
    private f_2() {
        super(null, null, false, false);
    }

    public static f_2 a() {
        return new f_2();
    }
}
