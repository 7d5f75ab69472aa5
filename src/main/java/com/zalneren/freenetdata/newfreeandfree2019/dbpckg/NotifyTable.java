/*
 * Final-field pair built by DatabaseHelper from each row and shown by ListAdapter; values pass
 * through unchanged, nulls included.
 */
package com.zalneren.freenetdata.newfreeandfree2019.dbpckg;

/**
 * One notification that was tapped: the app it names and the link it opens.
 */
public class NotifyTable {
    private final String appname;
    private final String link;

    public NotifyTable(String appname, String link) {
        this.appname = appname;
        this.link = link;
    }

    public String getAppname() {
        return appname;
    }

    public String getLink() {
        return link;
    }
}
