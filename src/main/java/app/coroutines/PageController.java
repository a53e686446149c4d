/*
 * Plain stand-in for the PDF viewer's page controller (the viewer engine is a plain stand-in): it
 * keeps the region shown on each page. findRegionAt gives the shown region of the page that holds
 * the point (null for none); showRegion shows a region on a page in place of the last one.
 */
package app.coroutines;

import android.util.SparseArray;

import overlay.AdUpdate;
import pdf.document.PointF2;

public class PageController {
    private final SparseArray<AdUpdate> shown = new SparseArray<>();

    public synchronized AdUpdate findRegionAt(int page, PointF2 point) {
        AdUpdate region = shown.get(page);
        if (region == null || region.bounds == null || !region.bounds.contains(point.x, point.y)) {
            return null;
        }
        return region;
    }

    public synchronized void showRegion(int page, AdUpdate region) {
        shown.put(page, region);
    }
}
