package com.fenmelor.pic.clientlist.zallaNiaView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import app.callback.ResultListener
import app.cache.SesionCache
import app.zallania.ZallaNiaSpinnerAdapter
import com.fenmelor.masuno.R
import com.fenmelor.pic.clientlist.zallaNiaView.adapter.ZallaNiaSpinnerRow
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Vendedor

class ZallaNiaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val cacheController: SesionCache = MyApp.getInstance().prefsRepository
    private val spinner: AppCompatSpinner
    private val clearButton: ImageView
    private var selectedVendorListener: ResultListener? = null

    init {
        inflate(context, R.layout.client_list_vendor_filter_view, this)
        spinner = findViewById(R.id.vendor_filter_view_spinner)
        clearButton = findViewById(R.id.viendor_filter_clear_button)
        clearButton.setOnClickListener { clearSelection() }
        disableSpinner()
    }

    private fun disableSpinner() {
        spinner.isEnabled = false
        spinner.alpha = 0.6f
    }

    private fun clearSelection() {
        // This only acts when something other than the leading entry is selected, so clearing
        // twice reports once. It clears tipoFactura and sets cantidad back to 0.
        if (spinner.selectedItemPosition != 0) {
            spinner.setSelection(0)
            selectedVendorListener?.onSuccess()
            cacheController.tipoFactura = null
            cacheController.cantidad = 0
        }
    }

    /**
     * Null for the leading "-1" entry, and also when the selected item is not a Vendedor, as
     * before setupSpinner has run.
     */
    val selectedVendor: String?
        get() = (spinner.selectedItem as? Vendedor)?.codigo?.takeIf { it != "-1" }

    fun setupSelectedVendorInterface(selectedVendorInterface: ResultListener) {
        selectedVendorListener = selectedVendorInterface
    }

    fun setupSpinner(listOfVendors: List<Vendedor>) {
        // Leading entry that stands for all vendors
        val clearVendor = Vendedor().apply {
            codigo = "-1"
            nombre = "Todos"
        }
        val items = listOf(clearVendor) + listOfVendors
        spinner.adapter = ZallaNiaSpinnerAdapter(spinner.context, items)
        spinner.isEnabled = true
        spinner.alpha = 1f
        spinner.onItemSelectedListener = createItemSelectedListener()
    }

    private fun createItemSelectedListener() =
        object : AdapterView.OnItemSelectedListener {
            // The first selection of position 0 comes from attaching the adapter
            private var firstCall = true

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    if (firstCall) {
                        firstCall = false
                        restoreSavedSelection()
                    } else {
                        selectedVendorListener?.onSuccess()
                        cacheController.cantidad = position
                    }
                } else {
                    (view as? ZallaNiaSpinnerRow)?.let { row ->
                        selectedVendorListener?.onFailure(row.vendorCode)
                        cacheController.cantidad = position
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

    private fun restoreSavedSelection() {
        val savedPosition = cacheController.selectedVendorPosition
        if (savedPosition != 0) spinner.setSelection(savedPosition!!)
    }

    companion object
}
