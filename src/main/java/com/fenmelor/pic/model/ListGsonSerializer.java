package com.fenmelor.pic.model;

import com.activeandroid.serializer.TypeSerializer;
import com.google.gson.Gson;

import java.util.List;

/** ActiveAndroid serializer for List fields (e.g. ComboComponente.articulos): stored as JSON text. */
public final class ListGsonSerializer extends TypeSerializer {

    private static final Gson GSON = new Gson();

    @Override
    public Class<?> getDeserializedType() {
        return List.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public String serialize(Object data) {
        // A null list stays NULL in the column instead of the text "null".
        return data == null ? null : GSON.toJson(data);
    }

    @Override
    public List<?> deserialize(Object data) {
        // Gson reads the array into a raw List, so numbers come back as Double and not as the type
        // that was stored.
        return data == null ? null : GSON.fromJson((String) data, List.class);
    }
}
