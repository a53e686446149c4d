/*
 * Receives the loaded list of image paths, builds a pager adapter over them and sets it on both
 * the viewer pager and the activity. It then picks how the current position is shown. Ten or more
 * paths use the title text, driven by a page-change listener. Two to nine use the dot indicator
 * bound to the pager, and zero or one show neither. Last, it moves to the starting page.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.dialog.DialogActionHandler;

import com.tellevo.file.activity.ImageViewerActivity;
import com.tellevo.file.activity.ViewerViewPager;
import com.rd.PageIndicatorView;

import java.util.List;

public final class ImageViewerInitializer implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ImageViewerActivity activity;
    public final PageIndicatorView indicator;
    public final int initialPosition;
    public final TextView titleView;
    public final ViewerViewPager viewPager;

    public ImageViewerInitializer(ImageViewerActivity activity, ViewerViewPager viewPager, PageIndicatorView indicator, TextView titleView, int initialPosition) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.indicator = indicator;
        this.titleView = titleView;
        this.initialPosition = initialPosition;
    }

    @Override
    public final Object invoke(Object list) {
        List paths = (List) list;

        int unset = ImageViewerActivity.defaultIndex;

        ViewerViewPager viewPager = this.viewPager;
        // The adapter is stored on the activity as well as set on the pager below.
        ViewerPagerAdapter pagerAdapter = new ViewerPagerAdapter(viewPager, paths);
        ImageViewerActivity activity = this.activity;
        activity.pagerAdapter = pagerAdapter;

        pagerAdapter.callback = new DialogActionHandler(activity, paths, viewPager,
                indicator, titleView, 7);
        viewPager.setAdapter(pagerAdapter);
        // Example: 12 paths take this branch, 5 take the next one, and 1 takes the last.
        if (paths.size() > 9) {
            indicator.setVisibility(View.GONE);
            // Any pager the indicator is registered on has it removed as a listener and the field
            // cleared, so hidden dots no longer follow page changes.
            ViewPager attached = indicator.c;
            if (attached != null) {
                attached.removeOnPageChangeListener(indicator);
                indicator.c = null;
            }
            titleView.setVisibility(View.VISIBLE);
            // The text title replaces the dots here and is refreshed on each page change through
            // PageIndicatorListener.
            viewPager.addOnPageChangeListener(new PageIndicatorListener(titleView, paths));
        } else if (paths.size() >= 2 && paths.size() < 10) {
            indicator.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            indicator.setViewPager(viewPager);
        } else {
            indicator.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            ViewPager attached = indicator.c;
            if (attached != null) {
                attached.removeOnPageChangeListener(indicator);
                indicator.c = null;
            }
        }

        // A non-negative initialPosition jumps there without animation. Otherwise the activity's
        // currentPosition is used, and -1 leaves the pager on its first page.
        int x = initialPosition;
        if (x >= 0) {
            viewPager.setCurrentItem(x, false);
        } else {
            x = activity.currentPosition;

            if (x != -1) {
                viewPager.setCurrentItem(x);
            }
        }
        return rz.u_2.a;
    }
}
