/*
 * Pairs each notification category with a fixed int code and with the matching
 * Notification.CATEGORY_ constant. The codes count up from 0 in declaration order. getEntries
 * returns one unmodifiable list of all constants, built once from values(), so callers share it
 * instead of getting a fresh array on each call.
 */
package dralalio.launcher.notification;

import android.app.Notification;

import java.util.List;

/**
 * A notification's category, stored as a stable int; NONE stands for no or an unknown category.
 */
public enum NotificationCategory {
    NONE(0, ""),
    CALL(1, Notification.CATEGORY_CALL),
    NAVIGATION(2, Notification.CATEGORY_NAVIGATION),
    MESSAGE(3, Notification.CATEGORY_MESSAGE),
    EMAIL(4, Notification.CATEGORY_EMAIL),
    EVENT(5, Notification.CATEGORY_EVENT),
    PROMO(6, Notification.CATEGORY_PROMO),
    ALARM(7, Notification.CATEGORY_ALARM),
    PROGRESS(8, Notification.CATEGORY_PROGRESS),
    SOCIAL(9, Notification.CATEGORY_SOCIAL),
    ERROR(10, Notification.CATEGORY_ERROR),
    TRANSPORT(11, Notification.CATEGORY_TRANSPORT),
    SYSTEM(12, Notification.CATEGORY_SYSTEM),
    SERVICE(13, Notification.CATEGORY_SERVICE),
    RECOMMENDATION(14, Notification.CATEGORY_RECOMMENDATION),
    STATUS(15, Notification.CATEGORY_STATUS),
    REMINDER(16, Notification.CATEGORY_REMINDER),
    WORKOUT(17, Notification.CATEGORY_WORKOUT),
    LOCATION_SHARING(18, Notification.CATEGORY_LOCATION_SHARING),
    STOPWATCH(19, Notification.CATEGORY_STOPWATCH),
    MISSED_CALL(20, Notification.CATEGORY_MISSED_CALL),
    VOICEMAIL(21, Notification.CATEGORY_VOICEMAIL);

    /**
     * values() allocates a new array on every call, and List.of copies that array into an
     * immutable list, so this list is built only once, when the class loads.
     */
    private static final List<NotificationCategory> ENTRIES = List.of(values());

    /**
     * Nothing checks that the codes are unique. Each constant here has its own code, and a new
     * constant needs a number that is not in use yet.
     */
    private final int asInt;
    private final String asString;

    NotificationCategory(int asInt, String asString) {
        this.asInt = asInt;
        this.asString = asString;
    }

    public static List<NotificationCategory> getEntries() {
        return ENTRIES;
    }

    public int getAsInt() {
        return asInt;
    }

    public String getAsString() {
        return asString;
    }
}
