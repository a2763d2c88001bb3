/*
 * Source of rule bytes and exception bytes with a load step; the companion hosts create.
 */
package app.publicsuffix

import okio.ByteString

interface PublicSuffixList {
    fun load()

    val bytes: ByteString

    val exceptionBytes: ByteString

    companion object {}
}
