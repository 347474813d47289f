/*
 * Builds a plain list screen with one row for each entry of DayOfWeekStyles.allStyles. Each row
 * shows the style's variant name and, when the style has parameters, their values.
 */
package dralalio.launcher.ataglance;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the day-of-week styles by name and parameters.
 */
public class AtAGlanceStylesActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> names = new ArrayList<>();
        for (Object style : DayOfWeekStyles.allStyles) {
            // Each entry is cast to DayOfWeekStyle.Serialized, so an entry of any other class
            // stops onCreate with a ClassCastException.
            AtAGlanceInfo info = ((DayOfWeekStyle.Serialized) style).info;
            // For example, a variant named "bold" with one parameter value "2" shows as "bold
            // [2]".
            names.add(info.params.isEmpty() ? info.name : info.name + " " + info.params.values());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        setContentView(list);
    }
}
