package app.core;

/**
 * The arguments bound to a query, at positions 1 to argCount (slot 0 unused): each position's
 * binding type (1 null, 2 long, 3 double, 4 string, 5 blob) and its value in the matching array.
 */
public final class BoundQuery {
    public final int argCount;
    public final int[] bindingTypes;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;

    public BoundQuery(int argCount) {
        this.argCount = argCount;
        bindingTypes = new int[argCount + 1];
        longBindings = new long[argCount + 1];
        doubleBindings = new double[argCount + 1];
        stringBindings = new String[argCount + 1];
        blobBindings = new byte[argCount + 1][];
    }
}
