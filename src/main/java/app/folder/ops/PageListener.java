package app.folder.ops;

import android.widget.TextView;

import com.rd.PageIndicatorView;
import com.tellevo.file.activity.ImageViewerActivity;
import com.tellevo.file.activity.ViewerViewPager;

import java.util.List;

/**
 * The image viewer pager's item callback, as ImageViewerSetupAction attaches it to the
 * ImagePagerAdapter (kind 7): it keeps the viewer screen, the image list, the pager, the page
 * indicator and the page number text that the setup configures.
 */
public final class PageListener implements ItemCallback {
    public final ImageViewerActivity activity;
    public final List list;
    public final ViewerViewPager pager;
    public final PageIndicatorView indicator;
    public final TextView pageText;
    public final int kind;

    public PageListener(ImageViewerActivity activity, List list, ViewerViewPager pager, PageIndicatorView indicator, TextView pageText, int kind) {
        this.activity = activity;
        this.list = list;
        this.pager = pager;
        this.indicator = indicator;
        this.pageText = pageText;
        this.kind = kind;
    }
}
