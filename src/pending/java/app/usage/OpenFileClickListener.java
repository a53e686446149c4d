/*
 * Opens the file at path with an ACTION_VIEW intent wrapped by IntentChooser. It does nothing if
 * the file is missing or ByteWiper.canResolve rejects the intent.
 */
package app.usage;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import cn.talbetor.common.BaseOperation;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.activity.IntentChooser;

import compat.ByteWiper;

import java.io.File;

public final class OpenFileClickListener implements View.OnClickListener {
    public final String path;
    public final AppUsageFragment fragment;

    public OpenFileClickListener(String path, AppUsageFragment fragment) {
        this.path = path;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        File oldFile = new File(path);
        if (oldFile.exists()) {

            String[] strArr = FileUtil.extensions;
            String mimeFromName = ByteWiper.getMimeType(oldFile.getName(), true);
            String mimeType = null;
            try {
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(oldFile).toString());
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                mimeType = singleton.getMimeTypeFromExtension(fileExtensionFromUrl);
            } catch (Exception ex) {
                // Any failure here leaves mimeType null, so only the name-based type remains.
                ex.printStackTrace();
            }
            String mimeType2 = mimeFromName;
            if (!TextUtils.isEmpty(mimeType2) && !"*/*".equals(mimeType2)) {
            } else if (!TextUtils.isEmpty(mimeType)) {
                mimeType2 = mimeType;
            }
            if (!TextUtils.isEmpty(mimeType2)) {
                "*/*".equals(mimeType2);
            }
            intent.setDataAndType(Uri.fromFile(oldFile), mimeType2);
            int i2 = BaseOperation.mode;
            // The chooser is started only when canResolve returns true; otherwise the tap has no
            // visible effect.
            if (ByteWiper.canResolve(fragment.getActivity(), intent)) {
                fragment.startIntent(IntentChooser.createIntent(fragment.getActivity(), intent));
            }
        }
    }
}
