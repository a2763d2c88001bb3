/*
 * Declares an empty final marker class with no members in this package.
 */
package com.fenmelor.pic.util;

public final class AppUtilsSentinel {
}
