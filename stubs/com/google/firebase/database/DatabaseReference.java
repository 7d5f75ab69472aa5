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

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Reads the file now and hands the node's snapshot to the listener on the main thread. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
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
            new Handler(Looper.getMainLooper()).post(() -> listener.onCancelled(error));
            return listener;
        }
        final DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
        return listener;
    }
}
