// Stand-in for androidx's CoordinatorLayout (not served as a jar here): a FrameLayout with the two
// inset fields the app's MediaSourceHolder reads and writes.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    /** The last insets applied; compared by equals so repeated insets can be ignored. */
    public Object mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
