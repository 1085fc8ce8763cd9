// Stand-in for Firebase Realtime Database: told of a node's value and of every change under it.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
