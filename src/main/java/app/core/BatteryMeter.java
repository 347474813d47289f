/*
 * Reads the battery state on demand from the sticky battery-changed broadcast. Every query fetches
 * the intent again, so values are current. The label comes from the percentage, and a missing
 * intent or extra gives null rather than a guess.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Reads the battery state from the system's sticky battery broadcast.
 */
public final class BatteryMeter implements BatteryDelegate {
    private final Context context;

    public BatteryMeter(Context context) {
        this.context = context;
    }

    /**
     * A null receiver registers nothing; the call just returns the last sticky battery intent, or
     * null when there is none.
     */
    private Intent read() {
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public String getLabel() {
        Integer percentage = getPercentage();
        return percentage == null ? null : percentage + "%";
    }

    @Override
    public Boolean isCharging() {
        Intent battery = read();
        if (battery == null) {
            return null;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery counts as charging too; any other status, including a missing extra (-1),
        // gives false.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    public Integer getPercentage() {
        Intent battery = read();
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Integer percent, for example level 45 of scale 50 gives 90; a negative level or a scale
        // of zero or below gives null, so nothing is divided by zero.
        return level < 0 || scale <= 0 ? null : level * 100 / scale;
    }
}
