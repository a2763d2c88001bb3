/*
 * Displays combo items in a RecyclerView and narrows them by typed text through Android's Filter.
 * Binding wraps each item, its position and the shared click callback in a ComboItemData for
 * ComboItemView. The first filter run copies items into originalItems; every later run filters
 * that copy, and publishResults rewrites items in place with the matches. Assigning items replaces
 * the list and clears the copy under the lock, so the next filter run snapshots the new data, then
 * refreshes the view.
 */
package com.fenmelor.pic.orders.adapter.combo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.combo.model.ComboItemData
import app.combo.model.ComboItemModel
import com.fenmelor.masuno.R
import com.fenmelor.pic.orders.adapter.combo.comboItem.ComboItemView
import java.io.Serializable
import java.util.Locale

class ComboListLoadOrdersUIAdapter(
        private val callback: IComboListAdapterCallback
) : RecyclerView.Adapter<ComboListLoadOrdersUIAdapter.ComboItemViewHolder>(), Filterable {

    class ComboItemViewHolder(
            private val comboItemView: ComboItemView
    ) : RecyclerView.ViewHolder(comboItemView) {

        fun bind(comboItemData: ComboItemData) {
            comboItemView.setUpComboItemView(comboItemData)


        }

    }

    /**
     * Snapshot taken on the first filter run; it is the source for every later filter until the
     * next items assignment clears it.
     */
    var originalItems: List<ComboItemModel>? = null
    /**
     * Holds the latest filter output; the items setter resets it to the newly assigned list.
     */
    var filteredItems: List<ComboItemModel>? = null
    /**
     * Guards the reset and capture of originalItems. performFiltering runs on a worker thread,
     * while the setter runs on the caller's thread.
     */
    private val lock = Any() // Filter lock
    /**
     * The list on screen, read by getItemCount and onBindViewHolder. Filtering replaces its
     * contents but keeps the same list object.
     */
    var items: MutableList<ComboItemModel> = ArrayList()
        set(value) {
            field = value
            synchronized(lock) {
                originalItems = null
            }
            filteredItems = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ComboItemViewHolder, position: Int) {
        holder.bind(ComboItemData(items[position], position, callback))
    }

    /**
     * The layout's root view must be a ComboItemView, or this cast throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboItemViewHolder {
        val listItem = LayoutInflater.from(parent.context)
                .inflate(R.layout.combo_item_container, parent, false)

        return ComboItemViewHolder(listItem as ComboItemView)
    }

    override fun getItemCount(): Int = items.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // The snapshot must be a separate list because publishResults clears and refills
                // items. Filtering items directly would shrink the source to the previous result.
                if (originalItems == null) {
                    synchronized(lock) {
                        ArrayList(items).map { it }.also { originalItems = it }
                    }
                }
                // Null or empty text restores the full snapshot.
                if (charSequence == null || charSequence.isEmpty()) {

                    synchronized(lock) {
                        filteredItems = originalItems
                    }
                } else {
                    // The text and each description are both lowercased with Locale.ROOT, so
                    // matching ignores case regardless of the device language.
                    val filterString: String =
                            charSequence.toString().lowercase(Locale.ROOT)

                    val wordsFilter = mutableListOf<ComboItemModel>()
                    val splitWords: Array<String>?
                    val completeMatch: Int
                    val matchWords: Int
                    // A star or a space switches to ordered multi-word matching. For example,
                    // "red*box" splits into ["red", "box"] and matchWords becomes 2.
                    if (filterString.contains("*")
                            || filterString.contains(" ")
                    ) {
                        splitWords = filterString.split(Regex("\\*|\\s")).toTypedArray()
                        matchWords = splitWords.size
                        completeMatch = 1
                    } else {
                        splitWords = null
                        matchWords = 0
                        completeMatch = 0
                    }
                    val buffer = StringBuffer()
                    for(item in originalItems?.toList() ?: listOf()) {
                        var match: Int
                        buffer.setLength(0)
                        buffer.append(item.description.lowercase(Locale.ROOT))
                        val tmp = buffer.toString()
                        if (completeMatch == 1) {
                            if (splitWords!!.isEmpty() || tmp.startsWith(filterString)) {
                                wordsFilter.add(item)
                            } else {
                                // Whichever branch runs, match ends as the index of the first word
                                // in the description, or -1 when that word is absent.
                                if (!tmp.startsWith(splitWords[0])) {
                                    match = tmp.indexOf(splitWords[0])
                                    if (match > -1) {
                                        match = tmp.indexOf(splitWords[0])
                                    }
                                } else {
                                    match = tmp.indexOf(splitWords[0])
                                }
                                // Every further word has to appear after the previous one
                                var i =
                                        1
                                // Each search starts at the index where the previous word was
                                // found. For "red big box" with ["red", "box"], red is found at 0
                                // and box then at 8, so the item is kept. A trailing space yields
                                // an empty last word, which indexOf finds at the current position,
                                // so it never rejects an item.
                                while (i < matchWords && match > -1) {
                                    match = tmp.indexOf(splitWords[i], match)
                                    i++
                                }
                                if (match > -1) {
                                        wordsFilter.add(item)
                                }
                            }
                        } else if (tmp.startsWith(filterString)) {
                                wordsFilter.add(item)
                        } else {
                            // For single-word text, the description is split on commas,
                            // whitespace, hyphens and colons. An item is kept when any piece
                            // starts with the text or the whole description contains it. For
                            // example, "box" against "big-box" passes the contains check.
                            val words = tmp.split(Regex("[,\\s\\-:]")).toTypedArray()
                            for (wordElement in words) {
                                if (wordElement.startsWith(filterString) || tmp.contains(filterString)) {
                                        wordsFilter.add(item)
                                        break
                                }
                            }
                        }
                    }
                    filteredItems = wordsFilter

                }
                val filterResults = FilterResults()
                filterResults.values = filteredItems
                return filterResults
            }

            override fun publishResults(CharSequence: CharSequence?, filterResults: FilterResults?) {
                // Null results or values give an empty list, and filterIsInstance drops anything
                // that is not a ComboItemModel. The fresh list built here stays intact when items
                // is cleared next.
                val filteredItemsTmp: List<ComboItemModel> =
                    filterResults?.let {results ->
                        results.values?.let {values ->
                            (values as List<*>).filterIsInstance<ComboItemModel>().toMutableList()
                        } ?: ArrayList()
                    } ?: ArrayList()
                // Mutating items in place leaves originalItems untouched, so clearing the text
                // later restores every item.
                items.clear()
                items.addAll(filteredItemsTmp)

                notifyDataSetChanged()
            }
        }
    }


    /**
     * Receives the tapped ComboItemModel and its position. onBindViewHolder passes this callback
     * into every ComboItemData.
     */
    interface IComboListAdapterCallback : Serializable {
        fun onComboListLoadOrdersUIAdapterClick(
                clientModel: ComboItemModel,
                position: Int
        )
    }

}
