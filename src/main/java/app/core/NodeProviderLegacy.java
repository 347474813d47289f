/*
 * Adapts the platform's accessibility node provider calls to a MediaSourceHolder. Node creation
 * and focus look-ups ask the holder for a NodeInfo wrapper and unwrap it, while actions pass
 * straight through with their return value.
 */
package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * The platform node provider for a MediaSourceHolder of kind 1: asks it for nodes, focus and actions.
 */
public class NodeProviderLegacy extends AccessibilityNodeProvider {
    public final MediaSourceHolder compat;

    public NodeProviderLegacy(MediaSourceHolder compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null wrapper from the holder becomes a null platform node, so a virtual view the
        // holder does not know answers null instead of throwing.
        NodeInfo node = compat.createNodeInfo(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = compat.findFocus(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }
}
