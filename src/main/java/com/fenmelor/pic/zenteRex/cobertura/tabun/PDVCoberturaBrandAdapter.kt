/*
 * Binds a fixed list of product rows, one text per row, showing each item's name. When not in
 * summary mode, the text is green if the item is covered and red if it is not. In summary mode
 * every row is black. The list is taken once at construction and never replaced.
 */
package com.fenmelor.pic.zenteRex.cobertura.tabun

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmelor.pic.domain.zenterex.cobertura.CoberturaResult
import app.databinding.RowPdvInfoCoberturaProductFocoIpsBinding

class PDVCoberturaBrandAdapter(
    mDataSet: List<CoberturaResult.GroupProductIpFocoClienteDto>,
    private val isSummary: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mDataSet
    /**
     * Holds only the most recently inflated row; each holder keeps its own binding, and that is
     * the one used when binding.
     */
    lateinit var binding: RowPdvInfoCoberturaProductFocoIpsBinding
    override fun getItemCount(): Int = items.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // onCreateViewHolder only ever returns BrandViewHolder, so this cast holds.
        val mViewHolder = holder as BrandViewHolder
        mViewHolder.binding.apply {
            text.text = item.name
            // isSummary comes from the group adapter's expanded flag, so an expanded group shows
            // all names in black.
            if (!isSummary) {
                if (item.cubierto) {
                    text.setTextColor(Color.parseColor("#2E8B57"))
                } else {
                    text.setTextColor(Color.parseColor("#B11F24"))
                }
            } else {
                text.setTextColor(Color.parseColor("#000000"))
            }
        }
    }

    inner class BrandViewHolder(val binding: RowPdvInfoCoberturaProductFocoIpsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowPdvInfoCoberturaProductFocoIpsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BrandViewHolder(binding)
    }


}
