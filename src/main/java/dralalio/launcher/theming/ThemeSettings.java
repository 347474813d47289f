package dralalio.launcher.theming;

import android.content.SharedPreferences;

import app.core.ContinuationBase;
import app.core.ContinuationSuspendImpl;
import app.core.CoroutineSingletons;
import app.core.Dispatchers;
import app.core.ResultUtils;
import app.core.RuntimeSupport;

/**
 * The theme's stored settings. storeString writes one on the IO dispatcher and goes on once written.
 */
public final class ThemeSettings {
    private final SharedPreferences preferences;

    public ThemeSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Stores value (a string, or null to remove it) under key; goes on with whether it was written. */
    public Object storeString(Object key, Object value, ContinuationBase completion) {
        ContinuationSuspendImpl frame = completion instanceof ContinuationSuspendImpl && ((ContinuationSuspendImpl) completion).label < 0
                ? (ContinuationSuspendImpl) completion : new ContinuationSuspendImpl(this, completion);
        frame.label &= Integer.MAX_VALUE;
        if (frame.label == 0) {
            frame.label = 1;
            SharedPreferences.Editor editor = value == null
                    ? preferences.edit().remove((String) key) : preferences.edit().putString((String) key, (String) value);
            Dispatchers.IO.executor.execute(() -> frame.resumeWith(RuntimeSupport.outcome(editor::commit)));
            return CoroutineSingletons.SUSPENDED;
        }
        ResultUtils.throwOnFailure(frame.result);
        return frame.result;
    }
}
