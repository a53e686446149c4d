// Stand-in for ZXing's Version under its short name (the app carries a renamed ZXing copy): the version number (a), the
// alignment pattern centers (b), the error correction blocks by level (c, one (ecCodewordsPerBlock, block types) pair
// n_2 per level in c_2 order) and the total codewords (d). The copy's version table builds them.
package hr;

public class g_2 {
    public final int a;
    public final int[] b;
    public final androidx.appcompat.app.n_2[] c;
    public final int d;

    public g_2(int versionNumber, int[] alignmentPatternCenters, androidx.appcompat.app.n_2[] ecBlocks, int totalCodewords) {
        this.a = versionNumber;
        this.b = alignmentPatternCenters;
        this.c = ecBlocks;
        this.d = totalCodewords;
    }
}
