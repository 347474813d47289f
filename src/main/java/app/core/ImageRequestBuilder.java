package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A request for one image (a Drawable or a drawable resource id): where it goes, how it appears,
 * and the listener told of the loaded image (null when it cannot be loaded).
 */
public final class ImageRequestBuilder {
    public final Context context;
    public final Object data;
    public ImageTarget target;
    public ImageTransition transition;
    public ContinuationInterface listener;

    public ImageRequestBuilder(Context context, Object data) {
        this.context = context;
        this.data = data;
    }

    /** Loads the image into the target and tells the listener. */
    public void execute() {
        Drawable image = data instanceof Drawable ? (Drawable) data : context.getDrawable((Integer) data);
        if (image != null && target != null) {
            target.onSuccess(image, transition);
        }
        if (listener != null) {
            listener.invoke(image);
        }
    }
}
