// Stand-in for androidx.appcompat's AppCompatTextView (not served as a jar here): a plain TextView
// with the two static super-call accessors the app's TextViewAutoSizer calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.TextView;

public class AppCompatTextView extends TextView {

    public AppCompatTextView(Context context) {
        super(context);
    }

    /** Sets the first baseline's distance from the top through TextView's own setter. */
    public static void douCBG7JMPmThN(AppCompatTextView view, int px) {
        view.setFirstBaselineToTopHeight(px);
    }

    /** Sets the last baseline's distance from the bottom through TextView's own setter. */
    public static void izMPQBej7ccTGtwhp(AppCompatTextView view, int px) {
        view.setLastBaselineToBottomHeight(px);
    }
}
