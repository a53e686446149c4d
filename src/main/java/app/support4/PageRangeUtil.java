/*
 * Page numbers from start up to (not including) end, in order; empty when end is not above start.
 */
package app.support4;

import java.util.ArrayList;
import java.util.List;

public final class PageRangeUtil {
    private PageRangeUtil() {
    }

    public static List<Integer> range(int start, int end) {
        List<Integer> pages = new ArrayList<>();
        for (int page = start; page < end; page++) {
            pages.add(page);
        }
        return pages;
    }
}
