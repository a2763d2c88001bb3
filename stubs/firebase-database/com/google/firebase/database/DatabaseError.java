// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseError: why a
// listener was cancelled. The local tree never cancels a listener, so none is ever made.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
