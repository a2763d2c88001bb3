/*
 * Renders each combo component as a RecyclerView row showing its required quantity and name, the
 * codes of the options picked so far, discount figures and a price. onBindViewHolder builds the
 * title and a spannable of selected option codes and hands both to the holder's bind. bind reads
 * discounts and price from the component and asks the app's order item repository for a discounted
 * price. The price list, combo count, order type and client code given at construction feed those
 * calculations. Row taps go to the one registered OnComponentClickListener.
 */
package articlelist

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import config.FeatureFlags
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.rowsimples.RowComboComponente

/**
 * Adaptador para mostrar componentes del combo en un RecyclerView
 */
class ComboRowAdapter(
    var components: List<RowComboComponente>?,
    private val listaPrecio: String,
    private var cantidadCombos: String?,
    private val orderType: Int,
    private val clienteCodigo: String,
) : RecyclerView.Adapter<ComboRowAdapter.ComboComponentViewHolder>() {

    /**
     * Holds a single listener; setting another one, or null, replaces it.
     */
    private var listener: OnComponentClickListener? = null

    interface OnComponentClickListener {
        fun onItemClick(position: Int, view: View)
    }

    inner class ComboComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val titleView: TextView = itemView.findViewById(R.id.component_title)
        val descriptionView: TextView = itemView.findViewById(R.id.component_description)
        val priceView: TextView = itemView.findViewById(R.id.component_price)
        val discountView: TextView = itemView.findViewById(R.id.component_discount)
        val discount2View: TextView = itemView.findViewById(R.id.component_discount2)
        val selectButton: TextView = itemView.findViewById(R.id.select_product)

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Vincula los datos del componente a la vista
         */
        fun bind(
            componenteTitle: String,
            spannable: SpannableStringBuilder?,
            rowComboComponente: RowComboComponente
        ) {
            val discount = rowComboComponente.descuento
            // The loaded amount depends on the price list and the current combo count, so a change
            // through updateCantidadCombos shows only once the row is rebound.
            val discount2 = rowComboComponente.getDescuentoCargado(listaPrecio, cantidadCombos)
            val isComplete = rowComboComponente.isComplete
            val price = rowComboComponente.precio

            titleView.text = componenteTitle
            descriptionView.text = spannable ?: ""

            // Configurar visibilidad de descuentos
            if (discount != null && discount > 0) {
                discountView.text = "$discount%"
                discountView.visibility = View.VISIBLE


                if (discount2 > 0.0) {
                    // Formats to two decimals after a dollar sign in the default locale, e.g. 12.5
                    // gives "$12.50", then wraps it in parentheses.
                    val totalAmount = String.format("$%.2f", discount2)
                    discount2View.text = "($totalAmount)"
                    discount2View.visibility = View.VISIBLE
                } else {
                    discount2View.visibility = View.GONE
                }
            } else {
                discountView.visibility = View.GONE
                discount2View.visibility = View.GONE
            }



            if (price != null && price > 0) {
                // The client is looked up by the code given at construction and passed to the
                // discount calculation.
                val client = MyApp.getInstance().prefsRepository.findClient(clienteCodigo)
                val discountedPrice = if (rowComboComponente.optionList.isNotEmpty()) {
                    // The first option's article stands for the whole component, with quantity "1"
                    // and the component's discount, where null counts as 0.0.
                    val article = rowComboComponente.optionList[0].articulo
                    MyApp.getInstance().orderItemRepository.calculateDiscount(
                        "1",
                        rowComboComponente.descuento ?: 0.0,
                        "",
                        article,
                        orderType,
                        client,
                        price
                    )
                } else {
                    price // Si no hay opciones, usa el precio original
                }

                // Si el descuento calculado es 0, usa el precio original
                val actualPrice = if (discountedPrice != 0.0) discountedPrice else price

                val totalAmount = String.format("$%.2f", actualPrice)
                priceView.text = totalAmount
                priceView.visibility = View.VISIBLE
            } else {
                priceView.visibility = View.GONE
            }

            // The button label switches from select to edit once the component is complete.
            selectButton.setText(if (isComplete) R.string.combo_edit else R.string.combo_select)

        }

        override fun onClick(v: View) {
            listener?.run {
                // Clicks are dropped when no listener is set or when adapterPosition is
                // NO_POSITION, as while the row is being removed.
                adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                    onItemClick(position, itemView)
                }
            }
        }
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ComboComponentViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_combo_component, viewGroup, false)
        return ComboComponentViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ComboComponentViewHolder, position: Int) {
        // getItemCount reports 0 when components is null, so a bind at a position implies the list
        // is set.
        val component = components!![position]
        // Quantity and name joined by a space, e.g. quantity 2 and name X give "2 X".
        val componenteTitle = "${component.cantidadNecesaria} ${component.name}"

        val spannableStringBuilder = SpannableStringBuilder()
        for (option in component.selectedOptionList) {
            // With the color flag on, each code is bold and colored and followed by its quantity,
            // e.g. code A1 with quantity 3 appends "A1x3 ". With the flag off, only the code and a
            // space are appended.
            if (FeatureFlags.isColorEnabled) {
                val color: Int = ContextCompat.getColor(viewHolder.itemView.context, R.color.togo)
                val foregroundColorSpan = ForegroundColorSpan(color)
                val start = spannableStringBuilder.length
                spannableStringBuilder.append(option.articulo.codigo, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The color span covers the code's range from start to the new length; the bold
                // span was attached by append itself.
                spannableStringBuilder.setSpan(foregroundColorSpan, start, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append("x${option.quantitySelected}").append(" ")
            } else {
                spannableStringBuilder.append(option.articulo.codigo).append(" ")
            }
        }
        viewHolder.bind(componenteTitle, spannableStringBuilder, component)
    }

    /**
     * Does not notify the adapter, so rows already bound keep their old loaded amount until
     * rebound.
     */
    fun updateCantidadCombos(cantidadCombos: String) {
        this.cantidadCombos = cantidadCombos
    }

    fun setOnComponentClickListener(listener: OnComponentClickListener?) {
        this.listener = listener
    }

    /**
     * A null component list counts as empty.
     */
    override fun getItemCount(): Int = components?.size ?: 0

}
