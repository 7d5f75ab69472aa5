/*
 * Wraps one SQLite table, notifications in notifications.db at version 1: insertNotification
 * appends a row, getAllNotification reads every row back as NotifyTable, and clearNotification
 * deletes them all. Each method opens the database and closes it before returning, so the calls
 * need no order or setup.
 */
package com.zalneren.freenetdata.newfreeandfree2019.dbpckg;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the history of the notifications that were tapped, oldest first.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "notifications.db";
    private static final String TABLE = "notifications";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT never reuses an id, so id order stays insertion order even after rows are
        // deleted.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, appname TEXT, applink TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertNotification(String appname, String applink) {
        ContentValues values = new ContentValues();
        values.put("appname", appname);
        values.put("applink", applink);
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.insert(TABLE, null, values);
        }
    }

    public List<NotifyTable> getAllNotification() {
        List<NotifyTable> notifications = new ArrayList<>();
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.query(TABLE, new String[]{"appname", "applink"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                notifications.add(new NotifyTable(cursor.getString(0), cursor.getString(1)));
            }
        }
        return notifications;
    }

    public void clearNotification() {
        try (SQLiteDatabase db = getWritableDatabase()) {
            // A null where clause deletes every row.
            db.delete(TABLE, null, null);
        }
    }
}
