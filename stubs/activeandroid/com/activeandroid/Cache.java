// Stand-in for the ActiveAndroid ORM (com.activeandroid), written for this project from the app's calls;
// it is not the original library.
package com.activeandroid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;

import com.activeandroid.serializer.TypeSerializer;
import com.activeandroid.serializer.UtilDateSerializer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Holds the open database, the application context, the table descriptions and the type serializers. */
public final class Cache {
    static final String DATABASE_NAME = "Application.db";
    /**
     * The version is fixed at 1 here; ActiveAndroid reads it from the AA_DB_VERSION meta-data.
     */
    static final int DATABASE_VERSION = 1;
    static final String TAG = "ActiveAndroid";

    private static volatile Context sContext;
    private static volatile DatabaseHelper sDatabaseHelper;
    private static volatile boolean sLoggingEnabled;
    private static final Map<Class<?>, TableInfo> sTableInfos = new ConcurrentHashMap<>();
    private static final Map<Class<?>, TypeSerializer> sSerializers = new ConcurrentHashMap<>();

    static {
        // Only java.util.Date gets a built-in serializer here; ActiveAndroid also registers
        // Calendar and java.sql.Date.
        addSerializer(new UtilDateSerializer());
    }

    private Cache() {
    }

    static synchronized void initialize(Configuration configuration) {
        // Once per application; a new application (as each Robolectric test makes) starts afresh.
        if (sDatabaseHelper != null && sContext == configuration.getContext()) {
            log("ActiveAndroid already initialized.");
            return;
        }
        dispose();
        for (Class<? extends TypeSerializer> type : configuration.getTypeSerializers()) {
            try {
                addSerializer(type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "Couldn't instantiate TypeSerializer " + type.getName(), e);
            }
        }
        sContext = configuration.getContext();
        sDatabaseHelper = new DatabaseHelper(configuration);
        openDatabase();
        log("ActiveAndroid initialized successfully.");
    }

    static synchronized void dispose() {
        if (sDatabaseHelper != null) sDatabaseHelper.close();
        sDatabaseHelper = null;
        sContext = null;
    }

    public static SQLiteDatabase openDatabase() {
        DatabaseHelper helper = sDatabaseHelper;
        if (helper == null) throw new IllegalStateException("ActiveAndroid is not initialized");
        return helper.getWritableDatabase();
    }

    public static Context getContext() {
        return sContext;
    }

    public static TableInfo getTableInfo(Class<? extends Model> type) {
        // Any Model class is described on first use; ActiveAndroid gives null for unregistered
        // classes.
        return sTableInfos.computeIfAbsent(type, t -> new TableInfo(type));
    }

    public static TypeSerializer getParserForType(Class<?> type) {
        return sSerializers.get(type);
    }

    private static void addSerializer(TypeSerializer serializer) {
        sSerializers.put(serializer.getDeserializedType(), serializer);
    }

    static void setLoggingEnabled(boolean enabled) {
        sLoggingEnabled = enabled;
    }

    static void log(String message) {
        if (sLoggingEnabled) Log.v(TAG, message);
    }

    /** The database file: the application's meta-data AA_DB_NAME, where ActiveAndroid reads it; else Application.db. */
    static String databaseName(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = meta == null ? null : meta.getString("AA_DB_NAME");
            return name != null ? name : DATABASE_NAME;
        } catch (PackageManager.NameNotFoundException e) {
            return DATABASE_NAME;
        }
    }

    /** Creates every configured table (Id INTEGER PRIMARY KEY AUTOINCREMENT plus the annotated fields). */
    private static final class DatabaseHelper extends SQLiteOpenHelper {
        private final List<Class<? extends Model>> mModelClasses;

        DatabaseHelper(Configuration configuration) {
            super(configuration.getContext(), databaseName(configuration.getContext()), null, DATABASE_VERSION);
            mModelClasses = configuration.getModelClasses();
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            db.setForeignKeyConstraintsEnabled(true);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (Class<? extends Model> type : mModelClasses) {
                String sql = getTableInfo(type).createTableSql();
                log(sql);
                db.execSQL(sql);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onCreate(db);
        }
    }
}
