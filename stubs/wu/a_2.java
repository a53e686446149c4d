// Stand-in for Universal Image Loader's MemoryCache under its short name (the app's copy of the loader): bitmaps by
// key; f puts one (false when it isn't kept), get and remove find and drop one, c gives the keys, clear empties it.
package wu;

import android.graphics.Bitmap;

import java.util.Collection;

public interface a_2 {
    boolean f(String key, Bitmap value);

    Bitmap get(String key);

    Bitmap remove(String key);

    Collection<String> c();

    void clear();
}
