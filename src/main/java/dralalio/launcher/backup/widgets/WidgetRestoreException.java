package dralalio.launcher.backup.widgets;

/**
 * Why a backed-up widget could not be restored.
 */
public class WidgetRestoreException extends RuntimeException {
    public WidgetRestoreException(String message) {
        super(message);
    }

    /** The device has no widget service. */
    public static final class SystemComponentUnavailable extends WidgetRestoreException {
        public SystemComponentUnavailable() {
            super("The widget service is not available");
        }
    }

    /** The launcher may not bind the widget's provider. */
    public static final class WidgetCreationPermissionMissing extends WidgetRestoreException {
        public WidgetCreationPermissionMissing() {
            super("Not allowed to bind the widget");
        }
    }
}
