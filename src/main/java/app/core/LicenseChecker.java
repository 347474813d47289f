package app.core;

import android.content.Context;

import dralalio.launcher.licensing.LicenseServer;

/**
 * The app's licence as the licence server answers for this package.
 */
public final class LicenseChecker implements LicenseProvider {
    public final Context context;

    public LicenseChecker(Context context) {
        this.context = context;
    }

    public LicenseServer.License getLicense() {
        return LicenseServer.check(context.getPackageName());
    }
}
