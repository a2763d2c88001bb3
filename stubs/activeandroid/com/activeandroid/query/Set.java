// Stand-in for the ActiveAndroid ORM (com.activeandroid), written for this project from the app's calls;
// it is not the original library.
package com.activeandroid.query;

import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.util.SQLiteUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The SET part of an Update, with its optional WHERE; execute() updates the matching rows. */
public final class Set {
    private final Class<? extends Model> mType;
    private final String mSet;
    private String mWhere;
    private final List<Object> mArguments = new ArrayList<>();

    Set(Class<? extends Model> type, String set, Object[] args) {
        mType = type;
        mSet = set;
        if (args != null) mArguments.addAll(Arrays.asList(args));
    }

    /** Repeated calls are joined with AND. */
    public Set where(String where, Object... args) {
        mWhere = mWhere == null ? where : "(" + mWhere + ") AND (" + where + ")";
        if (args != null) mArguments.addAll(Arrays.asList(args));
        return this;
    }

    public String toSql() {
        String sql = "UPDATE " + Cache.getTableInfo(mType).getTableName() + " SET " + mSet;
        return mWhere == null ? sql : sql + " WHERE " + mWhere;
    }

    public void execute() {
        SQLiteUtils.execSql(toSql(), mArguments.toArray());
    }

    /** The same as execute() (Kotlin callers write execute<Model>()); T is not used. */
    public <T extends Model> void execute(Void... none) {
        execute();
    }
}
