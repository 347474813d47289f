/*
 * Handles taps on the two social links. The variant chosen at construction picks which link
 * resource is opened and which preference key is marked. Both branches open a browsable VIEW
 * intent from the tapped view, then record the click in preferences.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;

public final class LinkOpenerListener implements LinkClickListener {

    public final int variant;
    public final LinkOpener owner;

    public LinkOpenerListener(LinkOpener owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final boolean onClick(ClickEvent ev) {
        // Variant 0 opens the twitter_link resource; every other value opens reddit_link.
        switch (variant) {
            case 0 -> {
                View v = ev.view;
                LinkOpenerContext opener = this.owner;
                Context context = opener.context;

                // The URI is read from resources when the tap happens, so the link follows the
                // current configuration.
                Intents.startFrom(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(context.getString(R.string.twitter_link))),
                        context, v);

                // The click is recorded after the intent is started, under the key for this link.
                Prefs.markClicked(PrefKeys.Companion, "pref_twitter");

                // Returning false in both branches tells the caller the click was not consumed.
                return false;
            }
            default -> {
                View v = ev.view;
                LinkOpenerContext opener = this.owner;
                Context context = opener.context;

                Intents.startFrom(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(context.getString(R.string.reddit_link))),
                        context, v);

                Prefs.markClicked(PrefKeys.Companion, "pref_reddit");

                return false;
            }
        }
    }
}
