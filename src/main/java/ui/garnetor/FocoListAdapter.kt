/*
 * Binds one row per focus group: its name, an HTML formula, monthly real and target figures, a
 * logo, and an editable or read-only daily target, plus a collapsible detail area. The input
 * maximum is the number of distinct client codes across the group's subgroups. The underlined
 * label shows how much of that maximum remains after realDaily. Edits reach FocoChangedListener as
 * a position and nullable text, and a tap on the label passes the Foco to FocoTextClickListener.
 * dailyMode is read only during binding, and every bind collapses the row.
 */
package ui.garnetor

import android.graphics.Paint.UNDERLINE_TEXT_FLAG
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowGarnetorFocosBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.foco.FocosGroupAdapter
import com.fenmelor.pic.model.focos.Foco
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat

class FocoListAdapter(
    private var items: List<FocosGroupAdapter>,
    private val focoChangedListener: FocoChangedListener,
    private var label: String,
    private val textClickListener: FocoTextClickListener

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dailyMode = false



    inner class FocoViewHolder(val binding: RowGarnetorFocosBinding) :
        RecyclerView.ViewHolder(binding.root) {
    /**
     * The watcher, focus handler and touch handler are attached once when the holder is created.
     */
    val editText: EditText = itemView.findViewById(R.id.txt_focos_value)

        init {
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Reports adapterPosition, which is -1 (RecyclerView.NO_POSITION) while the
                    // holder is unbound; the text is null if no Editable is passed.
                    focoChangedListener.onValueChanged(adapterPosition,editable?.toString());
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

            // When focus is gained or lost, an empty field becomes "0" and the cursor moves to the
            // end.
            editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (editText.text.toString().equals("")){
                    editText.setText("0")
                }
                editText.setSelection(editText.text.length)
            }

            // The event is forwarded manually and then consumed; a lone "0" is cleared so the
            // first typed digit replaces it.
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

    interface FocoChangedListener {
        /**
         * value is nullable because the watcher forwards editable?.toString().
         */
        fun onValueChanged(position: Int,value: String?)
    }

    interface FocoTextClickListener {
        fun onFocoClicked(item: Foco)
    }

    /**
     * No diffing: every row rebinds and returns to its collapsed state.
     */
    fun updateList(filteredList: List<FocosGroupAdapter>) {
        items = filteredList
        notifyDataSetChanged()
    }

    /**
     * The current visibility picks the branch, so the name's line limit (4 or 2) and the arrow
     * icon always match the container.
     */
    fun toggleDetails(holder: FocoViewHolder) {
        if (holder.binding.rootLayout.visibility == View.GONE) {
            // Mostrar el contenedor y el contenido interno
            holder.binding.rootLayout.visibility = View.VISIBLE
            holder.binding.labelThree.maxLines = 4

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
            holder.binding.labelThree.maxLines = 2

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

    fun getFocoChanged(): FocoChangedListener{
        return focoChangedListener
    }


    override fun getItemViewType(position: Int): Int {
        // This is the only view type, and onBindViewHolder casts to FocoViewHolder without a
        // check.
        return 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val holder = viewHolder as FocoViewHolder

        holder.binding.labelThree.text = item.foco.name
        // The formula is parsed as HTML, so tags in it render as styling; FROM_HTML_MODE_COMPACT
        // needs API 24 or later.
        holder.binding.titleText.text = Html.fromHtml(item.foco.formula, Html.FROM_HTML_MODE_COMPACT)
        // Truncated to whole numbers; a null gives the text "null".
        holder.binding.focoDetailText.text = item.foco.realMonthly?.toInt().toString()
        holder.binding.focoStatusText.text = item.foco.targetMonthly?.toInt().toString()


        val allItems = item.listSubgroup.flatMap { it.items }


        val uniqueItems = mutableSetOf<Any?>()
        // Set.add returns false on a repeat, so only the first item for each clientCode is kept:
        // codes A, B, A, null, null leave 3 items, because null counts as one code.
        val distinctItems = allItems.filter { uniqueItems.add(it.clientCode) }

        // Usar la lista de productos únicos
        val totalProducts = distinctItems.toList().size


        // Valor máximo permitido = cantidad de ítems en la lista
        val valueMax = totalProducts.toDouble()

        // The filter receives the distinct-product count as its maximum.
        holder.binding.inputFieldOne.filters = arrayOf(
            DecimalInputFilter(2, 0, valueMax)
        )

        // Texto actual del foco
        holder.binding.labelTwo.text = "$label ${
            maxOf(valueMax - item.foco.realDaily!!, 0.0).toInt()
        }"
        holder.binding.labelTwo.paintFlags =
            holder.binding.labelTwo.paintFlags or UNDERLINE_TEXT_FLAG

        holder.binding.labelTwo.setOnClickListener {
            // The listener gets the inner Foco, not the group wrapper.
            textClickListener.onFocoClicked(item = item.foco)
        }




        if (dailyMode){
            holder.binding.inputFieldOne.setText(item.foco.targetDaily?.toInt().toString())
            holder.binding.inputFieldTwo.visibility = View.INVISIBLE
            holder.binding.inputFieldOne.visibility = View.VISIBLE

            // Only the daily branch tags the input with its position.
            holder.binding.inputFieldOne.tag = position
        } else {
            holder.binding.inputFieldTwo.setText(item.foco.targetDaily?.toInt().toString())
            holder.binding.inputFieldTwo.visibility = View.VISIBLE
            holder.binding.inputFieldOne.visibility = View.INVISIBLE
        }

        // Builds from the image's current shape model, so only the corners change; each corner
        // gets default_corner_radius.
        holder.binding.imgObjetivo.apply {
            shapeAppearanceModel = this.shapeAppearanceModel
                .toBuilder().setAllCorners(
                    0,
                    holder.itemView.resources.getDimension(R.dimen.default_corner_radius)
                )
                .build()
        }

        // Glide scales the logo to fit inside the view without cropping and shows genericos until
        // the image arrives.
        Glide.with(holder.itemView.context)
            .load(item.foco.urlLogo)
            .centerInside()
            .placeholder(R.drawable.genericos)
            .into(holder.binding.imgObjetivo)

        holder.itemView.tag = item

        // Reset on every bind, so recycled holders start collapsed whatever the previous item
        // showed.
        holder.binding.rootLayout.visibility = View.GONE
        holder.binding.labelThree.maxLines = 2
        holder.binding.iconView.setImageDrawable(
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.arrow_down)
        )

        // The read-only field, the whole row and the arrow all toggle the same detail area.
        holder.binding.inputFieldTwo.setOnClickListener {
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
        val binding = RowGarnetorFocosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FocoViewHolder(binding)
    }

}
