package app.core;

import androidx.media3.common.ParserException;

/**
 * A timing answer parser chosen by kind: 18 reads an xs:dateTime, whose zone is optional; other
 * kinds read ISO 8601 like the base.
 */
public final class ValueParser extends IsoTimeParser {
    public final int kind;

    public ValueParser(int kind) {
        this.kind = kind;
    }

    @Override
    protected long parseTime(String text) throws ParserException {
        return kind == 18 ? TimeUtil.parseDateTime(text) : super.parseTime(text);
    }
}
