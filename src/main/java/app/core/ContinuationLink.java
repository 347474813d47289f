package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The callback a suspended call hands out: it resumes the call's frame once and refuses a second
 * outcome.
 */
public final class ContinuationLink implements Continuation {
    private final Continuation frame;
    private final AtomicBoolean resumed = new AtomicBoolean();

    public ContinuationLink(Continuation frame) {
        this.frame = frame;
    }

    @Override
    public Object resumeWith(Object result) {
        if (!resumed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already resumed");
        }
        return frame.resumeWith(result);
    }
}
