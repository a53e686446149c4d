/*
 * Serves two roles by reusing six untyped fields, one role for each constructor. The list form
 * rebinds the image pager or closes the activity after a boolean result. The extract form turns
 * extraction progress of an ExtractAllOperation into throttled notifications.
 */
package app.fileops;

import android.content.Context;
import android.widget.TextView;

import app.filechange.ActionDispatcher;
import app.filechange.PathRenamedEvent;
import app.ui2.BoolCallback;

import com.tellevo.file.R;
import com.tellevo.file.activity.ImageViewerActivity;
import com.tellevo.file.activity.ViewerViewPager;
import com.tellevo.file.file.ExtractListener;
import com.rd.PageIndicatorView;

import java.util.List;
import app.notification.NotificationHelper;

public final class ImageViewerCallback implements ExtractListener, BoolCallback {

    /**
     * Each field is cast back to the type its constructor stored, so onResult works only on
     * objects from the first constructor and onProgress only on objects from the second.
     */
    public final Object owner;
    public final Object target;
    public final int index;
    public final Object viewPager;
    public final Object indicator;
    public final Object titleView;

    public ImageViewerCallback(List list, ImageViewerActivity imageViewerActivity, int i, ViewerViewPager viewerViewPager, PageIndicatorView pageIndicatorView, TextView textView) {
        this.owner = list;
        this.target = imageViewerActivity;
        this.index = i;
        this.viewPager = viewerViewPager;
        this.indicator = pageIndicatorView;
        this.titleView = textView;
    }

    // progress listener of an ExtractAllOperation
    public ImageViewerCallback(ExtractAllOperation operation, String path, Context context, int id, String title, String content) {
        this.owner = operation;
        this.target = path;
        this.titleView = context;
        this.index = id;
        this.viewPager = title;
        this.indicator = content;
    }

    @Override
    public final void onResult(boolean z) {
        // With z true and more than one item, the index is clamped to 0..size-2; for example, size
        // 5 and index 4 give 3. With z false the index is kept. With z true and at most one item,
        // the activity finishes.
        List list = (List) this.owner;
        int i = this.index;
        ImageViewerActivity imageViewerActivity = (ImageViewerActivity) this.target;
        ViewerViewPager viewerViewPager = (ViewerViewPager) this.viewPager;
        PageIndicatorView pageIndicatorView = (PageIndicatorView) this.indicator;
        TextView textView = (TextView) this.titleView;
        if (!z || list.size() > 1) {
            if (z) {
                if (i > list.size() - 2) {
                    i = list.size() - 2;
                }
                if (i < 0) {
                    i = 0;
                }
            }
            imageViewerActivity.bindPager(viewerViewPager, pageIndicatorView, textView, i);
            return;
        }
        imageViewerActivity.finish();
    }

    @Override
    public void onProgress(float f, String s) {
        ExtractAllOperation op = (ExtractAllOperation)owner;
        String archive = (String)target;
        Context context = (Context)titleView;
        int pid = index;
        String name = (String)viewPager;
        String size = (String)indicator;

        // f is a fraction, so 0.42 becomes progress 42.
        op.progress = (int)(f * 100);

        // finished works as a once-only flag: the first progress call posts event 40001 with the
        // archive path.
        if (!op.finished) {
            op.finished = true;
            PathRenamedEvent pathRenamedEvent = new PathRenamedEvent(40001);
            pathRenamedEvent.path = archive;
            ActionDispatcher.getInstance().sendResult(pathRenamedEvent);
        }

        // Updates are throttled to one per 125 ms. errorCount serves as the spinner frame, cycling
        // 0, 1, 2, 3 through CIRCLE_FRAMES.
        if (System.currentTimeMillis() - op.startTime > 125L) {
            String srcPath = (s != null) ? s : "";
            int frame = op.errorCount;
            String circleFrame = NotificationHelper.CIRCLE_FRAMES[frame];
            op.errorCount = (frame + 1) % 4;
            String title = circleFrame + name + " " + size;
            op.buildAndNotify(context, pid, title, srcPath, op.progress, R.drawable.ic_notification_unarchive, false, null);
            op.startTime = System.currentTimeMillis();
        }
    }
}
