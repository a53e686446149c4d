// Stand-in for media3's PgsParser.CueBuilder under its short name (the app's copy of the subtitle parsers): the
// bitmap data being collected (a), the palette (b) and whether one was read (c), the plane width and height (d, e),
// the bitmap position (f, g) and its width and height (h, i). The parser reads and writes the fields directly.
package y3;

import e2.w_2;

public final class a_2 {
    public final w_2 a = new w_2();
    public final int[] b = new int[256];
    public boolean c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
}
