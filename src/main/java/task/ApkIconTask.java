/*
 * Loads an APK file's icon into an image view off the main thread; the icon is shown only if the
 * view is still tagged with the same path (list rows are reused).
 */
package task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class ApkIconTask extends AsyncTask<String, Void, Drawable> {
    private final WeakReference<Context> contextRef;
    private final WeakReference<ImageView> viewRef;
    private String path;

    public ApkIconTask(Context context, ImageView imageView) {
        this.contextRef = new WeakReference<>(context);
        this.viewRef = new WeakReference<>(imageView);
    }

    @Override
    protected Drawable doInBackground(String... paths) {
        Context context = contextRef.get();
        if (context == null || paths.length < 1 || paths[0] == null) {
            return null;
        }
        path = paths[0];
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(path, 0);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        ApplicationInfo appInfo = info.applicationInfo;
        // The archive's resources are read only when the application knows where the file is.
        appInfo.sourceDir = path;
        appInfo.publicSourceDir = path;
        return appInfo.loadIcon(pm);
    }

    @Override
    protected void onPostExecute(Drawable icon) {
        ImageView view = viewRef.get();
        if (icon != null && view != null && path.equals(view.getTag())) {
            view.setImageDrawable(icon);
        }
    }
}
