/*
 * An empty final class with only a public no-argument constructor; it holds no state.
 */
package com.fenmelor.pic.roleChange;

public final class RoleChangeDirectionsMarker {
  public RoleChangeDirectionsMarker() { }
}
