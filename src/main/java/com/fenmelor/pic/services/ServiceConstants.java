/*
 * A final class with no members, so it holds no values and cannot be subclassed.
 */
package com.fenmelor.pic.services;

public final class ServiceConstants {
}
