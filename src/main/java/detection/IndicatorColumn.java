/*
 * A row indicator column of a PDF417 symbol (ZXing's DetectionResultRowIndicatorColumn in the
 * app's own copy of the decoder): a detection column (k0, whose c holds one codeword slot per image
 * row of the symbol) on the left or the right side of the symbol's bounds. rowToIndex maps an image
 * row to its slot; adjustCodewords drops the indicator codewords that the symbol's metadata rules
 * out.
 */
package detection;

import androidx.media3.session.legacy.k0;
import androidx.recyclerview.widget.v2_2;

public class IndicatorColumn extends k0 {
    public final BoundingBox bounds;
    public final boolean leftSide;

    public IndicatorColumn(BoundingBox bounds, boolean leftSide) {
        this.bounds = bounds;
        this.leftSide = leftSide;
        this.c = new v2_2[maxY() - minY() + 1];
    }

    /** The top image row of the bounds (the higher of the two top corners present). */
    public int minY() {
        float top = Float.MAX_VALUE;
        if (bounds.leftTop != null) {
            top = Math.min(top, bounds.leftTop.y);
        }
        if (bounds.rightTop != null) {
            top = Math.min(top, bounds.rightTop.y);
        }
        return (int) top;
    }

    /** The bottom image row of the bounds (the lower of the two bottom corners present). */
    public int maxY() {
        float bottom = 0f;
        if (bounds.leftBottom != null) {
            bottom = Math.max(bottom, bounds.leftBottom.y);
        }
        if (bounds.rightBottom != null) {
            bottom = Math.max(bottom, bounds.rightBottom.y);
        }
        return (int) bottom;
    }

    /** The codeword slot of an image row. */
    public int rowToIndex(int imageRow) {
        return imageRow - minY();
    }

    /**
     * Drops each indicator codeword whose row number lies past the symbol's row count (metadata.f),
     * and, on the rows whose indicator gives the column count, each one whose value (e, modulo 30)
     * plus one is not the symbol's column count (metadata.b). A right-side column's row numbers
     * are offset by two, as the indicator's row kinds are.
     */
    public void adjustCodewords(v2_2[] codewords, v2_2 metadata) {
        for (int i = 0; i < codewords.length; i++) {
            v2_2 codeword = codewords[i];
            if (codeword == null) {
                continue;
            }
            int indicatorValue = codeword.e % 30;
            int rowNumber = codeword.f;
            if (rowNumber > metadata.f) {
                codewords[i] = null;
                continue;
            }
            if (!leftSide) {
                rowNumber += 2;
            }
            if (rowNumber % 3 == 2 && indicatorValue + 1 != metadata.b) {
                codewords[i] = null;
            }
        }
    }
}
