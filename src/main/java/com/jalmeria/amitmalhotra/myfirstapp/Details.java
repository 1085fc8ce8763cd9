/*
 * Portrait-locked screen whose two handlers navigate on: callback starts MainActivity and map
 * starts MapsActivity. Each is public, returns void and takes one View, the signature a layout's
 * android:onClick attribute needs.
 */
package com.jalmeria.amitmalhotra.myfirstapp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Details extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void callback(View view) {
        Intent intent = new Intent(Details.this, MainActivity.class);
        startActivity(intent);
    }

    public void map(View view) {
        Intent intent = new Intent(Details.this, MapsActivity.class);
        startActivity(intent);
    }

}
