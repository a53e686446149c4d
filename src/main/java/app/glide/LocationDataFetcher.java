package app.glide;

import android.graphics.drawable.Drawable;

import app.filebrowser2.FileLocation;

import com.bumptech.glide.l_2;
import com.bumptech.glide.load.data.c_2;
import com.bumptech.glide.load.data.d_2;

/**
 * Fetcher of a file location's icon for the file model loader (type 3): the loading is
 * ApkDataFetcher's, for the location held here.
 */
public final class LocationDataFetcher implements d_2 {
    public FileLocation location;

    @Override
    public final Class a() {
        return Drawable.class;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final int d() {
        return 1;
    }

    @Override
    public final void e(l_2 priority, c_2 callback) {
        ApkDataFetcher fetcher = new ApkDataFetcher();
        fetcher.model = this.location;
        fetcher.e(priority, callback);
    }
}
