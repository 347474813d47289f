package dralalio.launcher.licensing;

/**
 * Stand-in for the licence server, which is not reachable here: it refuses every licence.
 */
public final class LicenseServer {

    /** The server's answer for one package. */
    public static final class License {
        public final boolean valid;

        License(boolean valid) {
            this.valid = valid;
        }
    }

    public static License check(String packageName) {
        return new License(false);
    }
}
