// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseException: a value
// that cannot be stored or read as asked.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public DatabaseException(String message) {
        super(message);
    }
}
