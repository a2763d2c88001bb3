package com.fenmelor.pic.util

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText

/**
 * The answer field of the survey question views (date, time, location, QR): an EditText they set up by
 * code and fill themselves.
 */
class ValidatedEditText(context: Context) : AppCompatEditText(context)
