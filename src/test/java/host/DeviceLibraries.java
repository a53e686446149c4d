package host;

import cn.talbetor.common.DeviceUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** DeviceUtils' library loader (libfolderv, libp7zip): as NativeLibraries. */
@Implements(DeviceUtils.class)
public class DeviceLibraries {
    @Implementation
    protected static void loadLibrary(String name) {
        if (!NativeLibraries.onHost(name)) System.loadLibrary(name);
    }
}
