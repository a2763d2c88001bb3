// Stand-in for the ActiveAndroid ORM (com.activeandroid), written for this project from the app's calls;
// it is not the original library.
package com.activeandroid.query;

import com.activeandroid.Model;

/** SELECT [DISTINCT] * (or the named columns) FROM ...: the rows of one model class, filled into new instances. */
public final class Select {
    private boolean mDistinct;
    private String mColumns = "*";

    public Select() {
    }

    /** SELECT of the named columns only; the other fields of the rows stay unset. */
    public Select(String... columns) {
        if (columns.length > 0) mColumns = String.join(", ", columns);
    }

    public Select distinct() {
        mDistinct = true;
        return this;
    }

    public From from(Class<? extends Model> table) {
        return new From(table, (mDistinct ? "SELECT DISTINCT " : "SELECT ") + mColumns + " ");
    }
}
