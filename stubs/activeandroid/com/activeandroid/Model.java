// Stand-in for the ActiveAndroid ORM (com.activeandroid), written for this project from the app's calls;
// it is not the original library.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.activeandroid.query.Select;
import com.activeandroid.serializer.TypeSerializer;
import com.activeandroid.util.SQLiteUtils;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * A row of the table of its class. save() inserts the row (or updates it once it has an Id), delete()
 * removes it; query results are filled in from the cursor by column name. A Model-typed field is stored as
 * the Id of the row it points at and loaded back as that row.
 */
public abstract class Model {
    /** Column "Id"; null until the row is inserted. */
    private Long mId = null;

    public final Long getId() {
        return mId;
    }

    public final void delete() {
        if (mId == null) return;
        // Unlike ActiveAndroid, this sends no content-resolver change notification and keeps no
        // entity cache.
        Cache.openDatabase().delete(tableInfo().getTableName(), TableInfo.ID_NAME + "=?",
                new String[]{mId.toString()});
    }

    /** Inserts or updates this row and returns its Id (-1 when the insert fails). */
    public final Long save() {
        TableInfo info = tableInfo();
        ContentValues values = new ContentValues();
        for (Field field : info.getFields()) {
            if (TableInfo.sqlType(TableInfo.storedType(field)) == null) continue;
            String column = info.getColumnName(field);
            Object value;
            try {
                value = field.get(this);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            TypeSerializer serializer = Cache.getParserForType(field.getType());
            if (serializer != null && value != null) value = serializer.serialize(value);
            value = SQLiteUtils.toSqlValue(value);
            if (value == null) values.putNull(column);
            else if (value instanceof Long) values.put(column, (Long) value);
            else if (value instanceof Double) values.put(column, (Double) value);
            else if (value instanceof byte[]) values.put(column, (byte[]) value);
            else values.put(column, value.toString());
        }
        if (mId == null) {
            long id = Cache.openDatabase().insert(info.getTableName(), null, values);
            // ActiveAndroid stores the -1 in mId; here mId stays null, so a later save() tries
            // another insert.
            if (id == -1) return -1L;
            mId = id;
        } else {
            Cache.openDatabase().update(info.getTableName(), values, TableInfo.ID_NAME + "=?",
                    new String[]{mId.toString()});
        }
        return mId;
    }

    /** Sets the mapped fields from the current row; a NULL column leaves its field as it is. */
    public final void loadFromCursor(Cursor cursor) {
        TableInfo info = tableInfo();
        // The first column of a name: with a join, the columns of this class's table come first.
        List<String> columns = Arrays.asList(cursor.getColumnNames());
        for (Field field : info.getFields()) {
            int index = columns.indexOf(info.getColumnName(field));
            if (index < 0 || cursor.isNull(index)) continue;
            try {
                TypeSerializer serializer = Cache.getParserForType(field.getType());
                Object value = read(cursor, index, TableInfo.storedType(field));
                if (serializer != null) value = serializer.deserialize(value);
                if (value != null) field.set(this, value);
            } catch (Exception e) {
                Log.e(Cache.TAG, "Couldn't load " + info.getTableName() + "." + info.getColumnName(field), e);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object read(Cursor cursor, int index, Class<?> t) {
        if (t == String.class) return cursor.getString(index);
        if (t == long.class || t == Long.class) return cursor.getLong(index);
        if (t == int.class || t == Integer.class) return cursor.getInt(index);
        if (t == double.class || t == Double.class) return cursor.getDouble(index);
        if (t == boolean.class || t == Boolean.class) return cursor.getInt(index) != 0;
        if (t == float.class || t == Float.class) return cursor.getFloat(index);
        if (t == short.class || t == Short.class) return cursor.getShort(index);
        if (t == byte.class || t == Byte.class) return (byte) cursor.getInt(index);
        if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? null : s.charAt(0);
        }
        if (t == byte[].class) return cursor.getBlob(index);
        if (t.isEnum()) return Enum.valueOf((Class) t, cursor.getString(index));
        if (Model.class.isAssignableFrom(t)) {
            return new Select().from((Class<? extends Model>) t)
                    .where(TableInfo.ID_NAME + "=?", cursor.getLong(index)).executeSingle();
        }
        return null;
    }

    /** The rows of type whose column foreignKey points at this row. */
    protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return new Select().from(type).where(Cache.getTableInfo(type).getTableName() + "." + foreignKey + "=?", getId())
                .execute();
    }

    private TableInfo tableInfo() {
        return Cache.getTableInfo(getClass());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Model && mId != null) {
            Model other = (Model) obj;
            return mId.equals(other.mId) && tableInfo().getTableName().equals(other.tableInfo().getTableName());
        }
        return this == obj;
    }

    @Override
    public int hashCode() {
        return 31 * (mId == null ? super.hashCode() : mId.hashCode()) + tableInfo().getTableName().hashCode();
    }

    @Override
    public String toString() {
        return tableInfo().getTableName() + "@" + mId;
    }
}
