// Stand-in for ZXing's QR code Version.ECB under the name the callers use (the app carries its own copy of the QR
// decoder): count blocks, each with dataCodewords data codewords.
package symbols;

public final class EcBlockGroup {
    public final int count;
    public final int dataCodewords;

    public EcBlockGroup(int count, int dataCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }
}
