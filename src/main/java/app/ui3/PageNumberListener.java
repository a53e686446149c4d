/*
 * Keeps an "n / total" label in step with the pager. On each page selection the zero-based index
 * becomes one-based, so index 0 of 12 pages shows "1 / 12". Scroll events are ignored.
 */
package app.ui3;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public final class PageNumberListener implements ViewPager.OnPageChangeListener {
    public final TextView textView;
    public final List pages;

    public PageNumberListener(TextView textView, List list) {
        this.textView = textView;
        this.pages = list;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        TextView textView = this.textView;
        if (textView != null) {
            textView.setText((i + 1) + " / " + this.pages.size());
        }
    }
}
