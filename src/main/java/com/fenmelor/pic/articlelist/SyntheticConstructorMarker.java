/*
 * Declares an empty final class that has no fields or methods.
 */
package com.fenmelor.pic.articlelist;

public final class SyntheticConstructorMarker {}
