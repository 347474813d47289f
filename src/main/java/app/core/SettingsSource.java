/*
 * Holds the values a SettingsBuilder had when this object was made; the fields are final and never
 * reassigned.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.List;

/**
 * Settings built by a SettingsBuilder: seven options, per-index filter maps and flags, and the
 * selected names.
 */
public final class SettingsSource {
    public final boolean allowSwipe;
    public final boolean allowZoom;
    public final boolean allowTap;
    public final boolean allowRotate;
    public final boolean allowPinch;
    public final boolean allowScroll;
    public final boolean allowOverscroll;
    public final SparseArray filterMap;
    public final SparseBooleanArray enabledFlags;
    public final List<String> selectedNames;

    public SettingsSource(SettingsBuilder builder) {
        // The seven booleans are copied by value and stay fixed.
        this.allowSwipe = builder.allowSwipe;
        this.allowZoom = builder.allowZoom;
        this.allowTap = builder.allowTap;
        this.allowRotate = builder.allowRotate;
        this.allowPinch = builder.allowPinch;
        this.allowScroll = builder.allowScroll;
        this.allowOverscroll = builder.allowOverscroll;
        // The sparse arrays and the name list are the builder's own objects, not copies, so later
        // changes made through the builder show here too.
        this.filterMap = builder.filterMap;
        this.enabledFlags = builder.enabledFlags;
        this.selectedNames = builder.selectedNames;
    }
}
