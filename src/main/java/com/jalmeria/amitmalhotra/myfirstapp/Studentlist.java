/*
 * Shows every child of the Students database node as one text row and keeps the rows current while
 * the screen exists. onCreate attaches a value listener, and its onDataChange rebuilds the shared
 * list from each child mapped to a student, then rebinds the adapter. onDestroy detaches that same
 * listener.
 */
package com.jalmeria.amitmalhotra.myfirstapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class Studentlist extends AppCompatActivity {
    ListView listView;
    FirebaseDatabase database;
    /**
     * Scratch object, overwritten by each child read in onDataChange.
     */
    student Student;
    DatabaseReference ref;
    ArrayAdapter<String> adapter;
    ArrayList<String> list;
    ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studentlist);
        Student = new student();
        listView = findViewById(R.id.listview);

        database = FirebaseDatabase.getInstance();
        ref = database.getReference("Students");

        list = new ArrayList<String>();
        // The adapter wraps list itself, so rows show whatever list holds when it redraws. Each
        // item fills the user_info TextView inside the user_info row layout.
        adapter = new ArrayAdapter<String>(this, R.layout.user_info, R.id.user_info, list);
// This listener fires once with the current data, then again after every change under "Students".
// onDestroy removes it.
listener = ref.addValueEventListener(new ValueEventListener() {
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
// Result will be holded Here
        list.clear();
        for (DataSnapshot dsp : dataSnapshot.getChildren()) {

             Student = dsp.getValue(student.class); //storing data to student class and retriving easy
         // Fields are joined with single spaces in name, class, subject, number order, e.g. "A 10
         // Maths 555" for name A.
         list.add(Student.getName1().toString()+" "+Student.getClas1().toString()+" "+Student.getSubj1().toString()+" "+
                    Student.getNumb1().toString());

        }
        listView.setAdapter(adapter);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
});



    }

    @Override
    protected void onDestroy() {
        ref.removeEventListener(listener);
        super.onDestroy();
    }
}
