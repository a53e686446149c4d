/*
 * Keeps a page counter text in step with a ViewPager by rewriting it each time a page is selected;
 * scroll and scroll-state callbacks do nothing.
 */
package app.callbacks;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public final class PageIndicatorListener implements ViewPager.OnPageChangeListener {
    public final TextView pageIndicator;
    public final List pages;

    public PageIndicatorListener(TextView textView, List list) {
        this.pageIndicator = textView;
        this.pages = list;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        TextView textView = this.pageIndicator;
        if (textView != null) {
            // Positions are 0-based, so the first of 5 pages reads "1 / 5". The list size is read
            // on each selection, so later changes to the list show up. A null TextView skips the
            // update.
            textView.setText((i + 1) + " / " + this.pages.size());
        }
    }
}
