package app.core;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The tip asking usage breaker users to take its survey; it marks the survey pending, hides
 * itself and navigates there.
 */
public final class UsageBreakerTip {
    /** The screens navigated to, last on top. */
    public static final class Navigator {
        public final List<Destination> backStack = new ArrayList<>();

        /** Goes to the destination; from is the element that asked, which is not kept. */
        public void navigate(Destination destination, Object from) {
            backStack.add(destination);
        }
    }

    public final PreferenceProperty surveyPending;
    public final Navigator navigator;
    public boolean visible = true;

    public UsageBreakerTip(SharedPreferences preferences, Navigator navigator) {
        surveyPending = PreferenceDelegates.booleanPreference(preferences, "usage_breaker_survey_pending", false);
        this.navigator = navigator;
    }
}
