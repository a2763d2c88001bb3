// Stand-in for the ActiveAndroid ORM (com.activeandroid), written for this project from the app's calls;
// it is not the original library.
package com.activeandroid.query;

/** DELETE FROM table [WHERE ...]. */
public final class Delete {
    public Delete() {
    }

    // Class<?>: callers hand in classes read back from Configuration.getModelClasses() as Class<?>.
    public DeleteFrom from(Class<?> table) {
        return new DeleteFrom(table);
    }
}
