/*
 * Text cleanup extensions kept in a companion object, so callers must import them from
 * TextUtils2.Companion.
 */
package com.fenmelor.pic.util

import java.text.Normalizer

class TextUtils2 {
	companion object {
		/**
		 * NFD splits "ó" into "o" plus a combining accent, which the regex then strips, so
		 * "canción" becomes "cancion".
		 */
		fun CharSequence.removeDiacritics(): String {
			val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
			return diacriticsRegex.replace(normalized, "")
		}

		private val diacriticsRegex: Regex = Regex("\\p{InCombiningDiacriticalMarks}+")

		/**
		 * Drops a zero fraction: "5.0" gives "5", while "5.5" and non-numeric text come back
		 * unchanged. toInt clamps large values, so "1e10" gives "2147483647".
		 */
		fun String.normalizeWholeNumber(): String {
			if (isEmpty()) return ""

			val number = toDoubleOrNull() ?: return this

			return if (number % 1 == 0.0)
				number.toInt().toString()
			else
				this
		}
	}
}
