/*
 * A vertical layout with a title view stacked above a message view. Both views are built in the
 * constructor, and setTitle sets only the title view.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen that shows a title above a message, such as the deep-links check.
 */
public class InfoScreen extends LinearLayout {
    public final Resources resources;
    public final TextView titleView;
    public final TextView messageView;

    public InfoScreen(Context context) {
        super(context);
        setOrientation(VERTICAL);
        resources = context.getResources();
        titleView = new TextView(context);
        messageView = new TextView(context);
        // The title is added first, so it sits on top in the vertical order.
        addView(titleView);
        addView(messageView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
