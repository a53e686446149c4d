/*
 * Pager adapter of the all-files filter screen as FilterResultCallback sees it: it shows
 * pageCount pages (1, or 2 where the data folders can be walked), the walk results on the first
 * page and the document-scan results on the second. The screen's concrete adapter
 * (screens.SearchPagerAdapter) builds the pages.
 */
package app.ui3;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.AppConstants;

public abstract class FilterPagerAdapter extends FragmentStateAdapter {
    public int pageCount = 1;
    public AppConstants firstPage;
    public app.cache.scan.FolderFragment secondPage;

    public FilterPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }
}
