// Stand-in for androidx.core's AccessibilityNodeInfoCompat under the name the callers use: wraps the platform
// node info.
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public AccessibilityNodeInfo unwrap() {
        return info;
    }
}
