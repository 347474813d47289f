package app.core;

import android.content.Context;

/**
 * Makes a value from a context, chosen by kind: 1 is the app's default shared preferences.
 */
public final class ContextFactory implements NoArgFunction {
    public final Context context;
    public final int kind;

    public ContextFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            default:
                return Preconditions.unexpected(kind);
        }
    }
}
