/*
 * Stand-in for the row bounds of ZXing's PDF417 bounding box under the name the app's decoder copy
 * uses: the first and last row a detection result column covers; the copy constructor takes them
 * from another range.
 */
package barcode;

public class RowRange {
    public final int minRow;
    public final int maxRow;

    public RowRange(int minRow, int maxRow) {
        this.minRow = minRow;
        this.maxRow = maxRow;
    }

    public RowRange(RowRange other) {
        this(other.minRow, other.maxRow);
    }
}
