/*
 * Fills each row of the notification history: a recycled row is reused, otherwise the given layout
 * is inflated, and its appname and applink TextViews get the NotifyTable at that position.
 * ArrayAdapter holds the list and answers count and item.
 */
package com.zalneren.freenetdata.newfreeandfree2019.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalneren.freenetdata.newfreeandfree2019.R;
import com.zalneren.freenetdata.newfreeandfree2019.dbpckg.NotifyTable;

import java.util.List;

/**
 * Shows each stored notification's app name and link in the given item layout.
 */
public class ListAdapter extends ArrayAdapter<NotifyTable> {
    private final int layout;

    public ListAdapter(Context context, int layout, List<NotifyTable> notifications) {
        super(context, layout, notifications);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // attachToRoot is false because the list adds the row itself; an AdapterView refuses
        // addView.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        NotifyTable notification = getItem(position);
        ((TextView) view.findViewById(R.id.appname)).setText(notification.getAppname());
        ((TextView) view.findViewById(R.id.applink)).setText(notification.getLink());
        return view;
    }
}
