// Stand-in for androidx's RecyclerView (not served as a jar here): a FrameLayout holding its
// children directly, with the detach callback and scroll stop the app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class RecyclerView extends FrameLayout {
    public final OverScroller scroller;

    public RecyclerView(Context context) {
        super(context);
        scroller = new OverScroller(context);
    }

    /** Tells the child it is leaving, while it is still attached. */
    public void dispatchChildDetached(View child) {
        child.dispatchStartTemporaryDetach();
    }

    public void stopScroll() {
        scroller.abortAnimation();
    }
}
