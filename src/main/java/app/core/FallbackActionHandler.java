package app.core;

import android.content.Context;

/**
 * A button's icon handler when it names no icon: gives the app's own icon for a context.
 */
public final class FallbackActionHandler implements ActionHandler {

    public FallbackActionHandler(int arity, int kind, Object captured) {
    }

    @Override
    public Object invoke(Object context, Object button) {
        Context app = (Context) context;
        return app.getApplicationInfo().loadIcon(app.getPackageManager());
    }
}
