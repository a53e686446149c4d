/*
 * Stand-in for Cronet's library loader state (Cronet is not served) under the name the second
 * init runnable uses: the same two signals as netloader.NativeLoadState (the init thread is set
 * up; the native library is loaded).
 */
package cronet;

import android.os.ConditionVariable;
import netloader.NativeLoadState;

public final class LoadSignals {
    public static final ConditionVariable initThreadReady = NativeLoadState.initThreadDone;
    public static final ConditionVariable libraryLoaded = NativeLoadState.libraryLoaded;

    private LoadSignals() {
    }
}
