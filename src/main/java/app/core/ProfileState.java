package app.core;

import android.os.UserHandle;
import android.os.UserManager;

/**
 * The state of the user profiles: whether one is in quiet mode (a paused work profile).
 */
public final class ProfileState {
    public final UserManager userManager;

    public ProfileState(UserManager userManager) {
        this.userManager = userManager;
    }

    public boolean isQuietModeEnabled(UserHandle user) {
        return userManager.isQuietModeEnabled(user);
    }
}
