package app.core;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ResourceColors {
    /** The colour resource as a state list (a plain colour gives a one-colour list). */
    public static ColorStateList colorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }
}
