/*
 * Holds one Payload, fixed at construction and never replaced.
 */
package app.core;

/**
 * Carries a payload.
 */
public final class PayloadSource {
    public final Payload payload;

    public PayloadSource(Payload payload) {
        this.payload = payload;
    }
}
