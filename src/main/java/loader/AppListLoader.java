package loader;

import android.content.Context;

import com.tellevo.app.AllAppFragment;

import app.fileops.InstalledAppLoader;

/**
 * The loading step of the apps screen: maps the context it is handed to the list of installed
 * apps. It runs on the background scheduler; the fragment's list callback shows the result.
 */
public final class AppListLoader implements io.reactivex.functions.Function {
    public final AllAppFragment fragment;

    public AppListLoader(AllAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object context) {
        return InstalledAppLoader.loadApps((Context) context);
    }
}
