/*
 * Small launches from lists and the cleaner: opening a folder or path in the app's browser screen,
 * sharing one file through the app's file provider, and opening a link. A null context does
 * nothing.
 */
package app.support5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.tellevo.file.activity.Porpoise;

import java.io.File;

public final class ShareUtil {
    private ShareUtil() {
    }

    public static void openPath(Context context, String path) {
        if (context == null || path == null) {
            return;
        }
        Intent intent = new Intent(context, Porpoise.class);
        intent.putExtra("path", path);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openFolder(Context context, String path) {
        openPath(context, path);
    }

    public static void share(Activity activity, String path) {
        if (activity == null || path == null) {
            return;
        }
        File file = new File(path);
        try {
            Uri uri = FileProvider.getUriForFile(activity, "com.tellevo.file.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String type = FileUtil.getMimeTypeFromPath(path);
            intent.setType(type != null ? type : "*/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openLink(Activity activity, String link) {
        if (activity == null || link == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
