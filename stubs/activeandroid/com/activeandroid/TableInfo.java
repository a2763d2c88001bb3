// Stand-in for the ActiveAndroid ORM (com.activeandroid), written for this project from the app's calls;
// it is not the original library.
package com.activeandroid;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.serializer.TypeSerializer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The table of one Model class: its name (@Table, else the class's simple name) and its columns: "Id" first,
 * then the @Column fields of the class and its superclasses (superclass fields first).
 */
public final class TableInfo {
    static final String ID_NAME = "Id";

    private final String mTableName;
    private final Map<Field, String> mColumnNames = new LinkedHashMap<>();

    TableInfo(Class<? extends Model> type) {
        Table table = type.getAnnotation(Table.class);
        mTableName = table != null ? table.name() : type.getSimpleName();
        try {
            Field id = Model.class.getDeclaredField("mId");
            id.setAccessible(true);
            mColumnNames.put(id, ID_NAME);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) hierarchy.add(0, c);
        for (Class<?> c : hierarchy) {
            Field[] fields = c.getDeclaredFields();
            // Sorted by name here; ActiveAndroid keeps reflection order, so column order can
            // differ.
            Arrays.sort(fields, Comparator.comparing(Field::getName));
            for (Field field : fields) {
                Column column = field.getAnnotation(Column.class);
                if (column == null || Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                mColumnNames.put(field, column.name().isEmpty() ? field.getName() : column.name());
            }
        }
    }

    public String getTableName() {
        return mTableName;
    }

    public Collection<Field> getFields() {
        return mColumnNames.keySet();
    }

    public String getColumnName(Field field) {
        return mColumnNames.get(field);
    }

    /** The type a field is stored as: its serializer's serialized type, else its own type. */
    static Class<?> storedType(Field field) {
        TypeSerializer serializer = Cache.getParserForType(field.getType());
        return serializer != null ? serializer.getSerializedType() : field.getType();
    }

    /** TEXT, INTEGER, REAL or BLOB; null for a type with no mapping (such a field is not stored). */
    static String sqlType(Class<?> t) {
        if (t == String.class || t == Character.class || t == char.class || t.isEnum()) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == boolean.class
                || t == Boolean.class || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || Model.class.isAssignableFrom(t)) return "INTEGER";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        if (t == byte[].class) return "BLOB";
        return null;
    }

    @SuppressWarnings("unchecked")
    String createTableSql() {
        List<String> definitions = new ArrayList<>();
        for (Map.Entry<Field, String> entry : mColumnNames.entrySet()) {
            Field field = entry.getKey();
            Class<?> type = storedType(field);
            String sqlType = sqlType(type);
            if (sqlType == null) {
                Cache.log("No type mapping for: " + type);
                continue;
            }
            StringBuilder definition = new StringBuilder(entry.getValue()).append(' ').append(sqlType);
            if (ID_NAME.equals(entry.getValue())) {
                definition.append(" PRIMARY KEY AUTOINCREMENT");
            } else if (Model.class.isAssignableFrom(type)) {
                definition.append(" REFERENCES ")
                        .append(Cache.getTableInfo((Class<? extends Model>) type).getTableName())
                        .append('(').append(ID_NAME).append(") ON DELETE ")
                        .append(field.getAnnotation(Column.class).onDelete().name().replace('_', ' '));
            }
            definitions.add(definition.toString());
        }
        return "CREATE TABLE IF NOT EXISTS " + mTableName + " (" + String.join(", ", definitions) + ");";
    }
}
