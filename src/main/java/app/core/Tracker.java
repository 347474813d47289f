package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The analytics tracker. There is no analytics server: events are kept in the companion's list
 * (and logged) on this device only.
 */
public final class Tracker {
    public static final Companion Companion = new Companion();

    /** The tracker's shared side: the events tracked so far. */
    public static final class Companion {
        public final List<String> events = new ArrayList<>();
    }
}
