package app.core;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public final class Intents {

    /** Opens a web address in the browser. */
    public static void open(Context context, String url) {
        startFrom(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), context, null);
    }

    /**
     * Starts the intent's activity; a given view is where its opening animation grows from. A
     * context that is not an activity starts it in a new task.
     */
    public static void startFrom(Intent intent, Context context, View view) {
        Bundle options = view == null ? null
                : toBundle(ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, options);
    }

    public static Bundle toBundle(ActivityOptions options) {
        return options.toBundle();
    }
}
