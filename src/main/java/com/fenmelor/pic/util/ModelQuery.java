package com.fenmelor.pic.util;

import com.activeandroid.Model;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Base of the *Queries classes: one ActiveAndroid From over the model T (taken from the subclass's
 * type argument). where / orderBy / groupBy / limit add to that one query, so a Queries object
 * serves one query: build it, then execute, executeSingle or count.
 */
public class ModelQuery<T extends Model> {

    private final Class<T> type;
    private From from;

    @SuppressWarnings("unchecked")
    protected ModelQuery() {
        // T is read from the direct superclass, so only a direct subclass that names a concrete
        // model works. Using ModelQuery directly, or through a further subclass, throws
        // ClassCastException here.
        Type superclass = getClass().getGenericSuperclass();
        type = (Class<T>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
        from = new Select().from(type);
    }

    public From getFrom() {
        return from;
    }

    /** Starts the query again reading only the given columns (comma separated). */
    public ModelQuery<T> getColumns(String columns) {
        // Replaces the query, dropping any where, orderBy and the rest added before, so call it
        // first.
        from = new Select(columns).from(type);
        return this;
    }

    public ModelQuery<T> where(String clause, Object... args) {
        from.where(clause, args);
        return this;
    }

    public ModelQuery<T> orderBy(String orderBy) {
        from.orderBy(orderBy);
        return this;
    }

    public ModelQuery<T> groupBy(String groupBy) {
        from.groupBy(groupBy);
        return this;
    }

    public ModelQuery<T> limit(int limit) {
        from.limit(limit);
        return this;
    }

    /** The rows, typed as the caller expects (the model T or a supertype of it). */
    public <E extends Model> List<E> execute() {
        // E is not checked: asking for a type the rows are not fails only when an element is used.
        return from.execute();
    }

    /** The first row, or null. */
    public <E extends Model> E executeSingle() {
        return from.executeSingle();
    }

    /** The row whose codigo column (EntityBase.codigo) is the given one, or null. */
    public T getByCodigo(String codigo) {
        // Adds a clause to this object's query, as where does.
        return where("codigo = ?", codigo).executeSingle();
    }

    public int count() {
        return from.count();
    }
}
