/*
 * Shows bank-name strings as single-text rows and reports a tapped row's name and position to the
 * callback. filterBancos swaps in a new list and redraws every row, so the positions sent to the
 * callback index the list that was current when the row was bound.
 */
package app.cobranzas.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowCobranzasSpinnerTextBinding
import com.fenmelor.pic.zenteRex.cobranzas.adapter.IBancoCustomSpinnerDialogItemCallback

class BancoSpinnerAdapter(private var mDataset: Array<String>, private val callback: IBancoCustomSpinnerDialogItemCallback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the most recently inflated binding; rows are filled through each holder's own
     * binding instead.
     */
    lateinit var binding: RowCobranzasSpinnerTextBinding

    private fun onBancoClick(banco: String, position: Int, it: View) {
        callback.onItemClick(banco, position)
    }

    /**
     * Copies the list into a new array, so filtering five banks down to two makes getItemCount
     * return 2.
     */
    fun filterBancos(filteredBanks: ArrayList<String>) {
        mDataset = filteredBanks.toTypedArray()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getItemCount() = mDataset.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowCobranzasSpinnerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BancoViewHolder(binding)
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val banco = mDataset[position]
        val myViewHolder: BancoViewHolder = viewHolder as BancoViewHolder
        myViewHolder.binding.text.text = banco
        myViewHolder.binding.text.setOnClickListener {
            onBancoClick(banco, position, it)
        }

    }

    inner class BancoViewHolder(val binding: RowCobranzasSpinnerTextBinding): RecyclerView.ViewHolder(binding.root)
}
