/*
 * Opens a file from the cleaner screen in an external app. The click builds a VIEW intent for the
 * stored path and works out a MIME type from FileUtil2 and from the platform MimeTypeMap. When
 * some activity can handle the intent, it is wrapped in a chooser and launched through the
 * fragment.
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

public final class OpenFileClickListener implements View.OnClickListener {
    public final String filePath;
    public final CleanerFragment fragment;

    public OpenFileClickListener(CleanerFragment cleanerFragment, String path) {
        this.filePath = path;
        this.fragment = cleanerFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        File file = new File(this.filePath);
        // Nothing happens when the path no longer exists on disk.
        if (file.exists()) {
            String[] strArr = FileUtil.BACKSLASH_SEPARATORS;
            String mimeType = FileUtil2.getMimeType(file.getName(), true);
            String str = null;
            // Any exception while looking up the extension's type leaves the fallback type null.
            try {
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                str = singleton.getMimeTypeFromExtension(fileExtensionFromUrl);
            } catch (Exception e) {
                e.printStackTrace();
                str = null;
            }
            // Prefer the extension-based type when no specific type is known
            if (TextUtils.isEmpty(mimeType) || "*/*".equals(mimeType)) {
                if (!TextUtils.isEmpty(str)) {
                    mimeType = str;
                }
            }
            // A specific type and a generic one end in the same resolve-then-launch steps; if no
            // activity resolves the intent, the click ends silently.
            if (!(TextUtils.isEmpty(mimeType) || "*/*".equals(mimeType))) {
                intent.setDataAndType(Uri.fromFile(file), mimeType);
                CleanerFragment cleanerFragment = this.fragment;
                int i = AppUtils.ZERO;
                if (FileUtil2.canResolveIntent(cleanerFragment.getActivity(), intent)) {
                    Intent createChooserIntent = IntentChooser.createChooserIntent(cleanerFragment.getActivity(), intent);
                    cleanerFragment.launchIntent(createChooserIntent);
                    return;
                }
                return;
            }
            intent.setDataAndType(Uri.fromFile(file), mimeType);
            CleanerFragment cleanerFragment2 = this.fragment;
            int i2 = AppUtils.ZERO;
            if (FileUtil2.canResolveIntent(cleanerFragment2.getActivity(), intent)) {
                Intent createChooserIntent2 = IntentChooser.createChooserIntent(cleanerFragment2.getActivity(), intent);
                cleanerFragment2.launchIntent(createChooserIntent2);
            }
        }
    }
}
