/*
 * Declares an empty final class with no members or behaviour.
 */
package app.base;

public final class EmptyMarker {}
