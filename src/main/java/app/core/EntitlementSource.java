/*
 * Enum of five entitlement sources, declared with USER_FLAG first and INVITE last.
 */
package app.core;

public enum EntitlementSource {

    USER_FLAG,
    PLAY_PURCHASE,
    EXTERNAL_PURCHASE,
    ORGANIZATION,
    INVITE;

    private EntitlementSource() {}
}
