// Stand-in for the ActiveAndroid ORM (com.activeandroid), written for this project from the app's calls;
// it is not the original library.
package com.activeandroid.util;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.serializer.TypeSerializer;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Runs SQL on the ActiveAndroid database. Arguments are bound typed, converted as save() stores fields. */
public final class SQLiteUtils {
    private SQLiteUtils() {
    }

    public static void execSql(String sql) {
        Cache.openDatabase().execSQL(sql);
    }

    public static void execSql(String sql, Object[] bindArgs) {
        // ActiveAndroid passes the arguments to execSQL as given; here they are converted first,
        // as save() stores them.
        Cache.openDatabase().execSQL(sql, toSqlValues(bindArgs));
    }

    /** Runs a query and builds one instance of type (no-argument constructor) per row. */
    @SuppressWarnings("unchecked")
    public static <T extends Model> List<T> rawQuery(Class<?> type, String sql, Object[] args) {
        Constructor<?> constructor;
        try {
            constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Model " + type.getName() + " has no no-argument constructor", e);
        }
        List<T> entities = new ArrayList<>();
        try (Cursor cursor = query(sql, args)) {
            while (cursor.moveToNext()) {
                // A new instance for every row; ActiveAndroid reuses the instance it already has
                // cached for that row's Id.
                Model entity = (Model) constructor.newInstance();
                entity.loadFromCursor(cursor);
                entities.add((T) entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Couldn't create " + type.getName(), e);
        }
        return entities;
    }

    /** The first column of the first row as an int (0 when there is no row). */
    public static int intQuery(String sql, Object[] args) {
        try (Cursor cursor = query(sql, args)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private static Cursor query(String sql, Object[] args) {
        Object[] values = toSqlValues(args);
        SQLiteDatabase db = Cache.openDatabase();
        // rawQuery binds strings only (and refuses null): the factory binds each value with its own type.
        String[] placeholders = new String[values.length];
        Arrays.fill(placeholders, "");
        return db.rawQueryWithFactory((database, driver, editTable, query) -> {
            for (int i = 0; i < values.length; i++) DatabaseUtils.bindObjectToProgram(query, i + 1, values[i]);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, placeholders, null);
    }

    private static Object[] toSqlValues(Object[] args) {
        if (args == null) return new Object[0];
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) values[i] = toSqlValue(args[i]);
        return values;
    }

    /**
     * A value as it is stored: through its type serializer, a Model as its Id, an enum as its name, a boolean
     * as 1/0, whole numbers as Long, decimals as Double, a char as a String.
     */
    public static Object toSqlValue(Object value) {
        if (value == null) return null;
        TypeSerializer serializer = Cache.getParserForType(value.getClass());
        if (serializer != null) value = serializer.serialize(value);
        if (value instanceof Model) return ((Model) value).getId();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Boolean) return (Boolean) value ? 1L : 0L;
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Character) return value.toString();
        return value;
    }
}
