package drag;

import android.app.Activity;
import android.view.View;

import app.dragdrop.DropUtils;

/**
 * Makes a view a drop target for the folder at targetPath, under the name the folder adapter uses;
 * the work is DropUtils.setupDropTarget's.
 */
public final class DragAndDrop {
    private DragAndDrop() {
    }

    public static void attach(Activity activity, View dropView, boolean isFolder, String targetPath) {
        DropUtils.setupDropTarget(activity, dropView, isFolder, targetPath);
    }
}
