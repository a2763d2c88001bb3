/*
 * Sealed state holding either a loaded URL string or a Boolean flag.
 */
package com.fenmelor.pic.domain

sealed class UrlState {
    class UrlLoaded(val url: String) : UrlState()
    class FlagState(val flag: Boolean) : UrlState()
}
