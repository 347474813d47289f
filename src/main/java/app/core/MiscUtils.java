package app.core;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Small helpers: the regions where analytics start off, and a failure title with its cause.
 */
public final class MiscUtils {
    /** The European Economic Area, the United Kingdom and Switzerland. */
    private static final Set<String> RESTRICTED_REGIONS = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
            "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH"));

    public static boolean isRestrictedRegion(String region) {
        return RESTRICTED_REGIONS.contains(region.toUpperCase(Locale.ROOT));
    }

    /** Sets the title on the dialog and returns the cause, to be its message. */
    public static CharSequence titleWithCause(Context context, int titleRes, ConfirmationDialogBuilder builder, int causeRes) {
        builder.setTitle(context.getText(titleRes));
        return context.getText(causeRes);
    }
}
