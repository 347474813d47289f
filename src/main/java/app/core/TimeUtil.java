package app.core;

import androidx.media3.common.ParserException;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAccessor;

/**
 * Media time helpers; -9223372036854775807 (Long.MIN_VALUE + 1) marks an unset time.
 */
public final class TimeUtil {
    public static final long TIME_UNSET = -9223372036854775807L;

    /** Microseconds to milliseconds; an unset time stays unset. */
    public static long toMillis(long timeUs) {
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }

    /** An xs:dateTime in epoch milliseconds; without a zone it is read as UTC. */
    public static long parseDateTime(String value) throws ParserException {
        try {
            TemporalAccessor time = DateTimeFormatter.ISO_DATE_TIME.parseBest(value, OffsetDateTime::from, LocalDateTime::from);
            return time instanceof OffsetDateTime
                    ? ((OffsetDateTime) time).toInstant().toEpochMilli()
                    : ((LocalDateTime) time).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (DateTimeParseException e) {
            throw new ParserException("Invalid date/time format: " + value);
        }
    }
}
