package app.core;

import android.net.Uri;

import java.util.List;

/**
 * A loaded DASH manifest: static or dynamic (live), its periods, publish time, refresh period,
 * own location and UTC timing element.
 */
public final class DashManifestData {
    public final boolean dynamic;
    public final long publishTimeMs;
    public final long minUpdatePeriodMs;
    /** Where to load the manifest from next time; null to keep the URI it was read from. */
    public final Uri location;
    public final UtcTiming utcTiming;
    public final List<Period> periods;

    public DashManifestData(boolean dynamic, long publishTimeMs, long minUpdatePeriodMs, Uri location, UtcTiming utcTiming, List<Period> periods) {
        this.dynamic = dynamic;
        this.publishTimeMs = publishTimeMs;
        this.minUpdatePeriodMs = minUpdatePeriodMs;
        this.location = location;
        this.utcTiming = utcTiming;
        this.periods = periods;
    }

    public Period getPeriod(int index) {
        return periods.get(index);
    }

    /** A period of the presentation, starting startMs into it. */
    public static final class Period {
        public final long startMs;

        public Period(long startMs) {
            this.startMs = startMs;
        }
    }
}
