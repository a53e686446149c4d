/*
 * Told by PackageChangeReceiver when an app is added, removed or replaced: the live wallpaper list
 * (kind 1, the owner a LiveWallpaperFragment) is loaded again with request 105, as the fragment
 * loads it when it is created.
 */
package receivers;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.PackageListener;

import app.dialog.LiveWallpaperFragment;

public final class ReceiverListener implements PackageListener {
    public final int kind;
    public final Object owner;

    public ReceiverListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private void reload() {
        ((LiveWallpaperFragment) owner).sendRequest(new Request(105));
    }

    @Override
    public void onPackageAdded(String packageName) {
        reload();
    }

    @Override
    public void onPackageRemoved(String packageName) {
        reload();
    }

    @Override
    public void onPackageReplaced() {
        reload();
    }
}
