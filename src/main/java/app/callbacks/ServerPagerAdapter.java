/*
 * Supplies the pages of FtpServerActivity's JazzyViewPager. Each page gets a title from a
 * position-to-string-resource table and a freshly created fragment with an empty Bundle. getCount
 * shows four pages only when Constants.isFromPlayStoreDefault() is true, and getItem mirrors that
 * check at position 3. instantiateItem records each fragment's tag per position, re-applies the
 * activity's transition effect, and registers the fragment with the pager. Returning -1 from
 * getItemPosition keeps existing pages in place on data changes.
 */
package app.callbacks;

import com.tellevo.file.R;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tellevo.file.activity.FtpServerActivity;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import app.ui2.FtpServerFragment;
import app.ui2.SftpServerFragment;
import app.ui2.SettingsFragment;
import app.webdav.WebDavServerFragment;

import cn.talbetor.common.Constants;

/**
 * Fragment pager adapter for the HTTP/WebDAV/FTP/SFTP server tabs; the SFTP tab is only shown
 * when {@link Constants#isFromPlayStoreDefault()} holds.
 */
public final class ServerPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final FtpServerActivity activity;
    /**
     * Fragment tags as assigned by the FragmentManager, keyed by page position and overwritten
     * each time a page is instantiated.
     */
    public final SparseArray<String> tags = new SparseArray<>();
    /**
     * String resource per position 0 to 3; any other position falls back to frag_files in
     * getPageTitle.
     */
    public final SparseIntArray titleIds = new SparseIntArray();

    public ServerPagerAdapter(FtpServerActivity activity, androidx.fragment.app.FragmentManager fm) {
        super(fm);
        this.activity = activity;
        titleIds.put(0, R.string.http_server);
        titleIds.put(1, R.string.webdav_server);
        titleIds.put(2, R.string.ftp_server);
        titleIds.put(3, R.string.sftp_server);
    }

    @Override
    public final int getCount() {
        // With 3 pages, position 3 is never requested, so the sftp_server title is not shown.
        return Constants.isFromPlayStoreDefault() ? 4 : 3;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        FtpServerActivity activity = this.activity;
        SparseIntArray titleIds = this.titleIds;

        if (titleIds != null) {
            // Example: position 2 gives ftp_server; position 5 has no entry and gives frag_files.
            return activity.getString(titleIds.get(position, R.string.frag_files));
        }
        return activity.getString(R.string.frag_files);
    }

    @Override
    public final Fragment getItem(int position) {
        if (position != 0) {
            if (position != 1) {

                if (position != 2) {
                    if (position != 3) {
                        Bundle bundle = new Bundle();
                        Fragment fragment = new SettingsFragment();
                        fragment.setArguments(bundle);
                        return fragment;
                    } else if (Constants.isFromPlayStoreDefault()) {
                        Bundle bundle = new Bundle();
                        Fragment fragment = new SftpServerFragment();
                        fragment.setArguments(bundle);
                        return fragment;
                    } else {
                        Bundle bundle = new Bundle();
                        Fragment fragment = new SettingsFragment();
                        fragment.setArguments(bundle);
                        return fragment;
                    }
                } else {
                    Bundle bundle = new Bundle();
                    Fragment fragment = new FtpServerFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                }
            } else {
                Bundle bundle = new Bundle();
                Fragment fragment = new WebDavServerFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
        } else {
            Bundle bundle = new Bundle();
            Fragment fragment = new SettingsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public final int getItemPosition(Object object) {
        // -1 is PagerAdapter.POSITION_UNCHANGED: on notifyDataSetChanged the existing fragments
        // keep their positions and are not rebuilt.
        return -1;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter reattaches a fragment it already holds for this position and calls
        // getItem only when there is none.
        Object instantiateItem = super.instantiateItem(container, position);
        Fragment fragment = (Fragment) instantiateItem;
        String tag = fragment.getTag();
        tags.put(position, tag);
        FtpServerActivity activity = this.activity;
        JazzyViewPager pager = (JazzyViewPager) activity.binding.pager;
        // The effect is set from the activity's current transitionEffect every time a page is
        // instantiated.
        pager.setTransitionEffect(activity.transitionEffect);
        JazzyViewPager samePager = (JazzyViewPager) activity.binding.pager;
        samePager.f.put(position, fragment);
        return instantiateItem;
    }
}
