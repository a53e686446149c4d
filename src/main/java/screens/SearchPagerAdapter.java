/*
 * The pager adapter of the file search screen on wide layouts: the "filter" results fragment on
 * each page, as the single-pane layout shows it (tab 0 is titled with the searched path). It is
 * the screen's app.ui3.FilterPagerAdapter, whose pageCount (1 unless the filter callback sets 2)
 * gives the number of pages.
 */
package screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import factories.FragmentFactory;

public class SearchPagerAdapter extends app.ui3.FilterPagerAdapter {
    public SearchPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = FragmentFactory.create("filter", false);
        fragment.setUserVisibleHint(true);
        return fragment;
    }
}
