// Stand-in for Firebase Realtime Database: the error a ValueEventListener is given. The in-memory
// tree never fails, so none is made.
package com.google.firebase.database;

public class DatabaseError {
}
