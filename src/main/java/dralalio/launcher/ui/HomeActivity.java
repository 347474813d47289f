package dralalio.launcher.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The launcher's home screen.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getString(dralalio.launcher.R.string.app_name));
        setContentView(text);
    }
}
