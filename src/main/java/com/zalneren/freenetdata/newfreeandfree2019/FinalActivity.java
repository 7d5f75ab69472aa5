/*
 * Shows the picked package on a full-screen page with the action bar hidden: the int extra
 * intVariableName is read, used as a 1-based index into the packages string array, and the chosen
 * entry goes into the package_picked text in txtpackage.
 */
package com.zalneren.freenetdata.newfreeandfree2019;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the package picked on Select_MBs, whose int extra intVariableName numbers it from 1
 * (500 GB) to 4 (1 GB).
 */
public class FinalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        int intValue = getIntent().getIntExtra("intVariableName", 0);
        String[] packages = getResources().getStringArray(R.array.packages);
        TextView txtpackage = findViewById(R.id.txtpackage);
        // The index is 1-based, so extra 1 reads packages[0]; EntryScreensTest expects "Your
        // package: 500 GB" for it.
        txtpackage.setText(getString(R.string.package_picked, packages[intValue - 1]));
    }
}
