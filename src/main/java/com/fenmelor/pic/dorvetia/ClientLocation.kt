/*
 * Pairs a required address with an optional name that defaults to null.
 */
package com.fenmelor.pic.dorvetia

class ClientLocation(val name: String? = null, val address: String)
