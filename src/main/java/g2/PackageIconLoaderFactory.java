/*
 * Glide loader of an installed package's icon, as the app's module registers it for PackageInfo models: the
 * application icon from the package manager, drawn into a square bitmap of the icon size (R.dimen.app_icon_size).
 * Keyed by the package name, its last update time and the size, so a reinstalled app gets its new icon.
 */
package g2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public final class PackageIconLoaderFactory implements ModelLoaderFactory<PackageInfo, Bitmap>, ModelLoader<PackageInfo, Bitmap> {
    public final int iconSize;
    public final Context context;

    public PackageIconLoaderFactory(int iconSize, Context context) {
        this.iconSize = iconSize;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public ModelLoader<PackageInfo, Bitmap> build(MultiModelLoaderFactory multiFactory) {
        return this;
    }

    @Override
    public void teardown() {
    }

    @Override
    public boolean handles(PackageInfo model) {
        return true;
    }

    @Override
    public LoadData<Bitmap> buildLoadData(PackageInfo model, int width, int height, Options options) {
        String key = model.packageName + "_" + model.lastUpdateTime + "_" + iconSize;
        return new LoadData<>(new ObjectKey(key), new DataFetcher<Bitmap>() {
            @Override
            public void loadData(Priority priority, DataCallback<? super Bitmap> callback) {
                ApplicationInfo info = model.applicationInfo;
                if (info == null) {
                    callback.onLoadFailed(new IllegalArgumentException("No application info: " + model.packageName));
                    return;
                }
                try {
                    Drawable icon = info.loadIcon(context.getPackageManager());
                    Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
                    icon.setBounds(0, 0, iconSize, iconSize);
                    icon.draw(new Canvas(bitmap));
                    callback.onDataReady(bitmap);
                } catch (RuntimeException e) {
                    callback.onLoadFailed(e);
                }
            }

            @Override
            public void cleanup() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public Class<Bitmap> getDataClass() {
                return Bitmap.class;
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }
}
