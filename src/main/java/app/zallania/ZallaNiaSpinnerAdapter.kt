/*
 * Supplies Vendedor rows to a spinner, inflating or reusing a ZallaNiaSpinnerRow for each
 * position. The collapsed view and the dropdown both use bindRow. Only the dropdown draws
 * separators, and it draws one under every row except the last.
 */
package app.zallania

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.fenmelor.masuno.R
import com.fenmelor.pic.clientlist.zallaNiaView.adapter.ZallaNiaSpinnerRow
import com.fenmelor.pic.model.Vendedor

/**
 * Adapter para el spinner de seleccion de vendedor.
 */
class ZallaNiaSpinnerAdapter(val context: Context, private val data: List<Vendedor>) : BaseAdapter() {

    companion object {
    }

    override fun getCount() = data.size

    override fun getItem(position: Int): Vendedor? {
        // Position -1 means no selection and returns null. Any other out-of-range position throws
        // from the list.
        if(position != -1) return data[position]
        return null
    }

    override fun getItemId(position: Int): Long {
        // Every row reports the same ID, 1.
        return 1L
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = bindRow(position, convertView, parent, hasNextItem(position))
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindRow(position, convertView, parent, false)
    }

    private fun bindRow(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        showSeparator: Boolean
    ): View {
        // A recycled view is reused as is; it must be a ZallaNiaSpinnerRow or the cast throws.
        val row = convertView as ZallaNiaSpinnerRow?
            ?: LayoutInflater.from(context)
                .inflate(R.layout.vendor_filter_spinner_row_container, parent, false) as ZallaNiaSpinnerRow

        row.setVendor(data[position])
        row.setSeparator(showSeparator)
        return row
    }

    /**
     * With three vendors, positions 0 and 1 return true and position 2 returns false, so the last
     * dropdown row has no separator.
     */
    private fun hasNextItem(position: Int) = position < data.size -1
}
