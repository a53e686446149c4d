/*
 * Stand-in for androidx.draganddrop's DropHelper.configureView (not served) under the name the
 * callers use: makes a view a drop target. A drag whose description has one of the MIME types is
 * accepted, the drop helper (j1.d_2) highlights the view while the drag is over it, and a drop
 * asks the activity for the drag's URI permissions and hands the content to the listener.
 */
package browser;

import android.app.Activity;
import android.content.ClipDescription;
import android.view.DragEvent;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

public final class FileBrowserFragment {
    private FileBrowserFragment() {
    }

    public static void configureDropView(View view, String[] mimeTypes, j1.d_2 dropHelper, u0.z_2 listener,
            Activity activity) {
        view.setOnDragListener((target, event) -> {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    return accepts(event.getClipDescription(), mimeTypes);
                case DragEvent.ACTION_DROP:
                    activity.requestDragAndDropPermissions(event);
                    ContentInfoCompat content = new ContentInfoCompat.Builder(event.getClipData(),
                            ContentInfoCompat.SOURCE_DRAG_AND_DROP).build();
                    listener.a(target, new u0.h_2(content));
                    return true;
                default:
                    dropHelper.onDrag(event);
                    return true;
            }
        });
    }

    private static boolean accepts(ClipDescription description, String[] mimeTypes) {
        if (description == null) {
            return false;
        }
        for (String mimeType : mimeTypes) {
            if (description.hasMimeType(mimeType)) {
                return true;
            }
        }
        return false;
    }
}
