/*
 * Handles the options dialog for one image path. Option 0 opens the image through a view intent.
 * Option 1 shares the file through a chooser. Option 2 opens a RequestFragment whose
 * ExtractProgressListener works on the full path list. Any other index does nothing.
 */
package app.ui3;

import com.tellevo.file.R;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import compat.ByteWiper;

import cn.talbetor.common.CommonUtil;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.activity.ImageViewerActivity;
import com.tellevo.file.activity.ViewerViewPager;
import com.rd.PageIndicatorView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

import app.ui.RequestFragment;

import app.notification.ExtractProgressListener;

import intents.IntentFactory;

public final class ImageOptionsMenuListener implements dialogs.ItemSelectListener {
    public final ImageViewerActivity activity;
    public final String path;
    public final ImageViewerActivity context;
    public final List paths;
    public final ViewerViewPager viewPager;
    public final PageIndicatorView indicatorView;
    public final TextView pageText;

    public ImageOptionsMenuListener(ImageViewerActivity imageViewerActivity, String str, ImageViewerActivity imageViewerActivity2, List list, ViewerViewPager viewerViewPager, PageIndicatorView pageIndicatorView, TextView textView) {
        this.activity = imageViewerActivity;
        this.path = str;
        this.context = imageViewerActivity2;
        this.paths = list;
        this.viewPager = viewerViewPager;
        this.indicatorView = pageIndicatorView;
        this.pageText = textView;
    }

    @Override
    public final void onItemSelected(dialogs.Dialog2 dialog2, int i) {
        int i2 = ImageViewerActivity.defaultIndex;
        ImageViewerActivity imageViewerActivity = this.activity;
        String str = this.path;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    List list = this.paths;
                    // If the path is not in the list, indexOf gives -1 and the position is clamped
                    // to 0.
                    int iMax = Math.max(list.indexOf(str), 0);
                    RequestFragment requestFragmentNewInstance = RequestFragment.newInstance(str);
                    requestFragmentNewInstance.listener = new ExtractProgressListener(list, imageViewerActivity, iMax, this.viewPager, this.indicatorView, this.pageText);
                    requestFragmentNewInstance.show(imageViewerActivity.getSupportFragmentManager(), "imageOptDialog");
                    return;
                }
                return;
            }
            int i3 = CommonUtil.initFlag;
            // Sharing happens only for a file that exists; otherwise the selection is silently
            // ignored.
            if (ByteWiper.exists(str)) {
                File file = new File(str);
                Intent intent = new Intent("android.intent.action.SEND");
                File file2 = new File(str);
                ImageViewerActivity imageViewerActivity2 = this.context;
                // The file is shared as a content Uri from FileProvider, not as a raw path, and
                // flag 1 grants the receiver read access to that Uri.
                Uri uriD = FileProvider.getUriForFile(imageViewerActivity2, "com.tellevo.file.fileprovider", file2);
                intent.setFlags(1);
                intent.setFlags(1);
                String[] types = FileUtil.BACKSLASH_SEPARATORS;
                // The MIME type is derived from the file name.
                intent.setType(ByteWiper.mimeType(file.getName(), true));
                intent.putExtra("android.intent.extra.STREAM", uriD);
                // The chooser opens only if some activity can take the intent; otherwise nothing
                // is shown.
                if (ByteWiper.canResolve(imageViewerActivity2, intent)) {
                    imageViewerActivity2.startActivity(Intent.createChooser(intent, imageViewerActivity2.getResources().getString(R.string.share)));
                    return;
                }
                return;
            }
            return;
        }
        imageViewerActivity.startIntent(IntentFactory.createViewIntent(str, null));
    }
}
