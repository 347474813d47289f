package app.core;

import android.content.pm.LauncherActivityInfo;

/**
 * Maps an item to the label shown for it; kind 21 maps an app (LauncherActivityInfo) to its label.
 */
public final class LabelMapper implements ContinuationInterface {
    public LabelMapper(int kind) {
    }

    @Override
    public Object invoke(Object item) {
        return ((LauncherActivityInfo) item).getLabel();
    }
}
