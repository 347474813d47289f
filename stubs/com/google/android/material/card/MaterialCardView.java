// Stand-in for Material Components' MaterialCardView (not served as a jar here): a FrameLayout
// whose ripple colour is drawn through a RippleDrawable foreground.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRippleColor(ColorStateList color) {
        setForeground(new RippleDrawable(color, null, null));
    }
}
