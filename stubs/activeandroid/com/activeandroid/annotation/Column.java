// Stand-in for the ActiveAndroid ORM (com.activeandroid), written for this project from the app's calls;
// it is not the original library.
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field as a table column; the column is named after the field unless name is given. */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    enum ForeignKeyAction {
        SET_NULL, SET_DEFAULT, CASCADE, RESTRICT, NO_ACTION
    }

    String name() default "";

    /** What happens to this row when the row a Model-typed field points at is deleted. */
    ForeignKeyAction onDelete() default ForeignKeyAction.NO_ACTION;
}
