/*
 * Stand-in for androidx.window's sidecar window backend under the name the callers use: it holds
 * the registry of layout-change callbacks (callbackHolder).
 */
package tracking;

import layout.CallbackRegistry;

public final class LayoutTracker {
    public final Object callbackHolder = new CallbackRegistry();
}
