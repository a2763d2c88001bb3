// Stand-in for the ActiveAndroid ORM (com.activeandroid), written for this project from the app's calls;
// it is not the original library.
package com.activeandroid.serializer;

/**
 * Converts a field type that has no column type of its own (getDeserializedType) into one that has
 * (getSerializedType: String, Long, Integer, Double, ...) and back.
 */
public abstract class TypeSerializer {
    public abstract Class<?> getDeserializedType();

    public abstract Class<?> getSerializedType();

    public abstract Object serialize(Object data);

    public abstract Object deserialize(Object data);
}
