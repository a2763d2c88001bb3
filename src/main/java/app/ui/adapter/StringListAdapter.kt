/*
 * Shows a list of strings in a RecyclerView, inflating one RowMixDetailArticlesBinding row per
 * holder and writing the string at each position into its description text view.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowMixDetailArticlesBinding

class StringListAdapter(private var mDataSet: List<String>) : RecyclerView.Adapter<StringListAdapter.StringViewHolder>() {

    inner class StringViewHolder(val binding: RowMixDetailArticlesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row view itself.
         */
        val binding = RowMixDetailArticlesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StringViewHolder(binding)
    }

    override fun getItemCount(): Int = mDataSet.size

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        val item = mDataSet[position]
        holder.binding.textViewDescription.setText(item)

    }

}
