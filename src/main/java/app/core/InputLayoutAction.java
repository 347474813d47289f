/*
 * Adapts three-argument callbacks for text input: the third argument is either the EditText to
 * style or a Boolean that shows or hides an input layout.
 */
package app.core;

import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;

/**
 * One class serves several input-layout callbacks, and kind picks the branch. Every branch returns
 * the shared UnitResult.
 */
public final class InputLayoutAction implements TriFunction {

    public final int kind;

    public InputLayoutAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        UnitResult emptyResult = UnitResult.INSTANCE;
        switch (kind) {
        // Kind 0 styles the EditText with InputFieldStyler and does not use the first argument.
        case 0: { InputScope scope = (InputScope) obj;
            InputFieldStyler.configure((EditText) obj2);
            return emptyResult; }
        // Kind 1 reads the holder's root view and uses the Boolean to choose the visibility of its
        // edit_text_input_layout child.
        case 1: { LayoutHolder holder = (InputLayoutHolder) obj;
            View view = holder.root;
            boolean bool = ((Boolean) obj2).booleanValue();
            View textInputView = view.findViewById(R.id.edit_text_input_layout);
            // If the root has no such child, nothing changes.
            if (textInputView == null) {
                return emptyResult;
            }
            // Hiding frees the space.
            textInputView.setVisibility(bool ? View.VISIBLE : View.GONE);
            return emptyResult; }
        // Every other kind value, such as 2 or -1, styles the EditText with TextFieldStyler.
        default: { InputScope scope = (InputScope) obj;
            TextFieldStyler.configure((EditText) obj2);
            return emptyResult; }
        }
    }
}
