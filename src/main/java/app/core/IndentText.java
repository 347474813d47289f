package app.core;

import java.util.StringJoiner;

/**
 * Removes the indent that multi-line string literals carry.
 */
public final class IndentText {

    /**
     * Cuts the smallest indent of the non-blank lines from every line and drops a blank first and
     * last line.
     */
    public static String trimIndent(String text) {
        String[] lines = text.split("\r\n|\n|\r", -1);
        int minIndent = Integer.MAX_VALUE;
        for (String line : lines) {
            if (!line.isBlank()) {
                int indent = 0;
                while (Character.isWhitespace(line.charAt(indent))) {
                    indent++;
                }
                minIndent = Math.min(minIndent, indent);
            }
        }
        if (minIndent == Integer.MAX_VALUE) {
            minIndent = 0;
        }
        StringJoiner result = new StringJoiner("\n");
        int last = lines.length - 1;
        for (int i = 0; i <= last; i++) {
            String line = lines[i];
            if ((i == 0 || i == last) && line.isBlank()) {
                continue;
            }
            result.add(line.substring(Math.min(minIndent, line.length())));
        }
        return result.toString();
    }
}
