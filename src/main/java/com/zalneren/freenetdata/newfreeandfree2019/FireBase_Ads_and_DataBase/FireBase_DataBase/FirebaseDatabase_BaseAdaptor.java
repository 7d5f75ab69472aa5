/*
 * Backs a grid with a list of FireBaseDatabase_Get entries: count, item and id all come from the
 * list by position, and each cell is a centred TextView holding the entry's appname. The list is
 * held, not copied.
 */
package com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase.FireBase_DataBase;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One grid cell for each own app, showing its name.
 */
public class FirebaseDatabase_BaseAdaptor extends BaseAdapter {
    private final Context context;
    private final ArrayList<FireBaseDatabase_Get> apps;

    public FirebaseDatabase_BaseAdaptor(Context context, ArrayList<FireBaseDatabase_Get> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused, so gravity, padding and text are all set again below; the
        // cast expects the grid to hand back only cells made here.
        TextView cell = convertView != null ? (TextView) convertView : new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(8, 24, 8, 24);
        cell.setText(apps.get(position).getAppname());
        return cell;
    }
}
