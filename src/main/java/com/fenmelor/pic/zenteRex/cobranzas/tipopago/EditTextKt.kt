/*
 * Extension that attaches a TextWatcher and forwards the text after each change to the given
 * callback as a String, ignoring the before and during-change callbacks.
 */
package com.fenmelor.pic.zenteRex.cobranzas.tipopago

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, position: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, position: Int, count: Int, after: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}
