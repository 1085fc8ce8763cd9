/*
 * Portrait menu of four subject cards: maths, science, physics and chemistry. Each card's click
 * listener calls next_page, which opens the same Details screen whichever card was tapped. The
 * Intent carries no extras, so Details cannot tell which subject led there.
 */
package com.jalmeria.amitmalhotra.myfirstapp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

public class homepage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Each card is found by its id and given a listener that forwards the clicked view to
        // next_page. Adding another card needs only the same lookup and listener.
        CardView cardView_math = findViewById(R.id.mathscard);
        cardView_math.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next_page(v);
            }
        });

        CardView cardView_science = findViewById(R.id.sciencecard);
        cardView_science.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next_page(v);
            }
        });

        CardView cardView_physics = findViewById(R.id.phycard);
        cardView_physics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next_page(v);
            }
        });

        CardView cardView_chemistry = findViewById(R.id.chemcard);
        cardView_chemistry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next_page(v);
            }
        });
    }

    /**
     * Public with a single View parameter, so it can also serve as a layout onClick handler. It
     * always builds a fresh Intent for Details.
     */
    public void next_page(View view) {

        Intent intent = new Intent(homepage.this, Details.class);
        startActivity(intent);
    }
}
