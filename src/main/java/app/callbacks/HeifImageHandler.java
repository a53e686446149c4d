/*
 * Turns a Bitmap into a PNG file in the cache and opens such a file in the image viewer: apply
 * does the saving and returns the file's absolute path, and accept takes a path and launches the
 * viewer with it.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;

import com.tellevo.file.ImageViewerActivity;
import com.tellevo.file.vFISHv;

import java.io.File;

public final class HeifImageHandler implements io.reactivex.functions.Function<Object, Object>, io.reactivex.functions.Consumer<Object> {
    public final HeifJsBridge owner;

    public HeifImageHandler(HeifJsBridge heifJsBridge) {
        this.owner = heifJsBridge;
    }

    @Override
    public void accept(Object obj) {
        String it = (String) obj;
        Context context = this.owner.activity;
        int instance = ImageViewerActivity.INSTANCE;
        // A null or empty path opens nothing.
        if (TextUtils.isEmpty(it)) {
            return;
        }
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra("path", it);
        context.startActivity(intent);
    }

    @Override
    public Object apply(Object obj) {
        Bitmap it = (Bitmap) obj;
        Context context = this.owner.activity;
        vFISHv.getInstance().getMyCacheDir();
        // The external cache is used when external storage is mounted, otherwise the app-internal
        // cache. The file is named tmp_ plus the current time in milliseconds plus .png, and
        // quality 100 is passed although PNG is lossless and ignores it.
        File cacheDir = AppUtils2.isExternalStorageMounted() ? context.getExternalCacheDir() : context.getCacheDir();
        String absolutePath = new File(cacheDir, "tmp_" + System.currentTimeMillis() + ".png").getAbsolutePath();
        DeviceUtils.saveBitmap(it, absolutePath, Bitmap.CompressFormat.PNG, 100);
        return absolutePath;
    }
}
