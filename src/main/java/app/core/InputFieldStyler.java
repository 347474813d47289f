package app.core;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public final class InputFieldStyler {
    /** One line of input, finished with the keyboard's done key. */
    public static void configure(EditText editText) {
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }
}
