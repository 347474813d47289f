package app.core;

import android.app.Activity;
import android.content.Intent;

import dralalio.launcher.R;

/**
 * The community themes: shares the community page, and opens a theme file to import.
 */
public final class CommunityThemes {
    public static final int REQUEST_IMPORT = 1;

    public final Activity activity;

    public CommunityThemes(Activity activity) {
        this.activity = activity;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.community_themes_link));
        activity.startActivity(Intent.createChooser(send, null));
    }

    /** Asks for a theme file; the result comes back to the activity as REQUEST_IMPORT. */
    public void importTheme() {
        Intent open = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/json");
        activity.startActivityForResult(open, REQUEST_IMPORT);
    }
}
