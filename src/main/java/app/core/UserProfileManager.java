package app.core;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

/**
 * The device's user profiles, found by serial number.
 */
public final class UserProfileManager {
    public final UserManager userManager;

    public UserProfileManager(Context context) {
        userManager = context.getSystemService(UserManager.class);
    }

    public ProfileState getProfileState() {
        return new ProfileState(userManager);
    }

    /** The profile with the serial number, or null when there is none. */
    public UserHandle getUserHandle(long serial) {
        return userManager.getUserForSerialNumber(serial);
    }
}
