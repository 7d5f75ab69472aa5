/*
 * Shows the stored notification history as a list, opens a tapped entry's link through a browsable
 * VIEW intent, and lets the user delete all entries. The rows are read once in onCreate, and the
 * adapter and the click handler share that single snapshot. Clearing the table therefore finishes
 * the screen instead of refreshing the list.
 */
package com.zalneren.freenetdata.newfreeandfree2019;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase.Admob_Ads_Class;
import com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase.Facebook_Ads_Class;
import com.zalneren.freenetdata.newfreeandfree2019.adapter.ListAdapter;
import com.zalneren.freenetdata.newfreeandfree2019.dbpckg.DatabaseHelper;
import com.zalneren.freenetdata.newfreeandfree2019.dbpckg.NotifyTable;

import java.util.List;

public class NotificationsActivity extends Activity {
    ListView listView;
    private DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_show_act);
        View adViewContainer = findViewById(R.id.BannerAdview);
        Admob_Ads_Class admob_ads_class = new Admob_Ads_Class(getApplicationContext(), adViewContainer);
        admob_ads_class.AdMob_BannerAds();
        Facebook_Ads_Class.FCB_InterstitialAds();

        TextView txt_title = findViewById(R.id.desc_text);
        txt_title.setText("Notification History");
        Button btn_clear = findViewById(R.id.clear);
        btn_clear.setVisibility(View.VISIBLE);
        db = new DatabaseHelper(NotificationsActivity.this);
        // notifyTables is final because the click listener indexes into it; tapping row 0 opens
        // the link from notifyTables.get(0).getLink().
        final List<NotifyTable> notifyTables = db.getAllNotification();
        ListAdapter listAdapter = new ListAdapter(NotificationsActivity.this, R.layout.notification_list_items, notifyTables);
        listView = findViewById(R.id.Listview);
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(notifyTables.get(position).getLink()));
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                startActivity(i);
            }
        });

        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every stored row, then tries a Facebook interstitial whose failure is
                // only printed, and finally closes the screen so the now stale list is not shown
                // again.
                db.clearNotification();
                Toast.makeText(NotificationsActivity.this, "Notification's history Cleared", Toast.LENGTH_SHORT).show();
                try {
                    Facebook_Ads_Class.FCBshowInterstitial();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                NotificationsActivity.this.finish();
            }
        });
    }
}
