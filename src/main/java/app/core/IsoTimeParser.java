/*
 * Reads the first line of a stream, trims it and parses it as an ISO 8601 date-time with an
 * offset, giving epoch milliseconds. An empty stream and unparseable text both fail with
 * ParserException.
 */
package app.core;

import androidx.media3.common.ParserException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

/**
 * Parses a timing server's answer, an ISO 8601 time with its zone on the first line, into epoch
 * milliseconds.
 */
public class IsoTimeParser {
    public final Long parse(InputStream in) throws IOException {
        String line = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).readLine();
        if (line == null) {
            throw new ParserException("Empty timing response");
        }
        return parseTime(line.trim());
    }

    protected long parseTime(String text) throws ParserException {
        try {
            // For example "1970-01-01T00:00:01Z" gives 1000; a time with no offset or "Z" fails to
            // parse.
            return OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw new ParserException("Couldn't parse timestamp: " + text);
        }
    }
}
