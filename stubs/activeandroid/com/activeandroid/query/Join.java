// Stand-in for the ActiveAndroid ORM (com.activeandroid), written for this project from the app's calls;
// it is not the original library.
package com.activeandroid.query;

import com.activeandroid.Cache;
import com.activeandroid.Model;

/** One [INNER] JOIN table [AS alias] ON ... of a From. */
public final class Join {
    private final From mFrom;
    private final Class<?> mType;
    private final String mKind;
    private String mAlias;
    private String mOn;

    Join(From from, Class<?> type, String kind) {
        mFrom = from;
        mType = type;
        mKind = kind;
    }

    public Join as(String alias) {
        mAlias = alias;
        return this;
    }

    public From on(String on) {
        mOn = on;
        return mFrom;
    }

    @SuppressWarnings("unchecked")
    String toSql() {
        StringBuilder sql = new StringBuilder(mKind).append("JOIN ")
                .append(Cache.getTableInfo((Class<? extends Model>) mType).getTableName()).append(' ');
        if (mAlias != null) sql.append("AS ").append(mAlias).append(' ');
        if (mOn != null) sql.append("ON ").append(mOn).append(' ');
        return sql.toString();
    }
}
