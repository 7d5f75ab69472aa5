/*
 * Shows a list of app entries, read from the Firebase node OwnAppsLinks, in a GridView. The
 * constructor stores a context, the grid's root view and a page view in static fields.
 * OwnApps_DataGet binds a FirebaseDatabase_BaseAdaptor over a shared list to the grid and
 * registers a listener. On each delivery that listener refills the list and notifies the adapter.
 * The ownappslay layout in the page view is made visible once the node has at least one child.
 */
package com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase.FireBase_DataBase.FireBaseDatabase_Get;
import com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase.FireBase_DataBase.FirebaseDatabase_BaseAdaptor;
import com.zalneren.freenetdata.newfreeandfree2019.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class OwnApp_AppLinks_Class {
    public static DatabaseReference databaseReferenceforimage;
    public static GridView simpleGrid;
    public static FirebaseDatabase_BaseAdaptor firebaseDatabaseBaseAdaptor;
    public static ArrayList<FireBaseDatabase_Get> ownAppsList;
    public static RelativeLayout ownappslay;
    /**
     * Kept so that the next OwnApps_DataGet call can detach it from databaseReferenceforimage.
     */
    public static ValueEventListener valueEventListenerforimage;
    static View view;
    static View Gridview;
    public static String linkurl;
    private static Context mContext;

    public OwnApp_AppLinks_Class(Context context, View gridlayout, View layout) {
        mContext = context;
        view = layout;
        Gridview = gridlayout;
    }

    /**
     * Needs the constructor to have set Gridview, view and mContext first. Each call makes a new
     * list and adapter and registers a listener in place of the earlier call's.
     */
    public static void OwnApps_DataGet(){
        if (valueEventListenerforimage != null) databaseReferenceforimage.removeEventListener(valueEventListenerforimage);
        simpleGrid = Gridview.findViewById(R.id.simpleGridView);

        ownAppsList = new ArrayList<>();
        databaseReferenceforimage = FirebaseDatabase.getInstance().getReference("OwnAppsLinks");
        // The adapter takes this same list object, so the listener must change the list in place
        // rather than assign a new one.
        firebaseDatabaseBaseAdaptor = new FirebaseDatabase_BaseAdaptor(mContext, ownAppsList);
        simpleGrid.setAdapter(firebaseDatabaseBaseAdaptor);
        valueEventListenerforimage = databaseReferenceforimage.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Looked up again on each delivery, in whichever page view the newest constructor
                // stored.
                ownappslay = view.findViewById(R.id.ownappslay);
                // Clearing first makes each delivery replace the entries: three children followed
                // by two leave two entries, not five.
                ownAppsList.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    FireBaseDatabase_Get model = snapshot.getValue(FireBaseDatabase_Get.class);
                    ownAppsList.add(model);
                    // Only set inside the loop, so a node with no children leaves the layout as it
                    // was. Nothing here hides it again.
                    ownappslay.setVisibility(View.VISIBLE);
                }

                // Called once after the loop, so the grid redraws after all entries are in.
                firebaseDatabaseBaseAdaptor.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }




}
