package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.dispatch3.ResultHolder;

/**
 * The platform node provider for a ResultHolder of kind 12: node creation, focus lookup and actions
 * are asked of the holder, and its NodeInfo results are unwrapped for the platform.
 */
public final class NodeProviderWrapper extends AccessibilityNodeProvider {
    public final ResultHolder holder;

    public NodeProviderWrapper(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = holder.createNodeInfo(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = holder.findFocusedNode(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return holder.onCommand(virtualViewId, action, arguments);
    }
}
