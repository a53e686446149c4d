// Stands in for Glide's HardwareConfigState under a short name: a() gives the one instance; d says
// whether the app state allows hardware bitmaps (set once the first frame is drawn).
package ka;

import java.util.concurrent.atomic.AtomicBoolean;

public final class x_2 {
    private static final x_2 INSTANCE = new x_2();

    public final AtomicBoolean d = new AtomicBoolean(false);

    private x_2() {}

    public static x_2 a() {
        return INSTANCE;
    }
}
