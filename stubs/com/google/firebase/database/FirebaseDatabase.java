/*
 * Replacement for the Firebase Realtime Database client, which no registry here serves and whose
 * server is not reachable. Its data is the JSON tree in the file that the system property
 * firebase.database.file names.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * This needs no FirebaseApp set up, unlike Firebase, whose getInstance throws without one.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
