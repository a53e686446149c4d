/*
 * A page change callback of the app's under its short name b, kind picking whose: kind 1 is the search
 * screen's pager (AllFilesFilterActivity): the page that becomes current is marked visible to the user,
 * as the single-page layout marks its fragment, so that it loads. The page's fragment is found under the
 * tag ViewPager2's fragment adapter gives it ("f" plus its item id); a page not yet added is skipped.
 */
package androidx.viewpager2.widget;

import androidx.fragment.app.Fragment;

import com.tellevo.file.activity.AllFilesFilterActivity;

public final class b extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public b(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageSelected(int position) {
        AllFilesFilterActivity activity = (AllFilesFilterActivity) this.target;
        long itemId = activity.pagerAdapter.getItemId(position);
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + itemId);
        if (page != null) {
            page.setUserVisibleHint(true);
        }
    }
}
