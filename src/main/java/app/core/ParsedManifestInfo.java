package app.core;

/**
 * A manifest made ready by DashSource: the manifest, the id of its first period, and the offset
 * of the server's clock from elapsed real time.
 */
public final class ParsedManifestInfo extends ManifestInfo {
    public final DashManifestData manifest;
    public final int firstPeriodId;
    public final long serverTimeOffsetMs;

    public ParsedManifestInfo(DashManifestData manifest, int firstPeriodId, long serverTimeOffsetMs) {
        this.manifest = manifest;
        this.firstPeriodId = firstPeriodId;
        this.serverTimeOffsetMs = serverTimeOffsetMs;
    }
}
