package app.core;

public final class StringConcat {

    /** Joins the parts' texts in order. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Appends both texts to the builder and returns the whole text. */
    public static String build(StringBuilder sb, Object middle, Object end) {
        return sb.append(middle).append(end).toString();
    }
}
