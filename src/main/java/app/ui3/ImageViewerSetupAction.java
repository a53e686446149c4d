/*
 * Called with the loaded list of images, this builds an ImagePagerAdapter for the viewer pager,
 * stores it on the activity and attaches a PageListener. It then picks the page indicator by list
 * size and moves to the start page. More than 9 items get "n / total" text through
 * PageNumberListener, 2 to 9 items get the dot indicator bound to the pager, and 0 or 1 items show
 * neither.
 */
package app.ui3;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tellevo.file.activity.ImageViewerActivity;
import com.tellevo.file.activity.ViewerViewPager;
import com.rd.PageIndicatorView;

import java.util.List;

import sz.Unit;

public final class ImageViewerSetupAction implements g00.Function1 {
    public final ImageViewerActivity activity;
    public final ViewerViewPager viewPager;
    public final PageIndicatorView indicatorView;
    public final TextView pageText;
    public final int startIndex;

    public ImageViewerSetupAction(ImageViewerActivity imageViewerActivity, ViewerViewPager viewerViewPager, PageIndicatorView pageIndicatorView, TextView textView, int i) {
        this.activity = imageViewerActivity;
        this.viewPager = viewerViewPager;
        this.indicatorView = pageIndicatorView;
        this.pageText = textView;
        this.startIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        int i = ImageViewerActivity.defaultIndex;
        ViewerViewPager viewerViewPager = this.viewPager;
        ImagePagerAdapter adapter = new ImagePagerAdapter(viewerViewPager, list);
        ImageViewerActivity imageViewerActivity = this.activity;
        imageViewerActivity.executorHolder = adapter;
        PageIndicatorView pageIndicatorView = this.indicatorView;
        TextView textView = this.pageText;
        // The PageListener gets the same list, pager, indicator and text view that this setup
        // configures.
        adapter.callback = new app.folder.ops.PageListener(imageViewerActivity, list, viewerViewPager, pageIndicatorView, textView, 7);
        viewerViewPager.setAdapter(adapter);
        // Many pages: show a "n / total" text instead of the dot indicator
        if (list.size() > 9) {
            // Besides hiding the indicator, it is removed as a page-change listener so it no
            // longer follows the pager.
            pageIndicatorView.setVisibility(8);
            ViewPager viewPager = pageIndicatorView.c;
            if (viewPager != null) {
                viewPager.removeOnPageChangeListener(pageIndicatorView);
                pageIndicatorView.c = null;
            }
            textView.setVisibility(0);
            viewerViewPager.addOnPageChangeListener(new PageNumberListener(textView, list));
        } else {
            boolean z = false;
            // This branch covers 2 to 9 items, which get the dot indicator tied to the pager.
            if (2 <= list.size() && list.size() < 10) {
                z = true;
            }
            if (z) {
                pageIndicatorView.setVisibility(0);
                textView.setVisibility(8);
                pageIndicatorView.setViewPager(viewerViewPager);
            } else {
                // Zero or one image: no indicator and no page text, and the indicator stops
                // listening to the pager.
                pageIndicatorView.setVisibility(8);
                textView.setVisibility(8);
                ViewPager viewPager2 = pageIndicatorView.c;
                if (viewPager2 != null) {
                    viewPager2.removeOnPageChangeListener(pageIndicatorView);
                    pageIndicatorView.c = null;
                }
            }
        }
        int i2 = this.startIndex;
        // A non-negative startIndex jumps there without animation. Otherwise a saved
        // currentPosition is restored with the default scroll, and -1 means none. Example:
        // startIndex -1 and currentPosition 4 open page 4.
        if (i2 >= 0) {
            viewerViewPager.setCurrentItem(i2, false);
        } else {
            int i3 = imageViewerActivity.currentPosition;
            if (i3 != -1) {
                viewerViewPager.setCurrentItem(i3);
            }
        }
        return Unit.INSTANCE;
    }
}
