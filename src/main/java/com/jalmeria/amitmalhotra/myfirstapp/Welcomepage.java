/*
 * Splash screen that shows a fullscreen, portrait layout and animates its text. After five seconds
 * on a background thread it opens homepage and closes itself.
 */
package com.jalmeria.amitmalhotra.myfirstapp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class Welcomepage extends AppCompatActivity {
    private TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide status bar
        // Both window changes must come before setContentView, since requesting a window feature
        // after the content is set throws.
        setContentView(R.layout.activity_welcomepage);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        tv = findViewById(R.id.tv);
        Animation myanim = AnimationUtils.loadAnimation(this, R.anim.mytransition);
        tv.startAnimation(myanim);

        final Intent intent = new Intent(this, homepage.class);
        Thread timer = new Thread(){
            @Override
            public void run(){
                try {
                    // 5000 ms is 5 s, and sleeping on this thread keeps the UI thread free to run
                    // the animation.
                    sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // This sits in finally, so an interrupted sleep still navigates. finish drops
                    // the splash from the back stack, so Back from homepage does not return here.
                    startActivity(intent);
                    finish();


                }
            }
        };
        timer.start();

    }




}
