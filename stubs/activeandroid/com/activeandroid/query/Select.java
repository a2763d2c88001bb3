// Stand-in for the ActiveAndroid ORM (com.activeandroid), written for this project from the app's calls;
// it is not the original library.
package com.activeandroid.query;

import com.activeandroid.Model;

/** SELECT [DISTINCT] * FROM ...: the rows of one model class, filled into new instances. */
public final class Select {
    private boolean mDistinct;

    public Select() {
    }

    public Select distinct() {
        mDistinct = true;
        return this;
    }

    public From from(Class<? extends Model> table) {
        return new From(table, mDistinct ? "SELECT DISTINCT * " : "SELECT * ");
    }
}
