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
 * The FROM part of a Select, with its joins, WHERE (arguments bound in order), GROUP BY, ORDER BY and LIMIT.
 * The rows come back as new instances of the FROM class.
 */
public final class From {
    private final Class<?> mType;
    private final String mSelect;
    private String mAlias;
    private final List<Join> mJoins = new ArrayList<>();
    private String mWhere;
    private final List<Object> mArguments = new ArrayList<>();
    private String mGroupBy;
    private String mOrderBy;
    private String mLimit;

    From(Class<?> type, String select) {
        mType = type;
        mSelect = select;
    }

    public From as(String alias) {
        mAlias = alias;
        return this;
    }

    public Join join(Class<? extends Model> table) {
        return addJoin(table, "");
    }

    public Join innerJoin(Class<? extends Model> table) {
        return addJoin(table, "INNER ");
    }

    private Join addJoin(Class<?> table, String kind) {
        Join join = new Join(this, table, kind);
        mJoins.add(join);
        return join;
    }

    /** Repeated calls are joined with AND. */
    public From where(String clause, Object... args) {
        mWhere = mWhere == null ? clause : "(" + mWhere + ") AND (" + clause + ")";
        if (args != null) mArguments.addAll(Arrays.asList(args));
        return this;
    }

    public From groupBy(String groupBy) {
        mGroupBy = groupBy;
        return this;
    }

    public From orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    /**
     * This stub offers no offset() or having(), unlike ActiveAndroid's From.
     */
    public From limit(int limit) {
        mLimit = String.valueOf(limit);
        return this;
    }

    public String toSql() {
        return mSelect + body(true).trim();
    }

    private String body(boolean withOrder) {
        @SuppressWarnings("unchecked")
        String table = Cache.getTableInfo((Class<? extends Model>) mType).getTableName();
        StringBuilder sql = new StringBuilder("FROM ").append(table).append(' ');
        if (mAlias != null) sql.append("AS ").append(mAlias).append(' ');
        for (Join join : mJoins) sql.append(join.toSql());
        if (mWhere != null) sql.append("WHERE ").append(mWhere).append(' ');
        if (mGroupBy != null) sql.append("GROUP BY ").append(mGroupBy).append(' ');
        if (withOrder && mOrderBy != null) sql.append("ORDER BY ").append(mOrderBy).append(' ');
        if (mLimit != null) sql.append("LIMIT ").append(mLimit).append(' ');
        return sql.toString();
    }

    public <T extends Model> List<T> execute() {
        return SQLiteUtils.rawQuery(mType, toSql(), mArguments.toArray());
    }

    /** The first row, or null. */
    public <T extends Model> T executeSingle() {
        limit(1);
        List<T> rows = execute();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public boolean exists() {
        return SQLiteUtils.intQuery("SELECT EXISTS(SELECT 1 " + body(false) + ")", mArguments.toArray()) != 0;
    }

    /** COUNT(*) of the rows (of the first group when grouped). */
    public int count() {
        return SQLiteUtils.intQuery("SELECT COUNT(*) " + body(false).trim(), mArguments.toArray());
    }
}
