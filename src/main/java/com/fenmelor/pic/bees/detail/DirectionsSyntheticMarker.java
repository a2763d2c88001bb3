/*
 * Declares an empty, final marker class that has no members.
 */
package com.fenmelor.pic.bees.detail;

public final class DirectionsSyntheticMarker {
}
