package app.filebrowser2;

import cn.talbetor.greendao.FileItem;

import java.net.URLConnection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps a folder's items off the main thread: with thumbnails enabled, each image or video file
 * gets its own file as cover, so the lists draw its thumbnail; the same list is returned.
 */
public final class ThumbnailMapper implements Function1 {
    public final boolean thumbnailEnabled;

    public ThumbnailMapper(boolean thumbnailEnabled) {
        this.thumbnailEnabled = thumbnailEnabled;
    }

    @Override
    public final Object invoke(Object o) {
        List items = (List) o;
        if (this.thumbnailEnabled && items != null) {
            for (Object next : items) {
                if (next instanceof FileItem) {
                    FileItem item = (FileItem) next;
                    String path = item.getAbsPath();
                    if (!item.isDir() && path != null) {
                        String type = URLConnection.guessContentTypeFromName(path);
                        if (type != null && (type.startsWith("image/") || type.startsWith("video/"))) {
                            item.setCoverImgUri("file://" + path);
                        }
                    }
                }
            }
        }
        return items;
    }
}
