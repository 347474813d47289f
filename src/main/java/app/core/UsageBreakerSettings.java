package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The usage breaker's settings: its permission, the leisure apps chosen (LauncherActivityInfo),
 * whether it is on, its schedule (null: none) and the player for its preview video.
 */
public final class UsageBreakerSettings {
    public final PermissionTracker permissionTracker;
    public final PreferenceProperty enabledState;
    public final VideoView player;
    public Collection selectedApps = new ArrayList<>();
    public Object schedule;

    public UsageBreakerSettings(Context context, SharedPreferences preferences) {
        permissionTracker = new PermissionTracker(context);
        enabledState = PreferenceDelegates.booleanPreference(preferences, ToggleSetting.KEY, false);
        player = new VideoView(context);
    }
}
