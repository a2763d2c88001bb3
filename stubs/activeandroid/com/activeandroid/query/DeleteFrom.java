// Stand-in for the ActiveAndroid ORM (com.activeandroid), written for this project from the app's calls;
// it is not the original library.
package com.activeandroid.query;

import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.util.SQLiteUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The FROM/WHERE of a Delete; execute() deletes the matching rows. Kotlin callers write execute() as a
 * statement and also execute<Model>(): the first picks the plain method, the second the generic one.
 */
public final class DeleteFrom {
    private final Class<?> mType;
    private String mWhere;
    private final List<Object> mArguments = new ArrayList<>();

    DeleteFrom(Class<?> type) {
        mType = type;
    }

    /** Repeated calls are joined with AND. */
    public DeleteFrom where(String clause, Object... args) {
        mWhere = mWhere == null ? clause : "(" + mWhere + ") AND (" + clause + ")";
        if (args != null) mArguments.addAll(Arrays.asList(args));
        return this;
    }

    @SuppressWarnings("unchecked")
    public String toSql() {
        String sql = "DELETE FROM " + Cache.getTableInfo((Class<? extends Model>) mType).getTableName();
        return mWhere == null ? sql : sql + " WHERE " + mWhere;
    }

    public void execute() {
        SQLiteUtils.execSql(toSql(), mArguments.toArray());
    }

    /** The same as execute(); T is not used. */
    public <T extends Model> void execute(Void... none) {
        execute();
    }
}
