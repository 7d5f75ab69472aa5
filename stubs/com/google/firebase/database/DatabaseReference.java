/*
 * Replacement for the Firebase Realtime Database client: a node of the JSON tree in the file that
 * the system property firebase.database.file names.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class DatabaseReference {
    /** The listeners added and not yet removed; a removed one hears nothing more. */
    private static final Set<ValueEventListener> LISTENING = Collections.newSetFromMap(new IdentityHashMap<>());
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Reads the file now and hands the node's snapshot to the listener on the main thread. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        LISTENING.add(listener);
        Object value;
        try {
            String file = System.getProperty("firebase.database.file");
            Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (String key : path.split("/")) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
            value = node;
        } catch (IOException | JSONException | RuntimeException e) {
            final DatabaseError error = new DatabaseError(e.toString());
            new Handler(Looper.getMainLooper()).post(() -> {
                if (LISTENING.remove(listener)) {
                    listener.onCancelled(error);
                }
            });
            return listener;
        }
        final DataSnapshot snapshot = new DataSnapshot(value);
        // Only this one snapshot is ever delivered, and later changes to the file go unheard,
        // unlike Firebase, which calls onDataChange again on each change.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (LISTENING.contains(listener)) {
                listener.onDataChange(snapshot);
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENING.remove(listener);
    }
}
