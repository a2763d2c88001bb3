/*
 * Lists coverage groups, each row showing a product name, a covered or not-covered icon, and a
 * nested PDVCoberturaBrandAdapter built from the row's subItems. The adapter-wide expanded flag
 * hides every status icon and turns the nested names black. updateItems is the only way to change
 * it, along with the list, and it rebinds every row. Tapping a row toggles its detail panel, line
 * count and chevron directly on its views, apart from the data.
 */
package com.fenmelor.pic.zenteRex.cobertura.tabun

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.zenterex.cobertura.CoberturaResult
import app.databinding.CoberturaPdvFocosRowBinding

class PDVCoberturaGroupAdapter(mDataSet: List<CoberturaResult.CoberturasDataDto>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A var, so updateItems can swap in a new list.
     */
    private var items = mDataSet
    /**
     * False by default: status icons are shown and the nested names are colored by coverage.
     */
    private var expanded = false
    private lateinit var binding: CoberturaPdvFocosRowBinding
    override fun getItemCount(): Int = items.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val groupViewHolder = holder as GroupViewHolder
        groupViewHolder.binding.apply {
            textView01.text = item.product?.name
            if (!expanded) {
                iconView02.visibility = View.VISIBLE
                if (item.cubierto) {
                    iconView02.setImageResource(R.drawable.ic_check_circle_regular)
                } else {
                    iconView02.setImageResource(R.drawable.ic_times_circle_regular)
                }
            } else {
                iconView02.visibility = View.GONE
            }
            // Set again on each bind, replacing the listener of the recycled view.
            groupViewHolder.itemView.setOnClickListener { onExpandClick(groupViewHolder, it) }
            subtitleText.text = groupViewHolder.itemView.context.getString(R.string.info_pdv_cobertura_ip_title)
            titleText.visibility = View.GONE
            itemList.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(itemList.context)
                // A new nested adapter is built on every bind, and the expanded flag is passed as
                // its isSummary.
                adapter = PDVCoberturaBrandAdapter(item.subItems, expanded)
                adapter?.notifyDataSetChanged()
                scheduleLayoutAnimation()
            }
        }
    }

    inner class GroupViewHolder(val binding: CoberturaPdvFocosRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = CoberturaPdvFocosRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupViewHolder(binding)
    }


    /**
     * The current panel visibility decides the new state before it is changed. A hidden panel
     * becomes visible, with the name allowed 5 lines and an up chevron. A visible panel is hidden,
     * with 1 line and a down chevron.
     */
    private fun onExpandClick(holder: GroupViewHolder, it: View) {
        holder.binding.apply {
            textView01.let { v ->
                v.maxLines = if (layoutPanel01.visibility == View.GONE)
                    5 else 1
            }
            layoutPanel01.let { v ->
                val isVisible = v.visibility == View.GONE
                layoutPanel01.visibility = if (layoutPanel01.visibility == View.GONE)
                    View.VISIBLE else View.GONE
                iconView01.let {
                    val res = if (isVisible) R.drawable.ic_chevron_up_solid
                    else R.drawable.ic_chevron_down_solid
                    it.setImageResource(res)
                }
            }
        }
    }

    fun updateItems(items: List<CoberturaResult.CoberturasDataDto>, expanded: Boolean) {
        // Copied into a new list, so later changes to the caller's list object do not alter what
        // the adapter holds.
        this.items = items.toMutableList()
        this.expanded = expanded
        // Everything is rebound, because a change in the flag affects every row's icon and nested
        // colors.
        notifyDataSetChanged()
    }

}
