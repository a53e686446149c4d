// Stand-in for ZXing's FormatInformation under its short name (the app carries a renamed ZXing copy): the error
// correction level (a) and the data mask (b) read from a symbol's format bits.
package hr;

public class d_2 {
    public final c_2 a;
    public final byte b;

    public d_2(c_2 errorCorrectionLevel, byte dataMask) {
        this.a = errorCorrectionLevel;
        this.b = dataMask;
    }
}
