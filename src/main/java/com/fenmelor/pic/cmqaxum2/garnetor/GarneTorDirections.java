/*
 * Empty final class with no fields, methods or constructors.
 */
package com.fenmelor.pic.cmqaxum2.garnetor;

public final class GarneTorDirections {
}
