// Stand-in for Glide's hardware bitmap state (HardwareConfigState) under the name the callers use: whether decoding
// to hardware bitmaps through a software copy is enabled (off unless switched on), whether the device supports it,
// and the copy to a hardware bitmap.
package imaging;

import android.graphics.Bitmap;
import android.os.Build;

import java.util.concurrent.atomic.AtomicReference;

public final class HardwareBitmapUtils {
    public static final AtomicReference<Boolean> ENABLED = new AtomicReference<>(Boolean.FALSE);

    private HardwareBitmapUtils() {
    }

    public static boolean isSupported(Object source) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static Bitmap toHardware(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.HARDWARE, false);
    }
}
