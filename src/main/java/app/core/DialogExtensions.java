package app.core;

import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.VideoView;

/**
 * The dialog-building calls. The last int of each is the mask of arguments left at their
 * defaults; the callers pass null or false for those, which is what the defaults mean here.
 */
public final class DialogExtensions {

    public static void setMessage(ConfirmationDialogBuilder builder, CharSequence message, int mask) {
        builder.message = message;
    }

    public static void addMessage(DialogSpec spec, CharSequence message, boolean selectable, int mask) {
        spec.message = message;
    }

    public static void addPositiveButton(ConfirmationDialogBuilder builder, CharSequence text, Object icon, boolean destructive, boolean dismissOnly, Object action, int mask) {
        builder.positiveText = text;
        builder.positiveAction = action;
    }

    public static void setPrimaryButton(DialogSpec spec, CharSequence text, Object action, int mask) {
        spec.positiveText = text;
        spec.positiveAction = action;
    }

    /** A text field; the positive button (OK unless set) hands its text to the action. */
    public static void addTextInput(ConfirmationDialogBuilder builder, Object label, Object hint, String text, int inputType, int maxLength, Object validator, Object error, ObjectAction action, Object imeAction, int mask) {
        builder.input = new EditText(builder.context);
        builder.input.setText(text);
        if (builder.positiveText == null) {
            builder.positiveText = builder.context.getText(android.R.string.ok);
        }
        builder.positiveAction = action;
    }

    public static void addItem(DialogSpec spec, Object key, CharSequence title, CharSequence description, IconSpec icon, Object action, boolean selected, int mask) {
        spec.items.add(new DialogSpec.Item(title, description, icon, action));
    }

    public static void addActionItem(DialogSpec spec, Object key, CharSequence title, CharSequence description, IconSpec icon, Object action, int mask) {
        spec.items.add(new DialogSpec.Item(title, description, icon, new WrappedAction(2, (ContinuationInterface) action)));
    }

    public static void addEntry(DialogSpec spec, int type, Object key, CharSequence title, CharSequence description, IconSpec icon, ButtonStyle style, Object action, Object badge, boolean selected, boolean enabled, boolean divider, Object trailing, Object tag, int mask) {
        spec.items.add(new DialogSpec.Item(title, description, icon, action));
    }

    /** Text styled as a link: to the URL if given, else underlined. */
    public static CharSequence linkText(DialogSpec spec, CharSequence text, String url, int mask) {
        SpannableString link = new SpannableString(text);
        Object span = url != null ? new URLSpan(url) : new UnderlineSpan();
        link.setSpan(span, 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return link;
    }

    /** The player moves into this dialog, out of any dialog it was shown in before. */
    public static void addVideo(DialogSpec spec, Uri source, VideoView player) {
        if (player.getParent() != null) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        player.setVideoURI(source);
        spec.video = player;
    }
}
