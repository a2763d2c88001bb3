/*
 * Shows an array of payment-type options as single-text rows, each displaying valorDescripcion,
 * and passes the tapped option with its position to ITipoPagoCustomSpinnerDialogItemCallback. The
 * array is set at construction and read by index in onBindViewHolder, and every row uses the same
 * view type.
 */
package app.cobranzas.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowCobranzasSpinnerTextBinding
import com.fenmelor.pic.zenteRex.cobranzas.adapter.ITipoPagoCustomSpinnerDialogItemCallback
import com.fenmelor.pic.util.CobranzaValorDescripcionEntidadArgument

class TipoPagoAdapter(
    private var mDataset: Array<CobranzaValorDescripcionEntidadArgument>,
    private val callback: ITipoPagoCustomSpinnerDialogItemCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the binding most recently inflated by onCreateViewHolder; each row is filled
     * through its own holder's binding.
     */
    lateinit var binding: RowCobranzasSpinnerTextBinding
    private val VIEW_ITEM = 1

    override fun getItemCount(): Int {
        return mDataset.size
    }

    /**
     * The single view type returned for every row.
     */
    override fun getItemViewType(position: Int) =
        VIEW_ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mDataset[position]
        val viewHolder = holder as TipoPagoViewHolder

        // Llena el item con la descripción del tipo de pago
        viewHolder.binding.text.text = item.valorDescripcion

        // Si la CELDA o FILA tiene un clic notificar al caller con la opcion correspondiente
        viewHolder.binding.text.setOnClickListener { handleItemClick(item, position, it) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = RowCobranzasSpinnerTextBinding.inflate(layoutInflater, parent, false)

        return TipoPagoViewHolder(binding)
    }

    inner class TipoPagoViewHolder(val binding: RowCobranzasSpinnerTextBinding) :
        RecyclerView.ViewHolder(binding.root)


    // HANDLE ITEM EVENTS
    private fun handleItemClick(
        item: CobranzaValorDescripcionEntidadArgument,
        position: Int,
        view: View
    ) {

        // Callback con los datos del item clickeado
        callback.onItemClick(item, position)

    }

}
