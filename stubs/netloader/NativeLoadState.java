/*
 * Stand-in for Cronet's library loader state (Cronet is not served): initThreadDone opens once
 * the init thread is set up, libraryLoaded once the native library is loaded. Cronet's native
 * library is not served, so nothing here opens libraryLoaded.
 */
package netloader;

import android.os.ConditionVariable;

public final class NativeLoadState {
    public static final ConditionVariable initThreadDone = new ConditionVariable();
    public static final ConditionVariable libraryLoaded = new ConditionVariable();

    private NativeLoadState() {
    }
}
