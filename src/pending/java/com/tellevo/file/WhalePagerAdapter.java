/*
 * Supplies the four pages of the main activity's pager: a home page, two file browsers and a
 * virtual folder view. instantiateItem records each page's fragment tag, which getExistingFragment
 * then uses to find the live fragment, so titles can come from the tab a file browser shows.
 * getPageTitle reads those titles from the activity's TabViewModel and falls back to string
 * resources.
 */
package com.tellevo.file;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import app.filebrowser2.VFolderFragment;
import app.support4.FileFragments;
import app.ui2.EighthTabFragment;
import app.ui2.FifthTabFragment;
import app.ui2.FileBrowserFragment;
import app.ui2.FileBrowserFragment2;
import app.ui2.HomeFragment;
import app.ui2.SeventhTabFragment;
import app.ui2.SixthTabFragment;

import java.util.Map;

public final class WhalePagerAdapter extends FragmentPagerAdapter {
    public final Whale activity;
    public final FragmentManager fragmentManager;
    /**
     * Page position mapped to the tag of the fragment created there; filled only in
     * instantiateItem, so a position reads null until its page has been instantiated.
     */
    public final SparseArray fragmentTags;
    /**
     * Fallback title resources by position; positions with no entry get the files title.
     */
    public final SparseIntArray titleResIds;

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        // The pager only asks for positions 0–3.
        return 4;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getItemPosition(Object obj) {
        // -1 is PagerAdapter.POSITION_NONE, so on notifyDataSetChanged the pager treats every page
        // as changed and instantiates each again.
        return -1;
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public final Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new HomeFragment();
            case 1: {
                boolean initialized = FileBrowserFragment2.copyPending;
                // Both file-browser pages share one factory and differ only in the argument
                // string, "main" or "main2".
                return FileFragments.newInstance("main");
            }
            case 2: {
                boolean initialized = FileBrowserFragment2.copyPending;
                return FileFragments.newInstance("main2");
            }
            case 3: {
                // The folder page is told through its arguments that it is the navigation instance
                // with session id "nav".
                Fragment fragment = new VFolderFragment();
                Bundle bundle = new Bundle();
                bundle.putString("session_uid", "nav");
                bundle.putBoolean("nav", true);
                bundle.putBoolean("switchVM", true);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 4:
                return new FifthTabFragment();
            case 5:
                return new SixthTabFragment();
            case 6:
                return new SeventhTabFragment();
            case 7:
                return new EighthTabFragment();
            // Positions with no case of their own get another "main" file browser.
            default: {
                boolean initialized = FileBrowserFragment2.copyPending;
                return FileFragments.newInstance("main");
            }
        }
    }

    public WhalePagerAdapter(Whale whale, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = whale;
        this.fragmentManager = fragmentManager;
        this.fragmentTags = new SparseArray();
        this.titleResIds = new SparseIntArray();
        this.titleResIds.put(0, R.string.home);
        this.titleResIds.put(1, R.string.frag_files);
        this.titleResIds.put(2, R.string.frag_files);
    }

    /**
     * Returns null when no tag has been recorded for the position; otherwise the lookup is done by
     * the fragment manager from the stored tag.
     */
    public final Fragment getExistingFragment(int i) {
        String str = (String) this.fragmentTags.get(i);
        if (str == null) {
            return null;
        }
        return this.fragmentManager.D(str);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int i) {
        // A file browser page whose tab exists with a non-empty title shows that title; any
        // missing link in that chain falls through to the resource titles below.
        Fragment existingFragment = getExistingFragment(i);
        if (existingFragment instanceof FileBrowserFragment) {
            String sessionId = ((FileBrowserFragment) existingFragment).sessionId;
            if (!TextUtils.isEmpty(sessionId)) {
                TabViewModel results = this.activity.results;
                if (results != null) {
                    Map tabsById = (Map) results.tabs.d();
                    Tab tab = tabsById != null ? (Tab) tabsById.get(sessionId) : null;
                    if (tab != null) {
                        String title = tab.title;
                        if (!TextUtils.isEmpty(title)) {
                            return title;
                        }
                    }
                }
            }
        }
        if (this.titleResIds != null) {
            // Position 0 gives the home title and every other position, with or without an entry,
            // gives the files title.
            return this.activity.getString(this.titleResIds.get(i, R.string.frag_files));
        }
        return this.activity.getString(R.string.frag_files);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        // The superclass creates the fragment or reuses the one already added, and it returns it
        // with its tag set, which is recorded so getExistingFragment can find it later.
        Object item = super.instantiateItem(viewGroup, i);
        Fragment fragment = (Fragment) item;
        this.fragmentTags.put(i, fragment.getTag());
        Whale whale = this.activity;
        JazzyViewPager jazzyViewPager = whale.whalePager;
        // If the activity's pager is not set yet, the transition effect and the pager's own
        // per-position fragment record are skipped for this page.
        if (jazzyViewPager != null) {
            jazzyViewPager.setTransitionEffect(whale.transitionEffect);
            this.activity.whalePager.f.put(i, fragment);
        }
        return item;
    }
}
