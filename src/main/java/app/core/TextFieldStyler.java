package app.core;

import android.text.InputType;
import android.widget.EditText;

public final class TextFieldStyler {
    /** Free text over several lines, sentences starting with a capital. */
    public static void configure(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editText.setSingleLine(false);
    }
}
