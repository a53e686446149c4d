/*
 * Supplies the pages of the main activity's pager. getItem(int) builds a new fragment for each position,
 * and instantiateItem records that fragment's tag and registers it with the activity's
 * JazzyViewPager. getPageTitle later finds the fragment again by that tag and reads its title from
 * the view model's entry map. When no title is found, it falls back to a fixed string resource for
 * the position. Because getCount returns 4, only positions 0 to 3 are ever requested.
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

import folder.FolderFragment;
import app.ui.AlbumGridFragment;
import ui.BaseFragment;
import app.ui.CameraPermissionFragment;
import app.ui.FileFragment;
import app.ui.FragmentWithTag;
import app.ui.PageFragment;
import util.FragmentFactory;

import java.util.Map;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    public final Whale activity;
    /**
     * Maps position to fragment tag and is filled only by instantiateItem, so a position that has
     * not been instantiated yet has no fragment to look up.
     */
    public final SparseArray<String> fragmentTags;
    public final FragmentManager fragmentManager;
    /**
     * Fallback title resources per position; position 3 has no entry and resolves to frag_files
     * through the default of get.
     */
    public final SparseIntArray titleResIds;


    //获取页码文字内容
    @Override
    public final CharSequence getPageTitle(int i) {
        // The lookup goes fragment tag, then its pageId, then the view model's entry map, then the
        // entry title. A failure at any step, such as a missing view model, an empty pageId or a
        // blank title, drops through to the resource title.
        Fragment existingFragment = this.getExistingFragment(i);
        if (existingFragment instanceof FragmentWithTag) {
            String s = ((FragmentWithTag) existingFragment).pageId;
            if (!TextUtils.isEmpty(s)) {
                MainViewModel u = this.activity.viewModel;
                if (u != null) {
                    Map map = (Map) u.entries.d();
                    PageEntry entry = (PageEntry) (map != null ? map.get(s) : null);
                    if (entry != null) {
                        String title = entry.title;
                        if (!TextUtils.isEmpty(title)) {
                            return title;
                        }
                    }
                }
            }
        }
        if (titleResIds != null) {
            // For example, position 0 gives the home string and position 3 gives frag_files
            // through the default.
            return this.activity.getString(titleResIds.get(i, R.string.frag_files));
        }
        return this.activity.getString(R.string.frag_files);
    }

    public MainPagerAdapter(Whale whale, FragmentManager manager) {
        super(manager);
        this.fragmentTags = new SparseArray<>();
        this.titleResIds = new SparseIntArray();
        this.activity = whale;
        this.fragmentManager = manager;
        titleResIds.put(0, R.string.home);
        titleResIds.put(1, R.string.frag_files);
        titleResIds.put(2, R.string.frag_files);
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public final Fragment getItem(int i) {
        // Each call creates a new instance; any position not listed falls back to the "main"
        // session fragment, like position 1.
        switch (i) {
            case 0:
                return new CameraPermissionFragment();
            case 1:
                return FragmentFactory.forSession("main");
            case 2:
                return FragmentFactory.forSession("main2");
            case 3:
                Bundle bundle = new Bundle();
                FolderFragment folderFragment = new FolderFragment();

                // The navigation page is a FolderFragment bound to session "nav" with both the nav
                // and switchVM flags set.
                bundle.putString("session_uid", "nav");
                bundle.putBoolean("nav", true);
                bundle.putBoolean("switchVM", true);
                folderFragment.setArguments(bundle);
                return folderFragment;
            case 4:
                return new PageFragment();
            case 5:
                return new BaseFragment();
            case 6:
                return new FileFragment();
            case 7:
                return new AlbumGridFragment();
            default:
                return FragmentFactory.forSession("main");
        }
    }

    /**
     * Returns null when the position was never instantiated or the manager no longer holds a
     * fragment with that tag.
     */
    public final Fragment getExistingFragment(int i) {
        String str = this.fragmentTags.get(i);
        if (str == null) {
            return null;
        }
        return this.fragmentManager.findFragmentByTag(str);
    }

    @Override
    public final int getCount() {
        return 4;
    }

    @Override
    public final int getItemPosition(Object obj) {
        return -1;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        // The result is cast to Fragment, so the superclass must return one; its tag is stored
        // before anything else uses this position.
        Object instantiateItem = super.instantiateItem(viewGroup, i);
        Fragment fragment = (Fragment) instantiateItem;
        this.fragmentTags.put(i, fragment.getTag());
        JazzyViewPager jazzyViewPager = this.activity.pager;
        // With no pager, only the tag is stored; otherwise the transition effect is reapplied on
        // every instantiation and the fragment is stored in the pager's f under its position.
        if (jazzyViewPager != null) {
            jazzyViewPager.setTransitionEffect(this.activity.transitionEffect);
            this.activity.pager.f.put(i, fragment);
        }
        return instantiateItem;
    }
}
