/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenmelor.pic.clientlist;

public final class ClientListHolder {
}
