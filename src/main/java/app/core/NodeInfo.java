package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A node of a virtual view hierarchy, wrapping the platform node.
 */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
