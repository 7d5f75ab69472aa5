/*
 * Shows a splash layout full screen for 2500 milliseconds, then opens MainActivity and finishes.
 * Notification extras are handled the same way as on the home screen: an applink extra finishes
 * the splash and opens the link, and any extras are stored as a notification row.
 */
package com.zalneren.freenetdata.newfreeandfree2019;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zalneren.freenetdata.newfreeandfree2019.dbpckg.DatabaseHelper;

public class SplashActivity extends AppCompatActivity {

    private final int SPLASH_DISPLAY_LENGTH = 2500;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Handled only on a fresh start, so a recreation does not repeat the link launch or insert
        // a duplicate row.
        if (savedInstanceState == null) onNewIntent(getIntent());

        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(mainIntent);
                SplashActivity.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so if the splash finishes early, for
        // example because of an applink extra in onNewIntent, the delayed launch of MainActivity
        // does not run.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                if (key.equals("applink")) {
                    this.finish();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(intent.getExtras().getString(key)));
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    startActivity(i);
                }
            }
            DatabaseHelper db = new DatabaseHelper(SplashActivity.this);
            db.insertNotification(intent.getExtras().getString("appname"), intent.getExtras().getString("applink"));
        }
        super.onNewIntent(intent);
    }
}
