/*
 * Collects a dialog's content in mutable fields and, on show, turns it into an AlertDialog. Its
 * body is a vertical LinearLayout holding the description, video, item rows, toggle and input in
 * that order, wrapped in a ScrollView when asked. ConfirmationDialogBuilder and DialogExtensions
 * fill the fields first, so show has to come after them. Every click goes through run, which takes
 * an ActionHandler suspend lambda or a ContinuationInterface and does nothing for null.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog being described: what is set is kept in the fields, and show() builds an AlertDialog
 * with real views from it. Actions get this spec (the positive button: the input's text if any).
 */
public class DialogSpec {
    /** A row: icon, title, description; clickable when it has an action. */
    public static final class Item {
        public final CharSequence title;
        public final CharSequence description;
        public final IconSpec icon;
        public final Object action;
        /**
         * Null until show builds this item's row; each later show replaces it with the new row.
         */
        public View view;

        public Item(CharSequence title, CharSequence description, IconSpec icon, Object action) {
            this.title = title;
            this.description = description;
            this.icon = icon;
            this.action = action;
        }
    }

    public final Context context;
    public CharSequence title;
    public IconSpec titleIcon;
    public CharSequence message;
    public CharSequence description;
    public String descriptionUrl;
    /**
     * Defaults to true, so the dialog can be cancelled unless a builder turns this off.
     */
    public boolean cancelable = true;
    public boolean expanded;
    /**
     * When true, show wraps the whole body in a ScrollView so a long list of rows can scroll.
     */
    public boolean scrollable;
    public final List<Item> items = new ArrayList<>();
    public VideoView video;
    public Switch toggle;
    public EditText input;
    public CharSequence positiveText;
    public Object positiveAction;
    public CharSequence negativeText;
    public Object negativeAction;
    /**
     * Null until show is called; then it holds the AlertDialog from the latest call.
     */
    public AlertDialog dialog;

    public DialogSpec(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title, IconSpec icon) {
        this.title = title;
        this.titleIcon = icon;
    }

    /**
     * Wraps a drawable resource id; show reads its resId for the title icon and the row icons.
     */
    public IconSpec icon(int resId) {
        return new IconSpec(resId);
    }

    public void setDescription(CharSequence description, String url) {
        this.description = description;
        this.descriptionUrl = url;
    }

    public void setNegativeButton(CharSequence text, Object action) {
        negativeText = text;
        negativeAction = action;
    }

    /** A switch over a boolean PreferenceProperty, usable when enabled and permitted. */
    public void addToggle(PermissionTracker permission, PreferenceProperty state, boolean enabled, Object label, ToggleAction action) {
        toggle = new Switch(context);
        // The unboxing cast needs the property to hold a non-null Boolean; any other value throws
        // while the toggle is built.
        toggle.setChecked((Boolean) state.getValue());
        // The permission state is read once here, so a later grant does not enable a toggle that
        // is already built.
        toggle.setEnabled(enabled && permission.getState().granted);
        // Each flip runs the action with the new checked state, boxed as a Boolean.
        toggle.setOnCheckedChangeListener((view, checked) -> run(action, checked));
    }

    /** Runs a ContinuationInterface, or an ActionHandler suspend lambda without completion. */
    public void run(Object action, Object argument) {
        // A suspend lambda gets a null completion, so its result is dropped. Any other non-null
        // action must be a ContinuationInterface, or the cast throws.
        if (action instanceof ActionHandler) {
            ((ActionHandler) action).invoke(argument, null);
        } else if (action != null) {
            ((ContinuationInterface) action).invoke(argument);
        }
    }

    /**
     * Builds fresh views on every call, so a second show makes a second dialog and rebinds each
     * item's view.
     */
    public AlertDialog show() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (description != null) {
            TextView text = new TextView(context);
            text.setText(description);
            if (descriptionUrl != null) {
                // Tapping the description opens its URL through Intents; with no URL the text is
                // not clickable.
                text.setOnClickListener(v -> Intents.open(context, descriptionUrl));
            }
            content.addView(text);
        }
        if (video != null) {
            content.addView(video);
        }
        for (Item item : items) {
            LinearLayout row = new LinearLayout(context);
            if (item.icon != null) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(item.icon.resId);
                row.addView(icon);
            }
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setText(item.title);
            texts.addView(title);
            if (item.description != null) {
                TextView description = new TextView(context);
                description.setText(item.description);
                texts.addView(description);
            }
            row.addView(texts);
            if (item.action != null) {
                // A row action gets this spec as its argument, not the row view.
                row.setOnClickListener(v -> run(item.action, this));
            }
            item.view = row;
            content.addView(row);
        }
        if (toggle != null) {
            content.addView(toggle);
        }
        if (input != null) {
            content.addView(input);
        }
        View body = content;
        // Wrapping happens after every child is added, so the ScrollView holds the single direct
        // child it allows.
        if (scrollable) {
            ScrollView scroll = new ScrollView(context);
            scroll.addView(content);
            body = scroll;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title).setMessage(message).setCancelable(cancelable).setView(body);
        if (titleIcon != null) {
            builder.setIcon(titleIcon.resId);
        }
        if (positiveText != null) {
            // The input's text is read when the button is clicked, so typing "abc" hands the
            // action the string "abc"; without an input the action gets this spec.
            builder.setPositiveButton(positiveText, (d, which) -> run(positiveAction, input != null ? input.getText().toString() : this));
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (d, which) -> run(negativeAction, this));
        }
        // builder.show creates and displays the dialog in one step, and the result is kept for
        // later access.
        dialog = builder.show();
        return dialog;
    }
}
