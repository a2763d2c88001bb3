/*
 * Companion factory: each PublicSuffixList.create() call returns a new PublicSuffixDatabase.
 */
package app.publicsuffix

fun PublicSuffixList.Companion.create(): PublicSuffixList = PublicSuffixDatabase()
