/*
 * Stand-in for com.astuetz PagerSlidingTabStrip, the modified copy the app was built with (the
 * served 1.0.1 is built on the support library's ViewPager and lacks b() and the long-click listener, so the
 * build leaves that AAR out): a row of tabs,
 * one per page title of an androidx ViewPager. A click selects the page, a long click hands the
 * title to the long-click listener, and b() rebuilds the tabs from the adapter.
 */
package com.astuetz;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private d_2 tabLongClickListener;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (delegatePageListener != null) delegatePageListener.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (delegatePageListener != null) delegatePageListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegatePageListener != null) delegatePageListener.onPageScrollStateChanged(state);
            }
        });
        b();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void setOnTabLongClickListener(d_2 listener) {
        this.tabLongClickListener = listener;
    }

    /** Rebuilds the tabs from the pager's adapter (its page count and titles). */
    public void b() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tab.setOnLongClickListener(v -> {
                if (tabLongClickListener == null) return false;
                tabLongClickListener.accept(title == null ? null : title.toString());
                return true;
            });
            tabsContainer.addView(tab);
        }
    }
}
