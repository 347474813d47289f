/*
 * Wraps the IOException from peek and nextNull in UncheckedIOException, so callers need not
 * declare it for these two; other reading methods still throw the checked exception.
 */
package app.core;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * A JSON token reader whose read errors surface unchecked.
 */
public class JsonInput extends JsonReader {
    public JsonInput(Reader in) {
        super(in);
    }

    @Override
    public JsonToken peek() {
        try {
            return super.peek();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void nextNull() {
        try {
            super.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
