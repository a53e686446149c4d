/*
 * Stands in for Glide's DirectResourceLoader.ResourceOpener under the name the callers use (the
 * app carries its own copy of Glide's loaders): open gives the data of a resource id, close
 * releases what open gave, getDataClass names the data's type.
 */
package loaders;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceStreamOpener {
    Object open(int id, Resources.Theme theme, Resources resources);

    void close(Object data) throws IOException;

    Class getDataClass();
}
