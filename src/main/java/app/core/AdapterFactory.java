package app.core;

import com.google.gson.reflect.TypeToken;

/**
 * Creates the JSON adapter for a type.
 */
public interface AdapterFactory {
    JsonAdapter create(JsonContext context, TypeToken type);
}
