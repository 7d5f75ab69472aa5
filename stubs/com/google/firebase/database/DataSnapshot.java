/*
 * Replacement for the Firebase Realtime Database client: the data of one node, a JSON value, or
 * null where the file has no such node.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                children.add(child(keys.next()));
            }
        }
        return children;
    }

    /** A String as it is; a model class made through its no-argument constructor, its public fields filled by name. */
    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == String.class) {
            return type.cast(value.toString());
        }
        try {
            T model = type.getDeclaredConstructor().newInstance();
            JSONObject object = (JSONObject) value;
            // Only public fields are filled, and every field that is not a String is built as a
            // model, so numbers, booleans and lists fail here, unlike Firebase, which converts
            // these and also uses setters.
            for (Field field : type.getFields()) {
                if (object.has(field.getName())) {
                    field.set(model, child(field.getName()).getValue(field.getType()));
                }
            }
            return model;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("cannot map " + value + " to " + type.getName(), e);
        }
    }
}
