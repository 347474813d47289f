package app.core;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

public final class LazyTypeAdapter extends JsonAdapter {

    public final JsonContext factory;

    public final boolean nullSafe;

    public final AdapterFactory delegateFactory;

    public final TypeToken typeToken;

    public JsonAdapter delegate;

    public LazyTypeAdapter(JsonContext factory, boolean nullSafe, boolean flag, AdapterFactory delegateFactory, TypeToken typeToken) {
        this.factory = factory;
        this.nullSafe = nullSafe;
        this.delegateFactory = delegateFactory;
        this.typeToken = typeToken;
    }

    @Override
    public final Object read(JsonInput reader) {
        // In null-safe mode a JSON null is consumed and null is returned, without building the
        // delegate.
        if (nullSafe && reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // The delegate adapter is resolved on first use
        JsonAdapter adapter = delegate;
        if (adapter == null) {
            // The delegate is built for this exact type token and cached in the next line, so
            // later reads reuse it.
            adapter = delegateFactory.create(factory, typeToken);
            delegate = adapter;
        }
        return adapter.read(reader);
    }
}
