// Stand-in for ZXing's DataBlock under its short name (the app carries a renamed ZXing copy): one interleaved block of
// a QR symbol, its number of data codewords (b) and all its codewords (a_2).
package hr;

public class a {
    public final int b;
    public final byte[] a_2;

    public a(int numDataCodewords, byte[] codewords) {
        this.b = numDataCodewords;
        this.a_2 = codewords;
    }
}
