/*
 * Saves the four registration fields as one new child of the Students node and passes the same
 * four strings to DisplayMessageActivity. onCreate only sets the layout and locks portrait, and
 * sendMessage does the work on each submit.
 */
package com.jalmeria.amitmalhotra.myfirstapp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.database.FirebaseDatabase;

import okhttp3.MediaType;

/**
 * Registration form: stores the student under "Students", then shows DisplayMessageActivity.
 */
public class MainActivity extends AppCompatActivity {
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Runs when the submit button is clicked. The View argument is the clicked view and is not
     * read.
     */
    public void sendMessage(View view) {
        String name = ((EditText) findViewById(R.id.name)).getText().toString();
        String subject = ((EditText) findViewById(R.id.subject)).getText().toString();
        String number = ((EditText) findViewById(R.id.number)).getText().toString();
        String clas = ((EditText) findViewById(R.id.clas)).getText().toString();

        // push makes a fresh key that sorts after earlier ones, so repeated submits add students
        // in order instead of overwriting.
        FirebaseDatabase.getInstance().getReference("Students").push()
                .setValue(new savedata(name, subject, number, clas));

        Intent intent = new Intent(MainActivity.this, DisplayMessageActivity.class);
        // The keys end in 1 to 4 for name, subject, number and class, and the confirmation screen
        // looks them up by these exact strings.
        intent.putExtra("com.example.myfirstapp.MESSAGE1", name);
        intent.putExtra("com.example.myfirstapp.MESSAGE2", subject);
        intent.putExtra("com.example.myfirstapp.MESSAGE3", number);
        intent.putExtra("com.example.myfirstapp.MESSAGE4", clas);
        startActivity(intent);
    }
}
