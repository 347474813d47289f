package app.core;

import android.app.AlertDialog;
import android.content.Context;

import dralalio.launcher.R;

/**
 * A confirmation dialog: a DialogSpec with a plain title, cancel and dismiss buttons, and a
 * content loader that fills the message before the dialog is shown.
 */
public class ConfirmationDialogBuilder extends DialogSpec {
    public DataRequestTask contentLoader;

    public ConfirmationDialogBuilder(Context context) {
        super(context);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void addCancelButton(Object action) {
        setNegativeButton(context.getText(android.R.string.cancel), action);
    }

    public void addDismissButton() {
        setNegativeButton(context.getText(R.string.button_close), null);
    }

    public void setContentLoader(DataRequestTask loader) {
        contentLoader = loader;
    }

    @Override
    public AlertDialog show() {
        if (contentLoader != null) {
            contentLoader.invoke(this, null);
        }
        return super.show();
    }
}
