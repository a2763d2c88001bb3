package com.fenmelor.pic.zenteRex.cobertura.tabun

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoberturaPdvFocosRowBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.zenterex.cobertura.CoberturaResult

/**
 * The client's focos: name, covered icon (hidden out of route) and the coverage text (what was
 * sold, what is missing) in the row's description.
 */
class FocosAdapter(mDataSet: List<CoberturaResult.FocosDataDto>) :
    RecyclerView.Adapter<FocosAdapter.FocoViewHolder>() {
    private var items = mDataSet
    private var outOfRoute = false

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FocoViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            textView01.text = item.foco.name
            // Out of route, the covered icon is hidden on every row. The flag is set only together
            // with the items in update.
            iconView02.visibility = if (outOfRoute) View.GONE else View.VISIBLE
            iconView02.setImageResource(
                if (item.cubierto) R.drawable.ic_check_circle_regular else R.drawable.ic_times_circle_regular
            )
            // The coverage text is HTML, rendered here rather than shown as markup.
            titleText.text = Html.fromHtml(item.coverage, Html.FROM_HTML_MODE_LEGACY)
            // Focos rows never use the layout's subtitle or nested list, so both are always
            // hidden.
            subtitleText.visibility = View.GONE
            itemList.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FocoViewHolder =
        FocoViewHolder(CoberturaPdvFocosRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class FocoViewHolder(val binding: CoberturaPdvFocosRowBinding) : RecyclerView.ViewHolder(binding.root)

    fun update(items: List<CoberturaResult.FocosDataDto>, outOfRoute: Boolean) {
        // A copy is stored, so later changes to the caller's list reach the adapter only through
        // another update.
        this.items = items.toMutableList()
        this.outOfRoute = outOfRoute
        // Both the items and the icon state may change, so every row is redrawn.
        notifyDataSetChanged()
    }
}
