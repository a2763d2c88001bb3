/*
 * Declares an empty final type with no fields, constructors or methods.
 */
package com.fenmelor.masuno.marketplace.detail;

public final class DirectionsConstructorMarker {
}
