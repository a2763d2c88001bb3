/*
 * Binds one row per product group: volume figures with an "hl" suffix, a monthly trend/target
 * pair, and a daily target that is editable or read-only depending on dailyMode. Values go through
 * formatOneDecimal or formatTwoDecimals, which pass them to NumberUtils and then
 * CurrencyFormatter. Edits go out through VolumenChangedListener with bindingAdapterPosition and
 * the typed text. The input filter uses a fixed maximum of 999.99 rather than one derived from the
 * row's data. As in the other lists, each bind collapses the detail area, and dailyMode applies
 * only on the next bind.
 */
package ui.garnetor

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GarneTorObjetivoBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductVolumenAdapter
import com.fenmelor.pic.util.NumberUtils
import androidx.core.content.ContextCompat
import formatting.CurrencyFormatter

class VolumenListAdapter(
    private var items: List<GroupProductVolumenAdapter>,
    private val volumenChangedListener: VolumenChangedListener,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read during binding to choose between targetDailyInput (editable) and targetDailyText
     * (read-only).
     */
    var dailyMode = false

    interface VolumenChangedListener {
        fun onValueChanged(position: Int, value: String?)
    }

    inner class VolumenViewHolder(val binding: GarneTorObjetivoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val editText: EditText = itemView.findViewById(R.id.txt_objetivo_value)

        init {
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // bindingAdapterPosition is the position within this adapter, or -1 while the
                    // holder has no position; setText calls also trigger this callback.
                    volumenChangedListener.onValueChanged(bindingAdapterPosition,editable?.toString());
                }
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            });

            // Only moves the cursor to the end; an empty field is left empty, with no "0"
            // substitution.
            editText.setOnFocusChangeListener { v, hasFocus ->
                editText.setSelection(editText.text.length)
            }

            // Forwards the touch to the EditText, then consumes it so the cursor can be placed at
            // the end after the default handling.
            editText.setOnTouchListener { v, event ->
                editText.onTouchEvent(event)
                editText.setSelection(editText.text.length)
                true
            }



        }
    }

    /**
     * Replaces the whole list and rebinds every row with no diffing.
     */
    fun updateList(filteredList: List<GroupProductVolumenAdapter>) {
        items = filteredList
        notifyDataSetChanged()
    }

    /**
     * Branches on the current visibility, so the title's line limit (4 or 2) and the arrow icon
     * follow the container.
     */
    fun toggleDetails(holder: VolumenViewHolder) {
        if (holder.binding.rootLayout.visibility == android.view.View.GONE) {
            // Mostrar el contenedor y el contenido interno
            holder.binding.rootLayout.visibility = android.view.View.VISIBLE
            holder.binding.titleText.maxLines = 4

            // Cambiar ícono a "arriba"
            holder.binding.iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.arrow_up
                )
            )
        } else {
            // Ocultar el contenedor y el contenido interno
            holder.binding.rootLayout.visibility = android.view.View.GONE
            holder.binding.titleText.maxLines = 2

            // Cambiar ícono a "abajo"
            holder.binding.iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.arrow_down
                )
            )
        }
    }

    fun getVolumenChanged(): VolumenChangedListener{
        return volumenChangedListener
    }

    override fun getItemCount(): Int = items.size


    override fun getItemViewType(position: Int): Int {
        // Single view type; onCreateViewHolder ignores viewType, and the cast in onBindViewHolder
        // relies on that.
        return 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val holder = viewHolder as VolumenViewHolder

        holder.binding.titleText.text = item.groupProduct.name
        // Each volume figure is rounded to one decimal by formatOneDecimal, and the unit is
        // appended as plain text.
        holder.binding.value7DText.text = formatOneDecimal(item.groupProductVolumen.value7D)+"hl"
        holder.binding.value14DText.text = formatOneDecimal(item.groupProductVolumen.value14D)+"hl"
        holder.binding.mediaRealText.text = formatOneDecimal(item.groupProductVolumen.mediaReal)+"hl"
        holder.binding.mediaNecesariaText.text = formatOneDecimal(item.groupProductVolumen.mediaNecesaria)+"hl"
        // Shows trend and monthly target side by side as "trend/target", both with one decimal and
        // no unit.
        holder.binding.tendenciaText.text = "${formatOneDecimal(item.groupProductVolumen.tendenciaMonthly)}/${formatOneDecimal(item.groupProductVolumen.targetMonthly)}"


        if (dailyMode){
            holder.binding.targetDailyInput.setText(formatTwoDecimals(item.groupProductVolumen.targetDaily))
            // INVISIBLE rather than GONE keeps the hidden field's space, so switching modes does
            // not shift the row layout.
            holder.binding.targetDailyText.visibility = android.view.View.INVISIBLE
            holder.binding.targetDailyInput.visibility = android.view.View.VISIBLE

            // Only the daily branch stores the position in the input's tag.
            holder.binding.targetDailyInput.tag = position
        } else {
            holder.binding.targetDailyText.setText(formatTwoDecimals(item.groupProductVolumen.targetDaily))
            holder.binding.targetDailyText.visibility = android.view.View.VISIBLE
            holder.binding.targetDailyInput.visibility = android.view.View.INVISIBLE
        }

        // The filter has a fixed maximum of 999.99 and is assigned after the text has been set in
        // this bind.
        holder.binding.targetDailyInput.filters = arrayOf(DecimalInputFilter(3, 2, 999.99))

        holder.itemView.tag = item

        // Every bind starts collapsed, so a recycled holder does not keep another item's expanded
        // state.
        holder.binding.rootLayout.visibility = android.view.View.GONE
        holder.binding.titleText.maxLines = 2
        holder.binding.iconView.setImageDrawable(
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.arrow_down)
        )

        holder.binding.targetDailyText.setOnClickListener {
            toggleDetails(holder)
        }

        holder.itemView.setOnClickListener {
            toggleDetails(holder)
        }
        holder.binding.iconView.setOnClickListener {
            toggleDetails(holder)
        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GarneTorObjetivoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VolumenViewHolder(binding)
    }

    /**
     * Rounds to one digit with NumberUtils, then formats with CurrencyFormatter; the !! throws if
     * the formatter returns null.
     */
    fun formatOneDecimal(value: Double?): String {
        return CurrencyFormatter.format(
            NumberUtils.formatCurrencyDigits(value, 1)
        )!!
    }

    /**
     * Same chain as formatOneDecimal with two digits, used for the daily target in both display
     * modes.
     */
    fun formatTwoDecimals(value: Double?): String {
        return CurrencyFormatter.format(NumberUtils.formatCurrencyDigits(value, 2))!!
    }

}
