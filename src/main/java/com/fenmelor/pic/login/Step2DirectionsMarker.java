/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenmelor.pic.login;

public final class Step2DirectionsMarker {
}
