/*
 * Click listener that opens a file with a VIEW intent through a chooser. It works out a MIME type
 * from the file name and the platform's extension map, then starts the chooser only if some
 * activity can handle the intent.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import app.core.FileUtil2;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.activity.IntentChooser;

import java.io.File;

public final class FileOpenClickListener implements View.OnClickListener {
    public final String path;
    public final CleanerFragment host;

    public FileOpenClickListener(CleanerFragment host, String path) {
        this.path = path;
        this.host = host;
    }

    @Override 
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        File file = new File(this.path);
        // A path that no longer exists makes the click do nothing.
        if (file.exists()) {
            String[] separators = FileUtil.BACKSLASH_SEPARATORS;
            String mimeType = FileUtil2.getMimeType(file.getName(), true);
            String mimeTypeFromExtension;
            try {
                // Any failure in the extension lookup leaves the platform MIME type null, and the
                // app's own type is then kept.
                mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()));
            } catch (Exception e) {
                e.printStackTrace();
                mimeTypeFromExtension = null;
            }
            if ((TextUtils.isEmpty(mimeType) || "*/*".equals(mimeType)) && !TextUtils.isEmpty(mimeTypeFromExtension)) {
                mimeType = mimeTypeFromExtension;
            }
            if (!TextUtils.isEmpty(mimeType)) {
                "*/*".equals(mimeType);
            }
            intent.setDataAndType(Uri.fromFile(file), mimeType);
            CleanerFragment cleanerFragment = this.host;
            int mode = AppUtils.mode;
            // Nothing starts when no activity resolves the intent, and startActivityIfAttached
            // goes through the host fragment.
            if (FileUtil2.canResolveIntent(cleanerFragment.getActivity(), intent)) {
                cleanerFragment.startActivityIfAttached(IntentChooser.createChooserIntent(cleanerFragment.getActivity(), intent));
            }
        }
    }
}
