/*
 * Carries a value through a check chain in one of two modes: mode 1 means the value passed so far,
 * mode 0 means it failed. filter moves a passing instance to the failed mode when its predicate
 * rejects the value, and a failed instance stays as it is. compute returns the value when it
 * passed; when it failed, it picks from the saved policy whether to throw the stored
 * WindowStrictModeException or return null.
 */
package app.core;

import androidx.window.core.WindowStrictModeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class FailureWithStackTrace extends ResultKt {

    /**
     * 1 for a value that passed and 0 for a failure; filter and compute both branch on it.
     */
    public final int mode;
    public final Object value;
    public final int policy;
    /**
     * In the passing mode this holds the ViolationReporter given to the constructor, which filter
     * hands on if a later check fails; in the failed mode it holds the prepared exception.
     */
    public final Object error;

    public FailureWithStackTrace(Object failed, int savedPolicy, ViolationReporter exception) {
        this.mode = 1;
        this.value = failed;
        this.policy = savedPolicy;
        this.error = exception;
    }

    public FailureWithStackTrace(Object failed, String reason,
            ViolationReporter rule, int savedPolicy) {
        this.mode = 0;
        this.value = failed;
        this.policy = savedPolicy;

        // The exception is built here, so its stack trace starts inside this constructor; trimming
        // below cuts those frames.
        Throwable rethrow = new WindowStrictModeException(reason + " value: " + failed);
        StackTraceElement[] stack = rethrow.getStackTrace();
        // drops the two topmost frames
        int dropCount = Math.max(stack.length - 2, 0);

        Collection<StackTraceElement> result;
        if (dropCount < 0) {
            Preconditions.illegalArgument(StringConcat.concat("Requested element count ", dropCount, " is less than zero."));
            throw null;
        }
        if (dropCount == 0) {
            result = EmptyList.instance;
        } else {
            int size = stack.length;
            if (dropCount >= size) {
                result = ArrayUtils.asList(stack);
            } else if (dropCount == 1) {
                // With exactly 3 frames only the last one, stack[2], remains.
                result = Collections.singletonList(stack[size - 1]);
            } else {
                ArrayList list = new ArrayList(dropCount);
                for (int i = size - dropCount; i < size; i++) {
                    list.add(stack[i]);
                }
                result = list;
            }
        }

        StackTraceElement[] cleanedStack = result.toArray(new StackTraceElement[0]);

        rethrow.setStackTrace(cleanedStack);

        this.error = rethrow;
    }

    @Override
    public final ResultKt filter(String reason, ContinuationInterface predicate) {
        switch (this.mode) {
            case 0 -> {
                // An earlier failure is kept as it is, so later checks cannot replace its reason.
                return this;
            }
            default -> {
                Object thiz = this.value;
                // The failed instance keeps this instance's reporter and policy, so the reason and
                // value set here decide what compute reports.
                if (!((Boolean) predicate.invoke(thiz)).booleanValue()) {
                    return new FailureWithStackTrace(thiz, reason,
                            (ViolationReporter) this.error, this.policy);
                }
                return this;
            }
        }
    }

    @Override
    public final Object compute() {
        try {
            switch (this.mode) {
                case 0 -> {
                    Object thiz = this.value;
                    // The policy is mapped to an action: 0 throws the prepared exception, 1 calls
                    // toString on the value and returns null, 2 returns null.
                    switch (StringHelper.resultAction(this.policy)) {
                        case 0 -> {
                            throw (WindowStrictModeException) this.error;
                        }
                        case 1 -> {
                            thiz.toString();
                            return null;
                        }
                        case 2 -> {
                            return null;
                        }
                        default -> Preconditions.unexpected(this.policy);
                    }
                    return null;
                }
                default -> {
                    return this.value;
                }
            }
        } catch (Throwable thrown) {
            // Whatever was thrown leaves this method as is, with no wrapping, even a checked
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
