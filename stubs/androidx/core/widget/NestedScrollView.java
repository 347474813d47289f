// Stand-in for androidx's NestedScrollView (not served as a jar here): a FrameLayout with the
// scroller field the app aborts.
package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class NestedScrollView extends FrameLayout {
    public final OverScroller mScroller;

    public NestedScrollView(Context context) {
        super(context);
        mScroller = new OverScroller(context);
    }
}
