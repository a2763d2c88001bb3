/*
 * Draws one spinner row with a vendor's label and an optional separator. setVendor fills the text
 * and records the code that ZallaNiaView's selection listener reads back as vendorCode.
 */
package com.fenmelor.pic.clientlist.zallaNiaView.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Vendedor

class ZallaNiaSpinnerRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

        private val textView: TextView
        private val separatorView: View
        var vendorCode: String = ""
            private set

        init {
            inflate(context, R.layout.vendor_filter_spinner_row_layout, this)
            textView = findViewById(R.id.vendor_filter_view_row_text)
            separatorView = findViewById(R.id.vendor_filter_view_row_separator)
        }


    fun setSeparator(visible: Boolean){
        separatorView.visibility = if(visible) View.VISIBLE else View.GONE
    }

    fun setVendor(vendor: Vendedor){

        fun setName(vendor: Vendedor):String{
            // Falls back to the code when the name is null or blank.
            return if (vendor.nombre.isNullOrBlank()) vendor.codigo ?: vendor.codigo else  vendor.nombre ?: vendor.codigo
        }

        // The "-1" entry shows only its name, and every other vendor shows "code - name". For
        // example, codigo "12" with a blank name reads "12 - 12".
        textView.text = when (vendor.codigo) {
            "-1" -> setName(vendor)
            else -> "${vendor.codigo} - ${setName(vendor)}"
        }
        // codigo must be non-null here. vendorCode keeps its empty default until this is called.
        vendorCode = vendor.codigo!!
    }
    companion object
}
