/*
 * Tells whether an option can always be ordered; Gson builds instances through the annotated Json
 * adapter.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * When an option may be ordered; the parsers hand in an instance that answers for its option.
 */
@JsonAdapter(Availability.Json.class)
public interface Availability extends Serializable {

    boolean isAlways();

    /** Gson's reader of the server's {"always": true|false}, as Gson builds no interface itself. */
    final class Json implements JsonDeserializer<Availability> {
        @Override
        public Availability deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            // A missing "always" key makes get return null, so this line throws.
            final boolean always = json.getAsJsonObject().get("always").getAsBoolean();
            // Because the target type extends Serializable, this lambda is serializable too.
            return () -> always;
        }
    }
}
