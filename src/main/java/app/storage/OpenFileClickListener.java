/*
 * Opens the file at path when its view is clicked, and does nothing if the file does not exist. It
 * picks a MIME type and sets a file Uri with that type on a VIEW intent. It then builds an
 * IntentChooser chooser from the fragment's activity and starts it through the fragment, but only
 * when FileUtil2.canResolveIntent accepts the intent.
 */
package app.storage;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.activity.IntentChooser;

import java.io.File;

public final class OpenFileClickListener implements View.OnClickListener {

    public final AppUsageFragment fragment;
    public final String path;

    public OpenFileClickListener(String str, AppUsageFragment appUsageFragment) {
        path = str;
        fragment = appUsageFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        File file = new File(path);

        if (file.exists()) {
            String[] separators = FileUtil.BACKSLASH_SEPARATORS;
            String mimeType = FileUtil2.getMimeType(file.getName(), true);

            String mimeTypeFromExtension;
            try {
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
            } catch (Exception e) {
                e.printStackTrace();
                mimeTypeFromExtension = null;
            }

            if ((TextUtils.isEmpty(mimeType) || "*/*".equals(mimeType)) && !TextUtils.isEmpty(mimeTypeFromExtension)) {
                mimeType = mimeTypeFromExtension;
            }

            if (!TextUtils.isEmpty(mimeType) && !"*/*".equals(mimeType)) {
            }

            intent.setDataAndType(Uri.fromFile(file), mimeType);
            AppUsageFragment fragment = this.fragment;
            FragmentActivity activity = fragment.getActivity();
            int zero = AppUtils.ZERO;
            // The chooser is started through startActivityIfAttached on the fragment rather than
            // directly on the activity.
            if (FileUtil2.canResolveIntent(activity, intent)) {
                Intent chooserIntent = IntentChooser.createChooserIntent(fragment.getActivity(), intent);
                fragment.startActivityIfAttached(chooserIntent);
            }
        }
    }
}
