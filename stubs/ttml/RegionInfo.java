/*
 * Stand-in for media3's TtmlRegion (package-private in the library) under the name the app's copy
 * of the TTML decoder uses: where a region's cues go (position and line as fractions, their types
 * and anchor, size, text size and vertical writing).
 */
package ttml;

public final class RegionInfo {
    public final String id;
    public final float position;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float width;
    public final float height;
    public final int textSizeType;
    public final float textSize;
    public final int verticalType;

    public RegionInfo(String id, float position, float line, int lineType, int lineAnchor, float width,
            float height, int textSizeType, float textSize, int verticalType) {
        this.id = id;
        this.position = position;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.width = width;
        this.height = height;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.verticalType = verticalType;
    }
}
