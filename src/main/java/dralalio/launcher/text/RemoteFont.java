package dralalio.launcher.text;

/**
 * A downloadable font: its family and weight in hundreds (4 regular, 9 black).
 */
public final class RemoteFont {
    public final String family;
    public final int weight;

    public RemoteFont(String family, int weight) {
        this.family = family;
        this.weight = weight;
    }
}
