/*
 * Shows a list of ExtraItem cards in a RecyclerView and turns taps into ExtraListener calls.
 * onCreateViewHolder inflates one card layout per holder, and onBindViewHolder fills the title,
 * colors, background and icon from the item at that position. handleClick then sets a listener
 * that checks the item's tag against fixed markers and against the tags in extraLinks.
 */
package app.extra.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExtraModuleItemBinding
import app.extra.ExtraLink
import com.bumptech.glide.Glide

class ExtraAdapter(
    private val mDataset: List<ExtraItem>,
    private val extraLinks: List<ExtraLink>,
    private val callback: ExtraListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the most recently inflated card;
     * binding reads each holder's own binding instead.
     */
    lateinit var binding: ExtraModuleItemBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ExtraModuleItemBinding.inflateLayout(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mDataset[position]
        // The cast holds because onCreateViewHolder only returns this ViewHolder.
        val viewHolder = holder as ViewHolder
        val context = holder.itemView.context
        viewHolder.binding.titleText.text = item.title
        viewHolder.binding.titleText.setTextColor(item.textColor)

        if (item.backgroundColor != null)
            viewHolder.binding.cardContainer.backgroundTintList = ColorStateList.valueOf(item.backgroundColor)

        // A drawable takes over from the tint set above: the card color is cleared to transparent,
        // then the drawable replaces the background.
        if (item.backgroundDrawable != null){
            viewHolder.binding.cardContainer.setCardBackgroundColor(Color.TRANSPARENT)
            viewHolder.binding.cardContainer.background = item.backgroundDrawable
        }
        Glide.with(context)
            .load(item.icon)
            .into(viewHolder.binding.iconImage);

        // An icon of -1 marks an item without an icon and hides the image view.
        viewHolder.binding.iconImage.isVisible = item.icon != -1

        handleClick(position, viewHolder.binding.cardContainer)
    }

    override fun getItemCount(): Int {
        return mDataset.count()
    }

    private fun handleClick(position: Int, view: CardView) {
        val itemModuloExtra = mDataset[position]
        val tag = itemModuloExtra.tag

        // Tags are tested with contains and the checks are not exclusive, so one tag can fire
        // several callbacks in this order; e.g. a tag holding INSTAGRAM_TAG and NEW_CARD_TAG calls
        // onInstagramClick, then onNewCardClick.
        view.setOnClickListener {
            if ( tag.contains("INSTAGRAM_TAG") ) callback.onInstagramClick()

            if ( tag.contains("PERFECT_STORE_TAG") ) callback.onPerfectStoreClick()

            if ( extraLinks.isNotEmpty() ){
                // Only the first link whose tag matches is opened
                val link = extraLinks.firstOrNull { tag.contains( it.tag ) }
                if ( link != null )
                    callback.onLinkClick( link.url )
            }

            if ( tag.contains("NEW_CARD_TAG") ) callback.onNewCardClick()
        }

    }

    inner class ViewHolder(var binding: ExtraModuleItemBinding): RecyclerView.ViewHolder(binding.root)
}
