/*
 * Builds a ripple drawable whose ripple is clipped to a white oval inset on every side and
 * coloured by the theme's colorControlHighlight attribute. The public createRipple only passes its
 * arguments on to the private builder.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import dralalio.launcher.R;

public abstract class RippleBackgrounds {
    public static Drawable createRipple(final Context context, final int inset) {
        return createRippleDrawable(context, inset);
    }

    private static Drawable createRippleDrawable(final Context context, final int inset) {
        final var mask = new GradientDrawable();
        mask.setColor(Color.WHITE);
        mask.setShape(GradientDrawable.OVAL);
        // The inset shrinks the oval on all four sides; for example, inset 8 on a 48-pixel view
        // leaves a 32-pixel oval.
        final var backgroundDrawable = new InsetDrawable(mask, inset, inset, inset, inset);
        final var transparent = ColorStateList.valueOf(0);
        final TypedValue typedValue = ThemeAttributes.resolveAttribute(context, R.attr.colorControlHighlight);
        final ColorStateList finalValue;
        if (typedValue != null) {
            final int id = typedValue.resourceId;
            // A nonzero resourceId means the attribute points to a colour resource, which may be a
            // state list; otherwise typedValue.data holds a raw colour.
            if (id != 0)
                finalValue = ResourceColors.colorStateList(context, id);
            else
                finalValue = ColorStateList.valueOf(typedValue.data);
        } else finalValue = null;
        // Fall back to a transparent ripple when the theme has no highlight color
        final ColorStateList rippleColor = finalValue != null ? finalValue : transparent;
        // With null content, the inset oval serves only as the mask that bounds the ripple.
        return new RippleDrawable(rippleColor, null, backgroundDrawable);
    }
}
