/*
 * The pager adapter of the file search screen on wide layouts: one page, the "filter" results
 * fragment, as the single-pane layout shows it (tab 0 is titled with the searched path).
 */
package screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import factories.FragmentFactory;

public class SearchPagerAdapter extends FragmentStateAdapter {
    public SearchPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = FragmentFactory.create("filter", false);
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
