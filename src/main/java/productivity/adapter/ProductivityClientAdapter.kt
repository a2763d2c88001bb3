/*
 * Binds a list of daily client productivity rows on alternating white and grey backgrounds. Each
 * row shows the client name, the client code prefixed with "#", and an icon chosen by visit
 * status. setItems replaces the whole list and redraws every row, and all rows share one view type
 * and one holder class.
 */
package productivity.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowProductivityMonthlyClientsBinding
import com.fenmelor.masuno.R
import com.fenmelor.masuno.model.productivity.ProductivityClientDaily

class ProductivityClientAdapter(private var mDataset: List<ProductivityClientDaily>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     /**
      * Holds the binding of the most recently created row; each row's own binding lives on its
      * view holder.
      */
     lateinit var binding: RowProductivityMonthlyClientsBinding

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holderParent: RecyclerView.ViewHolder, position: Int) {
        val holder = holderParent as ProductivityClientAdapter.ProductivityViewHolder
        val currentItem = mDataset[position]
        holder.binding.subtitleText.text = currentItem.nameClient
        holder.binding.titleText.text = "#${currentItem.codeClient?.toString()}"
        // Odd positions are white and even ones grey, so the first row, at position 0, is grey.
        if (position % 2 == 1) holder.binding.container.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
        else holder.binding.container.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.grey_100))

        // Only these three exact status strings set an icon; any other status leaves the icon as
        // it was.
        when (currentItem.visitStatus) {
            "VISITA VALIDA" -> holder.binding.icon.setImageResource(R.drawable.circle_dark_mint)
            "VISITA INVALIDA" -> holder.binding.icon.setImageResource(R.drawable.circle_tomato)
            "NO VISITADO" -> holder.binding.icon.setImageResource(R.drawable.circle_dark_gray)
        }
    }

    fun setItems(items: List<ProductivityClientDaily>) {
        mDataset = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowProductivityMonthlyClientsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductivityViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getItemCount() = mDataset.size

    inner class ProductivityViewHolder(val binding: RowProductivityMonthlyClientsBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    companion object {
        const val MAX_VISIBLE_ITEMS = 8
    }

}
