/*
 * Empty type used as an extra parameter that picks the marker overload of the Directions
 * constructors; callers pass null.
 */
package com.fenmelor.pic.send;

public final class DefaultConstructorMarker {
    public DefaultConstructorMarker() {
    }
}
