/*
 * Shows a one-row list holding the id of the shared highlight-favorites setting. Companion.start
 * builds the intent that opens this screen from any context, optionally carrying extras.
 */
package dralalio.launcher.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Collections;

import app.core.HighlightFavoritesSetting;
import app.core.Intents;

/**
 * The settings screen: lists the settings by key.
 */
public class SettingsActivity extends Activity {
    /**
     * A single shared instance, so callers reach start through SettingsActivity.Companion.
     */
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        // The list has exactly one row, the id of HighlightFavoritesSetting.SHARED.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                Collections.singletonList(HighlightFavoritesSetting.SHARED.getId())));
        setContentView(list);
    }

    public static final class Companion {

        /** Opens the settings screen, growing from the view when one is given; extras may be null. */
        public void start(Context context, View view, Bundle extras) {
            // The explicit intent names this activity class in the caller's package.
            Intent intent = new Intent(context, SettingsActivity.class);
            // With null extras the intent carries none. Otherwise every entry of the bundle is
            // copied onto the intent.
            if (extras != null) {
                intent.putExtras(extras);
            }
            // The launch itself is left to Intents.startFrom, which gets the view exactly as
            // passed, null included.
            Intents.startFrom(intent, context, view);
        }
    }
}
