package dralalio.launcher.secretcmd;

/**
 * A secret command failed or is unknown.
 */
public class SecretCommandException extends RuntimeException {

    public SecretCommandException(String message) {
        super(message);
    }
}
