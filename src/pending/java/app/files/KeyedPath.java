package app.files;

import cn.talbetor.common.Keyed;

/** An image model that names the file it is loaded from: the stream fetcher opens getPath(). */
public interface KeyedPath extends Keyed {
    String getPath();
}
