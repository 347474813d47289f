package app.core;

import android.content.Context;

/**
 * Turns a size in dp into pixels for a context's display.
 */
public final class SizeCalculator {
    public int calculate(Context context, int sizeDp) {
        return Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
    }
}
