/*
 * Hosts implement it so screens can set a subtitle and toggle progress.
 */
package com.fenmelor.pic.main

interface SubtitleHost {
    fun setSubtitle(text: String? = null, tintSub: Int = 1)
    fun showProgress()
    fun hideProgress()
}
