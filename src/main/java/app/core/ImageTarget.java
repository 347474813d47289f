package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * An image view that a loaded image goes into, fading in with the crossfade transition.
 */
public final class ImageTarget {
    public final ImageView view;

    public ImageTarget(ImageView view) {
        this.view = view;
    }

    public void onSuccess(Drawable image, ImageTransition transition) {
        view.setImageDrawable(image);
        if (transition == ImageTransition.CROSSFADE) {
            view.setAlpha(0f);
            view.animate().alpha(1f);
        }
    }
}
