/*
 * Empty type used only as a null argument that selects a constructor overload.
 */
package com.fenmelor.pic.zenteRex.detail;

public final class SyntheticArgsMarker {
}
