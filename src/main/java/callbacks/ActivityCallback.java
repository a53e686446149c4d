/*
 * One-argument functions owned by a viewer activity. Kind 5 (ImageViewerActivity) maps the folder
 * of the opened image to the paths of the images in it, sorted by name, for the viewer's pager.
 * ZipActivity makes a kind 10 instance and never calls it; any kind but 5 does nothing.
 */
package callbacks;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ActivityCallback implements g00.Function1 {
    public final int kind;
    public final Object owner;

    public ActivityCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 5) {
            return kotlin.Unit.INSTANCE;
        }
        List<String> paths = new ArrayList<>();
        File[] files = new File((String) obj).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && isImage(file.getName())) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        Collections.sort(paths, String.CASE_INSENSITIVE_ORDER);
        return paths;
    }

    private static boolean isImage(String name) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return mime != null && mime.startsWith("image/");
    }
}
