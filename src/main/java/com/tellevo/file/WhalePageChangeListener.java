/*
 * Recolours and retitles the Whale screen each time the pager selects a page. It stores the
 * position in pagerMode and picks a colour for that page. The colour is applied to the logo area,
 * status bar, navigation bar, recents task description and action bar. It then sets the action bar
 * text and tells the first page's fragment it is hidden once another page is shown. Scroll
 * callbacks are ignored.
 */
package com.tellevo.file;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.talbetor.common.ByteUtil;

import app.ui.AppConstants;

public final class WhalePageChangeListener implements ViewPager.OnPageChangeListener {
    public final Whale whale;

    public WhalePageChangeListener(Whale whale) {
        this.whale = whale;
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        Whale whale = (this.whale);
        whale.pagerMode = position;
        int color;
        // Pages 0, 1 and 2 use primaryColor, page 3 uses the primary_dark resource, and any higher
        // position uses the fixed constant. For example, position 3 gives primary_dark and
        // position 4 the constant.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        color = -12548364;
                    } else {
                        color = whale.getResources().getColor(R.color.primary_dark, null);
                    }
                } else {
                    color = whale.primaryColor;
                }
            } else {
                color = whale.primaryColor;
            }
        } else {
            color = whale.primaryColor;
        }
        View logoArea = whale.logoArea;
        if (logoArea != null) {
            // The logo area gets the same colour passed through adjustAlpha with factor 0.85. It
            // is skipped when the view is absent.
            logoArea.setBackgroundColor(ByteUtil.adjustAlpha(0.85F, color));
        }
        whale.setStatusBarColorCompat(color);
        whale.getWindow().setNavigationBarColor(color);
        // The task label is the page title, or null when there is no adapter or the adapter
        // returns no title.
        String adapter = null;
        MainPagerAdapter bitmap = whale.pagerAdapter;
        if (bitmap != null) {
            CharSequence pageTitle = bitmap.getPageTitle(position);
            if (pageTitle != null) {
                adapter = ((String) pageTitle).toString();
            }
        }
        Bitmap drawable = BitmapFactory.decodeResource(whale.getResources(), R.drawable.ic_launcher);
        // ORing with -16777216 sets every alpha bit, so the colour given to the task description
        // is always fully opaque.
        ActivityManager.TaskDescription text = new ActivityManager.TaskDescription(adapter, drawable, color | -16777216);
        whale.setTaskDescription(text);
        whale.applyActionBarColor(color);
        ActionBar actionBar = whale.getSupportActionBar();
        if (actionBar != null) {
            // Pages after the first pass the Whale's title and subtitle. Page 0 passes app_name
            // and an empty subtitle.
            if (position > 0) {
                actionBar.setTitle(whale.title);
                actionBar.setSubtitle(whale.subtitle);
            } else {
                actionBar.setTitle(R.string.app_name);
                actionBar.setSubtitle("");
            }
        }
        MainPagerAdapter pagerAdapter = whale.pagerAdapter;
        // Runs only when leaving for a page other than 0, and only if fragment 0 already exists
        // and implements AppConstants.
        if (pagerAdapter != null && position != 0) {
            Fragment firstFragment = pagerAdapter.getExistingFragment(0);
            if (firstFragment instanceof AppConstants) {
                AppConstants local = (AppConstants) firstFragment;
                local.onHidden();
            }
        }
    }
}
