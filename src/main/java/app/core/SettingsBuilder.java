/*
 * The default constructor starts with every toggle on and both collections empty. The copy
 * constructor runs cloneFrom on the source before copying its toggles and collections.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;

// Builder with seven boolean options plus per-index maps and flags; the copy
// constructor deep-copies each map of the given settings.
public final class SettingsBuilder extends BaseSettingsBuilder {

    public final boolean allowSwipe;
    public final boolean allowZoom;
    public final boolean allowTap;
    public final boolean allowRotate;
    public final boolean allowPinch;
    public final boolean allowScroll;
    public final boolean allowOverscroll;

    public final SparseArray filterMap;
    public final SparseBooleanArray enabledFlags;

    public SettingsBuilder() {
        this.allowSwipe = true;
        this.allowZoom = true;
        this.allowTap = true;
        this.allowRotate = true;
        this.allowPinch = true;
        this.allowScroll = true;
        this.allowOverscroll = true;

        this.filterMap = new SparseArray();
        this.enabledFlags = new SparseBooleanArray();
    }

    public SettingsBuilder(SettingsSource src) {
        super(0);
        this.cloneFrom(src);
        this.allowSwipe = src.allowSwipe;
        this.allowZoom = src.allowZoom;
        this.allowTap = src.allowTap;
        this.allowRotate = src.allowRotate;
        this.allowPinch = src.allowPinch;
        this.allowScroll = src.allowScroll;
        this.allowOverscroll = src.allowOverscroll;

        SparseArray src2 = src.filterMap;
        SparseArray copy = new SparseArray();
        for (int i = 0; i < src2.size(); i++) {
            // Each inner map is rebuilt as a new HashMap under the same key, so adding or removing
            // entries in the copy leaves the source's map untouched, while the entry values
            // themselves are shared. A value that is not a Map throws ClassCastException.
            copy.put(src2.keyAt(i), new HashMap((Map) src2.valueAt(i)));
        }
        this.filterMap = copy;

        this.enabledFlags = src.enabledFlags.clone();
    }

    public final BaseSettingsBuilder setNames(String[] names) {
        // Stores the result of copyNames in the inherited selectedNames and returns this so calls
        // can be chained.
        selectedNames = BaseSettingsBuilder.copyNames(names);
        return this;
    }
}
