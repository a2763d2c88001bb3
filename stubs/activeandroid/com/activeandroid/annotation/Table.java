// Stand-in for the ActiveAndroid ORM (com.activeandroid), written for this project from the app's calls;
// it is not the original library.
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the table a Model class is stored in; without it the table takes the class's simple name. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    String name();
}
