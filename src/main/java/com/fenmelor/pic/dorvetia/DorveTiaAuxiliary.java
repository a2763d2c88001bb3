/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenmelor.pic.dorvetia;

public final class DorveTiaAuxiliary {
}
