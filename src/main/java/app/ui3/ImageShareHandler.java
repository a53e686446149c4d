/*
 * Two steps of the HEIF viewer's pipeline. apply writes a Bitmap as a PNG into the external cache
 * dir when storage is writable, or the internal cache dir otherwise, and returns the file's
 * absolute path. accept then opens ImageViewerActivity with that path as its "path" extra.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;

import com.tellevo.file.ImageViewerActivity;
import com.tellevo.file.vFISHv;

import java.io.File;

public final class ImageShareHandler implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    public final HeifDataBridge viewer;

    public ImageShareHandler(HeifDataBridge viewer) {
        this.viewer = viewer;
    }

    @Override
    public void accept(Object object) {
        String name = (String) object;
        final Context context = this.viewer.activity;

        int requestCode = ImageViewerActivity.requestCode;

        // A null or empty name opens nothing.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra("path", name);

        // Started from the viewer's activity context.
        context.startActivity(intent);
    }

    @Override
    public Object apply(Object object) {
        Bitmap bitmap = (Bitmap) object;

        final Context context = this.viewer.activity;
        File file;
        vFISHv.getInstance().getMyCacheDir();
        if (ByteUtil.isExternalStorageWritable()) {
            file = context.getExternalCacheDir();
        } else {
            file = context.getCacheDir();
        }

        // The name is "tmp_" plus the current milliseconds, for example tmp_1700000000000.png, so
        // two bitmaps saved within the same millisecond would share one path.
        final String path = new File(file, "tmp_" + System.currentTimeMillis() + ".png").getAbsolutePath();
        AndroidVersion.saveBitmap(bitmap, path, Bitmap.CompressFormat.PNG, 100);
        return path;
    }
}
