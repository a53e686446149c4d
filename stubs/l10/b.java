// Stands in for libaums' UsbMassStorageDevice (not served) under a short name: g says whether the
// device was initialised, h is its USB communication, closed when the device is detached.
package l10;

import java.io.Closeable;

public class b {
    public boolean g;
    public Closeable h;
}
