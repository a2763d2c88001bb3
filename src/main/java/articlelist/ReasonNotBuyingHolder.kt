/*
 * Wraps a DiscountInfoItemBinding's root view as a RecyclerView row holder.
 */
package articlelist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DiscountInfoItemBinding

class ReasonNotBuyingHolder(val binding: DiscountInfoItemBinding) : RecyclerView.ViewHolder(binding.root)
