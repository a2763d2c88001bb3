// Stand-in for the ActiveAndroid ORM (com.activeandroid), written for this project from the app's calls;
// it is not the original library.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;

/** Entry point: opens the database of a Configuration and runs transactions on it. */
public final class ActiveAndroid {
    private ActiveAndroid() {
    }

    public static void initialize(Configuration configuration) {
        setLoggingEnabled(false);
        Cache.initialize(configuration);
    }

    /** Logs the SQL that creates tables (and initialisation) to logcat, tag "ActiveAndroid". */
    public static void setLoggingEnabled(boolean enabled) {
        Cache.setLoggingEnabled(enabled);
    }

    public static SQLiteDatabase getDatabase() {
        return Cache.openDatabase();
    }

    public static void beginTransaction() {
        Cache.openDatabase().beginTransaction();
    }

    public static void endTransaction() {
        Cache.openDatabase().endTransaction();
    }

    public static void setTransactionSuccessful() {
        Cache.openDatabase().setTransactionSuccessful();
    }

    public static boolean inTransaction() {
        return Cache.openDatabase().inTransaction();
    }
}
