/*
 * Handles a choice from an image viewer's options dialog for one path. Index 0 opens the path
 * through a file-path request, 1 shares it, 2 opens a delete dialog for it, and any other index
 * does nothing. The delete branch gives its ImageViewerCallback the path list, the activity, the
 * path's position and the pager, indicator and title views.
 */
package app.callbacks;

import com.tellevo.file.R;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.FileUtil;

import app.core.FileUtil2;
import app.fileops.ImageViewerCallback;
import app.ui2.DeleteFileDialogFragment;
import app.util3.FileRequests;

import com.tellevo.file.activity.ImageViewerActivity;
import com.tellevo.file.activity.ViewerViewPager;
import com.rd.PageIndicatorView;

import java.io.File;
import java.util.List;

public final class ImageOptionsListener implements m8.h_2 {
    public final ImageViewerActivity activity;
    public final ImageViewerActivity contextActivity;
    public final List paths;
    public final String path;
    public final PageIndicatorView indicator;
    public final TextView titleView;
    public final ViewerViewPager viewPager;

    public ImageOptionsListener(ImageViewerActivity activity, String path, ImageViewerActivity contextActivity, List paths, ViewerViewPager viewPager, PageIndicatorView indicator, TextView titleView) {
        this.activity = activity;
        this.path = path;
        this.contextActivity = contextActivity;
        this.paths = paths;
        this.viewPager = viewPager;
        this.indicator = indicator;
        this.titleView = titleView;
    }

    @Override
    public final void e(m8.k_2 dialog, int index) {
        int unset = ImageViewerActivity.UNSET;

        ImageViewerActivity activity = this.activity;
        String path = this.path;

        String str;
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    List paths = this.paths;
                    int finalIndex = paths.indexOf(path);
                    // A path not found in the list gives -1, which is clamped to 0.
                    if (finalIndex < 0) {
                        finalIndex = 0;
                    }

                    DeleteFileDialogFragment fragment = DeleteFileDialogFragment.newInstanceForFile(path);
                    fragment.callback = new ImageViewerCallback(paths, activity, finalIndex, viewPager, indicator, titleView);
                    fragment.D(activity.getSupportFragmentManager(), "imageOptDialog");
                }
            } else {
                int zero = AppUtils.ZERO;
                // Sharing is skipped silently when the path no longer exists.
                if (FileUtil2.pathExists(path)) {
                    File file = new File(path);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    File shareFile = new File(path);
                    ImageViewerActivity context = this.contextActivity;
                    // The authority must match a FileProvider declared in the app manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    Uri uri = androidx.core.content.FileProvider.getUriForFile(context, "com.tellevo.file.fileprovider", shareFile);
                    // setFlags replaces all existing flags, leaving only temporary read access to
                    // the content URI for the receiving app.
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    String[] backslashSeparators = FileUtil.BACKSLASH_SEPARATORS;
                    str = FileUtil2.getMimeType(file.getName(), true);
                    shareIntent.setType(str);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The chooser is started only when some app can take the send intent;
                    // otherwise nothing happens and no error is shown.
                    if (FileUtil2.canResolveIntent(context, shareIntent)) {
                        String shareText = context.getResources().getString(R.string.share);
                        context.startActivity(Intent.createChooser(shareIntent, shareText));
                    }
                }
            }
        } else {
            com.tellevo.datadroid.requestmanager.Request intent = FileRequests.filePathRequest(path, null);
            activity.openRequest(intent);
        }

    }
}
