/*
 * Resolves a color from the Context's current theme for one attribute, returning transparent when
 * the theme does not define it, and recycles the TypedArray after reading.
 */
package com.fenmelor.pic.util

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

object ThemeColors {

    @ColorInt
    fun Context.resolveThemeColor(@AttrRes attrRes: Int): Int {
        val typedValue: TypedArray = theme.obtainStyledAttributes(intArrayOf(attrRes))
        val color = typedValue.getColor(0, Color.TRANSPARENT)
        typedValue.recycle()
        return color
    }

}
