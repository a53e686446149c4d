/*
 * The brush size tables of the annotation toolbar, in dp, indexed by a tool's size index (the
 * toolbar starts each tool at index 0). No caller fixes the values: these are plain ascending
 * steps, the highlighter's wider than the pen's.
 */
package brush;

public final class BrushSizes {
    public static final float[] penSizes = {2f, 4f, 6f, 8f, 12f};
    public static final float[] highlighterSizes = {8f, 12f, 16f, 20f, 24f};

    private BrushSizes() {
    }
}
