package app.core;

/**
 * The one "no value" result (Kotlin's Unit): actions and steps that finish with nothing to hand
 * back return INSTANCE.
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
