package app.core;

public final class ResultUtils {

    /**
     * Rethrows the exception of a failed outcome, checked or not, unwrapped; any other value
     * passes.
     */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            ResultUtils.<RuntimeException>sneakyThrow(((Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
