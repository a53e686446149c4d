// Stands in for ZXing's ChecksumException (a block could not be corrected) under a short name; a() gives
// an instance, as getInstance does. Unchecked, as the decoder that throws it declares nothing.
package jq;

public final class c_2 extends RuntimeException {
    private c_2() {
        super(null, null, false, false);
    }

    public static c_2 a() {
        return new c_2();
    }
}
