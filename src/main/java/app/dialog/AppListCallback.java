/*
 * Receives the loaded app list of the apps screen and shows it in the fragment's adapter.
 */
package app.dialog;

import java.util.List;

import com.tellevo.app.AllAppFragment;

public final class AppListCallback implements io.reactivex.functions.Consumer {
    public final int kind;
    public final AllAppFragment fragment;

    public AppListCallback(int kind, AllAppFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object list) {
        if (fragment.adapter != null) {
            fragment.adapter.setNewData((List) list);
        }
    }
}
