/*
 * Hosts a tabbed JazzyViewPager whose pages are child fragments supplied by TabsAdapter, with a
 * TabLayout mirroring the pager. onCreate builds the adapter on the child fragment manager.
 * onCreateView wires the adapter into the pager, sets the margin, transition effect and off-screen
 * limit, then links the tabs. TabsAdapter reports four pages, creates each page's fragment by
 * position in getItem, and records each page's fragment tag as it is instantiated so
 * getCachedFragment can find it later. It also registers every page object with the pager for its
 * transition effect.
 */
package com.tellevo.file.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.talbetor.base.BaseFragment;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;
import com.google.android.material.tabs.TabLayout;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import com.tellevo.file.file.DisplayType;

import androidx.annotation.MainThread;

public class TabViewPagerFragment extends BaseFragment
{

    public DisplayType displayType = DisplayType.GRID;
    private static final String TAG = "TabViewPagerFragment";
    private static final String uuid = "main";
    private TabLayout mTabLayout;
    private TabsAdapter mTabsAdapter;
    private JazzyViewPager mViewPager;
    /**
     * Applied in onCreateView and again each time a page is instantiated.
     */
    private JazzyViewPager.TransitionEffect tEffect = JazzyViewPager.TransitionEffect.Standard;

    public static TabViewPagerFragment newInstance()
    {
        TabViewPagerFragment tabPagerFragment = new TabViewPagerFragment();
        return tabPagerFragment;
    }

    @Override
    public void onRequestSuccess(final Request request, final Bundle resultData)
    {

    }

    @Override
    public void onRequestFailed(final Request request, final Bundle resultData, final int statusCode)
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Uses the child fragment manager so page fragments are nested in this fragment. It must
        // exist before onCreateView reads its count.
        mTabsAdapter = new TabsAdapter(getChildFragmentManager());
    }

    @Override
    @MainThread
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_tab_viewpager, null);
        mViewPager = (JazzyViewPager) view.findViewById(R.id.view_pager);
        // Converts 4dp to pixels for the current screen. At density 2.0 this gives 8 px.
        int pageMarginDrawable = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

        mViewPager.setPageMargin(pageMarginDrawable);
        // The limit equals the page count of 4, so once created, every page stays alive while the
        // user switches tabs.
        mViewPager.setOffscreenPageLimit(mTabsAdapter.getCount());
        mViewPager.setAdapter(mTabsAdapter);

        mViewPager.setTransitionEffect(tEffect);

        mTabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        // Called after setAdapter so the tabs are built from the adapter's getPageTitle values.
        mTabLayout.setupWithViewPager(mViewPager);

        return view;
    }

    @Override
    public void lazyLoad()
    {

    }

    public class TabsAdapter extends FragmentPagerAdapter
    {
        public final FragmentManager fragmentManager;
        public FolderFragment folderFragment;

        public SparseIntArray pageTitleResIds;
        public SparseArray<String> pageTags;

        public TabsAdapter(FragmentManager fragmentManager)
        {


            // Behavior 0 is the legacy mode, where every instantiated page is resumed and
            // visibility is signalled through setUserVisibleHint.
            super(fragmentManager, 0);

            this.fragmentManager = fragmentManager;
            pageTags = new SparseArray<>();
            pageTitleResIds = new SparseIntArray();
            pageTitleResIds.put(0, R.string.frag_files);
            pageTitleResIds.put(1, R.string.frag_albums);
            pageTitleResIds.put(2, R.string.frag_videos);
            pageTitleResIds.put(3, R.string.frag_audios);
            pageTitleResIds.put(4, R.string.frag_files);

        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            if (pageTitleResIds != null)
            {
                // A position with no entry falls back to frag_files. For example, position 7
                // yields that title.
                return getString(pageTitleResIds.get(position, R.string.frag_files));
            }
            return getString(R.string.frag_files);

        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position)
        {
            // super may return a fragment restored by the manager without calling getItem. The tag is
            // recorded either way, so getCachedFragment can find it.
            Object obj = super.instantiateItem(container, position);
            if (obj instanceof Fragment)
            {
                Fragment fragment = (Fragment) obj;
                String tag = fragment.getTag();
                pageTags.put(position, tag);

            }

            if (mViewPager != null)
            {
                mViewPager.setTransitionEffect(tEffect);
                // JazzyViewPager needs each position's object to run its transition. This is
                // skipped if a page is instantiated while mViewPager is still null.
                mViewPager.setObjectForPosition(obj, position);
            }
            return obj;
        }

        @Override
        public int getItemPosition(Object object)
        {
            // Existing pages are never removed or moved on notifyDataSetChanged.
            return POSITION_UNCHANGED;
        }

        @Override
        public int getCount()
        {
            // The pager asks only for positions 0 through 3.
            return 4;
        }

        @Override
        public Fragment getItem(final int position)
        {
            switch (position)
            {
                case 0:
                    return DolphinFolderFragment.newInstance(TabViewPagerFragment.uuid);
                case 1:
                    return AlbumsFragment.newInstance();
                case 2:
                    return new VideosFragment();
                case 3:
                    return new AudioFragment();
                case 4:

                    return new MediaStoreVideosBucketFragment();
                case 5:
                    return new MediaStoreAlbumsBucketFragment();

            }
            // Any position without a case gets a folder fragment created with the same "main" id
            // as page 0.
            return DolphinFolderFragment.newInstance(TabViewPagerFragment.uuid);
        }

        public Fragment getCachedFragment(final int position)
        {
            // Null until this adapter instance has instantiated the page at least once.
            String tag = pageTags.get(position);
            if (tag == null)
                return null;
            // Can still return null if the manager no longer holds a fragment with that tag.
            return fragmentManager.findFragmentByTag(tag);
        }
    }

    @Override
    public boolean hasCustomToolbar()
    {
        return true;
    }
}
