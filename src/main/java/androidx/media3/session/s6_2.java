// Stand-in for the members R8 placed on the media3 session copy's MediaSessionService, which the served class lacks: j (the static the moved lambdas read), b (the fallback media-button caller) and c (the service's notification manager, made on first use).
package androidx.media3.session;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaLibraryInfo;

import java.util.Map;
import java.util.WeakHashMap;

public final class s6_2 {
    public static int j;

    private static final Map<MediaSessionService, i2_2> managers = new WeakHashMap<>();

    /**
     * The caller a media-button intent gets when the session has no notification controller:
     * untrusted, no callback, no hints. Its remote user (the intent's package, unknown pid and uid)
     * is the copy's remote-user type, which is not in the tree, so none is attached.
     */
    public static n2_2 b(Intent intent) {
        return new n2_2(null, MediaLibraryInfo.VERSION_INT, MediaControllerStub.VERSION_INT, false, null, Bundle.EMPTY);
    }

    /** The service's notification manager, built on the main executor the first time it is asked for. */
    public static synchronized i2_2 c(MediaSessionService service, n_2 provider) {
        i2_2 manager = managers.get(service);
        if (manager == null) {
            manager = new i2_2(service, ContextCompat.getMainExecutor(service));
            manager.i = provider;
            managers.put(service, manager);
        }
        return manager;
    }
}
