// Stand-in for Universal Image Loader's StorageUtils under its short name: b(context) is getCacheDirectory, handed
// on to the served StorageUtils.
package yi;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public final class s0_2 {
    private s0_2() {
    }

    public static File b(Context context) {
        return StorageUtils.getCacheDirectory(context);
    }
}
