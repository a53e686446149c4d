/*
 * On each click, sends two results through the ActionDispatcher singleton. First comes a
 * PathRenamedEvent built with 20300, then a FileAttributes whose name is the volume's path.
 */
package app.ui2;

import android.view.View;

import app.core.StorageVolumeInfo;
import app.filechange.ActionDispatcher;
import app.filechange.FileAttributes;
import app.filechange.PathRenamedEvent;

public class StorageVolumeClickListener implements View.OnClickListener {
    public final StorageVolumeInfo info;

    public StorageVolumeClickListener(StorageVolumeInfo info) {
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        ActionDispatcher.getInstance().sendResult((Object)new PathRenamedEvent(20300));
        Object obj = new FileAttributes();
        ((FileAttributes) obj).name = this.info.path;
        ActionDispatcher.getInstance().sendResult(obj);
    }
}
