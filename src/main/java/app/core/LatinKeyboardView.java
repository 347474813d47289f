package app.core;

import android.content.Context;
import android.view.View;

/**
 * The on-screen keyboard for Latin scripts, with the word typed so far.
 */
public class LatinKeyboardView extends View {
    public String text = "";

    public LatinKeyboardView(Context context) {
        super(context);
    }
}
