/*
 * Shows one row per coverage group in a RecyclerView: the group name, whole-number monthly real
 * and target figures, a daily target that is either editable or read-only, and a collapsible
 * detail area. Typed text goes out through CoberturaChangedListener with the row position. A tap
 * on the underlined remaining-count label sends the row's item to CoberturaTextClickListener.
 * dailyMode is read only while binding, so set it before updateList or a notify call, and every
 * bind resets the row to collapsed.
 */
package ui.garnetor

import android.graphics.Paint.UNDERLINE_TEXT_FLAG
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GarneTorCoverageRowBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter
import androidx.core.content.ContextCompat

class CoberturaListAdapter(
    private var items: List<GroupProductCoberturaAdapter>,
    private val coberturaChangedListener: CoberturaChangedListener,
    private var label: String,
    private val textClickListener: CoberturaTextClickListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onBindViewHolder: true puts the daily target in firstEditText and shows it,
     * false puts it in secondEditText instead; changing it has no effect until rows rebind.
     */
    var dailyMode = false

    interface CoberturaChangedListener {
        fun onValueChanged(position: Int, value: String)
    }

    interface CoberturaTextClickListener {
        fun onTextClicked(item: GroupProductCoberturaAdapter)
    }

    inner class CoberturaViewHolder(val binding: GarneTorCoverageRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Looked up by id, and the text, focus and touch handlers below are attached once per
         * holder, not on each bind.
         */
        val editText: EditText = itemView.findViewById(R.id.txt_cobertura_value)

        init {
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Fires on every change, including setText calls, with adapterPosition, which
                    // is RecyclerView.NO_POSITION (-1) while the holder has no position.
                    coberturaChangedListener.onValueChanged(adapterPosition,editable.toString());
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

            // Runs both when focus is gained and when it is lost: an empty field is refilled with
            // "0", then the cursor moves to the end.
            editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (editText.text.toString().equals("")){
                    editText.setText("0")
                }
                editText.setSelection(editText.text.length)
            }

            // The event is passed to the EditText by hand and then consumed by returning true; a
            // lone "0" is cleared on touch, so touching "0" and typing 5 gives "5", not "05".
            editText.setOnTouchListener { v, event ->
                editText.onTouchEvent(event)
                if (editText.text.toString().equals("0")){
                    editText.setText("")
                }
                editText.setSelection(editText.text.length)
                true
            }



        }
    }

    /**
     * Swaps the list reference and rebinds every row, which also collapses any expanded row.
     */
    fun updateList(filteredList: List<GroupProductCoberturaAdapter>) {
        items = filteredList
        notifyDataSetChanged()
    }

    /**
     * Decides by the container's current visibility, so the detail area, the name's line limit and
     * the arrow stay in step: expanded is 4 lines with arrow_up, collapsed is 2 lines with
     * arrow_down.
     */
    fun toggleDetails(holder: CoberturaViewHolder) {
        if (holder.binding.rootLayout.visibility == View.GONE) {
            // Mostrar el contenedor y el contenido interno
            holder.binding.rootLayout.visibility = View.VISIBLE
            holder.binding.textFive.maxLines = 4

            // Cambiar ícono a "arriba"
            holder.binding.iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.arrow_up
                )
            )
        } else {
            // Ocultar el contenedor y el contenido interno
            holder.binding.rootLayout.visibility = View.GONE
            holder.binding.textFive.maxLines = 2

            // Cambiar ícono a "abajo"
            holder.binding.iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.arrow_down
                )
            )
        }
    }


    override fun getItemCount(): Int = items.size
    fun getCoberturaChanged(): CoberturaChangedListener{
        return coberturaChangedListener
    }

    override fun getItemViewType(position: Int): Int {
        // There is only one row type; onCreateViewHolder ignores viewType, and onBindViewHolder
        // casts to CoberturaViewHolder without checking.
        return 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val holder = viewHolder as CoberturaViewHolder

        holder.binding.textFive.text = item.groupProductCobertura.name
        // Values are truncated to whole numbers; a null value gives the text "null" through
        // Kotlin's nullable toString.
        holder.binding.textOne.text = item.groupProductCobertura.realMonthly?.toInt().toString()
        holder.binding.textTwo.text = item.groupProductCobertura.targetMonthly?.toInt().toString()

        // The maximum is the item count across all subgroups: subgroups with 3 and 4 items give
        // 7.0.
        val totalItemCoverage = item.subgroups.sumOf { subgroup -> subgroup.items.size }
        val valueMax = maxOf(totalItemCoverage, 0).toDouble()

        holder.binding.firstEditText.filters = arrayOf(DecimalInputFilter(2, 0, valueMax))

        // The remaining count is floored at zero: with valueMax 7 and realDaily 2.0 it is 5.0,
        // shown as "label 5", and with realDaily 9.0 it is 0. realDaily must not be null, or the
        // !! throws.
        val valueTarget =
            maxOf(valueMax - item.groupProductCobertura.realDaily!!, 0.0)

        holder.binding.textFour.text = "$label ${valueTarget.toInt()}"
        holder.binding.textFour.paintFlags = holder.binding.textFour.paintFlags or UNDERLINE_TEXT_FLAG
        holder.binding.textFour.setOnClickListener {
            textClickListener.onTextClicked(item)
        }




        if (dailyMode){
            holder.binding.firstEditText.setText(item.groupProductCobertura.targetDaily?.toInt().toString())
            holder.binding.secondEditText.visibility = View.INVISIBLE
            holder.binding.firstEditText.visibility = View.VISIBLE

            // The position tag is set only in the daily branch.
            holder.binding.firstEditText.tag = position
        } else {
            holder.binding.secondEditText.setText(item.groupProductCobertura.targetDaily?.toInt().toString())
            holder.binding.secondEditText.visibility = View.VISIBLE
            holder.binding.firstEditText.visibility = View.INVISIBLE
        }

        holder.itemView.tag = item

        // Every bind forces the collapsed state, so a recycled holder never shows the previous
        // item's details.
        holder.binding.rootLayout.visibility = View.GONE
        holder.binding.textFive.maxLines = 2
        holder.binding.iconView.setImageDrawable(
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.arrow_down)
        )

        holder.binding.secondEditText.setOnClickListener {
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
        val binding = GarneTorCoverageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoberturaViewHolder(binding)
    }

}
