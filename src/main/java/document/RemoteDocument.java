/*
 * A PDF document on the document service as the page info loader asks it: its feature flags and
 * the info (size) of a page.
 */
package document;

import android.os.RemoteException;

public interface RemoteDocument {
    int getFeatureFlags();

    PageInfo getPageInfo(PageInfoRequest request) throws RemoteException;

    /** The info of one page: its size in points. */
    final class PageInfo {
        public final int page;
        public final int width;
        public final int height;

        public PageInfo(int page, int width, int height) {
            this.page = page;
            this.width = width;
            this.height = height;
        }
    }
}
