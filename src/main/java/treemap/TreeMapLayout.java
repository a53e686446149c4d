/*
 * The squarified treemap layout: lays out the items of an inclusive range inside a rectangle.
 * It fills one row along the shorter side while the worst aspect ratio of the row does not grow,
 * then goes on with the rectangle that is left, as SquarifiedLayout does for the other version of
 * the map. Areas follow the items' sizes.
 */
package treemap;

public class TreeMapLayout {
    public static void layoutItems(MapItem[] items, int start, int end, Bounds bounds) {
        if (start > end) {
            return;
        }
        if (end - start < 2) {
            layoutRange(items, start, end, bounds);
            return;
        }
        double x = bounds.x;
        double y = bounds.y;
        double width = bounds.w;
        double height = bounds.h;
        double sum = totalSize(items, start, end);
        double first = items[start].getSize() / sum;
        double rowShare = first;
        int i;
        if (width < height) {
            for (i = start; i <= end; i++) {
                double previous = rowShare;
                double ratio = worstRatio(height, width, first, rowShare);
                rowShare += items[i].getSize() / sum;
                if (worstRatio(height, width, first, rowShare) > ratio) {
                    rowShare = previous;
                    break;
                }
            }
            layoutRange(items, start, Math.min(i, end), new Bounds(x, y, width, height * rowShare));
            layoutItems(items, i + 1, end, new Bounds(x, y + height * rowShare, width, height * (1 - rowShare)));
        } else {
            for (i = start; i <= end; i++) {
                double previous = rowShare;
                double ratio = worstRatio(width, height, first, rowShare);
                rowShare += items[i].getSize() / sum;
                if (worstRatio(width, height, first, rowShare) > ratio) {
                    rowShare = previous;
                    break;
                }
            }
            layoutRange(items, start, Math.min(i, end), new Bounds(x, y, width * rowShare, height));
            layoutItems(items, i + 1, end, new Bounds(x + width * rowShare, y, width * (1 - rowShare), height));
        }
    }

    /** Places the range side by side along the longer side of the rectangle, by size. */
    static void layoutRange(MapItem[] items, int start, int end, Bounds bounds) {
        double total = totalSize(items, start, end);
        double offset = 0;
        boolean across = bounds.w > bounds.h;
        for (int i = start; i <= end; i++) {
            double share = total > 0 ? items[i].getSize() / total : 1.0 / (end - start + 1);
            if (across) {
                items[i].setBounds(new Bounds(bounds.x + offset, bounds.y, bounds.w * share, bounds.h));
                offset += bounds.w * share;
            } else {
                items[i].setBounds(new Bounds(bounds.x, bounds.y + offset, bounds.w, bounds.h * share));
                offset += bounds.h * share;
            }
        }
    }

    static double totalSize(MapItem[] items, int start, int end) {
        double sum = 0;
        for (int i = start; i <= end; i++) {
            sum += items[i].getSize();
        }
        return sum;
    }

    static double aspectRatio(double width, double height, double s1, double s2) {
        return (width * s2) / (height * s1 / s2);
    }

    static double worstRatio(double width, double height, double s1, double s2) {
        double ratio = aspectRatio(width, height, s1, s2);
        return ratio < 1 ? 1 / ratio : ratio;
    }
}
