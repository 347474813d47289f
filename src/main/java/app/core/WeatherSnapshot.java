package app.core;

/**
 * A downloaded file as recorded when it was saved: its metadata.
 */
public final class WeatherSnapshot {
    public final Meta meta;

    public WeatherSnapshot(Meta meta) {
        this.meta = meta;
    }

    /** The file's metadata: its CRC-32 checksum in hex. */
    public static final class Meta {
        public final String checksum;

        public Meta(String checksum) {
            this.checksum = checksum;
        }
    }
}
