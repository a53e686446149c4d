// Stand-in for APNG4Android's APNGDrawable under its short name (not served): a drawable of an animated PNG built
// from its loader. Without the decoder it shows the picture's first frame, read with BitmapFactory when the loader is
// the file (or its path).
package hg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public class a_2 extends BitmapDrawable {
    public a_2(Object loader) {
        super(null, firstFrame(loader));
    }

    private static Bitmap firstFrame(Object loader) {
        String path = loader instanceof File ? ((File) loader).getPath()
                : loader instanceof CharSequence ? loader.toString() : null;
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
