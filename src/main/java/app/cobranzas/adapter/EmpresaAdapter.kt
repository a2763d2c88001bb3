/*
 * Lists companies with a total amount each, one row per EmpresaTotal, and reports a tap on a row
 * to IEmpresaCallback with that item and its position. The CobranzasEmpresaListEnum given at
 * construction sets the amount colour for the whole list, so one adapter shows either the FACTURAS
 * or the COBROS styling. The dataset is read by index at bind time and again at click time, and
 * nothing in this adapter changes it.
 */
package app.cobranzas.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowCobranzasEmpresaBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.cobranzas.adapter.IEmpresaCallback
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.CobranzasEmpresaListEnum

class EmpresaAdapter(
    private var mDataset: List<EmpresaTotal>,
    private val callback: IEmpresaCallback,
    private val cobranzasEmpresaListEnum : CobranzasEmpresaListEnum
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Holds only the binding most recently inflated by onCreateViewHolder; each row is filled
     * through its own holder's binding.
     */
    lateinit var binding: RowCobranzasEmpresaBinding

    override fun getItemCount(): Int {
        return mDataset.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mDataset[position]
        val viewHolder = holder as EmpresaViewHolder
        val context: Context = viewHolder.itemView.context

        // Llena el item con la información de la empresa
        viewHolder.binding.titleText.text = item.empresa
        // A literal $ is put before the formatted total; if formatCurrency returns null, only the
        // $ is shown.
        viewHolder.binding.valueText.text = "$${NumberUtils.formatCurrency(item.total) ?: ""}"

        // The colour depends only on the list type given to the adapter, not on the row.
        when(cobranzasEmpresaListEnum){
            CobranzasEmpresaListEnum.FACTURAS -> {
                // Change the text color of the item to 'R.color.accent'
                viewHolder.binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.accent))
            }
            CobranzasEmpresaListEnum.COBROS -> {
                // Change the text color of the item to 'R.color.primary'
                viewHolder.binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.primary))
            }
        }


        // Item de la empresa tiene un clic que notificará al caller con la opcion correspondiente
        viewHolder.binding.rootLayout.setOnClickListener { handleItemClick(position, it) }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = RowCobranzasEmpresaBinding.inflate(layoutInflater, parent, false)

        return EmpresaViewHolder(binding)
    }

    inner class EmpresaViewHolder(val binding : RowCobranzasEmpresaBinding) : RecyclerView.ViewHolder(binding.root)


    // HANDLE ITEM EVENTS
    private fun handleItemClick(position: Int, view: View){

        val item = mDataset[position]
        callback.onEmpresaClick(item, position)
    }
}
