/*
 * Shows a list of BeesClient records in a RecyclerView with a single row layout.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder casts the holder and passes it
 * to bindClient, which fills the texts, stripes the background and styles the type button from
 * client.type. A separate map from client code to fantasy name decides whether the third text line
 * appears. updateData swaps the list and, when one is given, the map, then redraws every row; a
 * tap on the row or on its button both reach callback.onSelected.
 */
package app.clients

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding.RowBeesDetailClientMonthlyBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.bees.detail.BeesClientListener
import com.fenmelor.pic.model.bees.BeesClient
import com.fenmelor.pic.model.bees.BeesClientType

class ClientAdapter(mDataset: List<BeesClient>, hashFantasyName: HashMap<String, String>, private val callback: BeesClientListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by updateData; getItemCount and bindClient both read this list.
     */
    private var items: List<BeesClient> = mDataset
    /**
     * Keyed by codeClient; a client whose code is absent gets its third line hidden.
     */
    private var fantasyNames: HashMap<String, String> = hashFantasyName

    companion object {
        const val ITEM_CLIENT = 1
    }

    inner class ClientViewHolder(val binding: RowBeesDetailClientMonthlyBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Recycled rows are rebound here, so both branches set the fantasy-name line and the
     * background rather than leaving what the previous client had.
     */
    fun bindClient(holder: ClientViewHolder, position: Int) {
        val client = items[position]
        holder.binding.apply {

            textViewFourth.text = "#${client.codeClient} - ${client.nameClient}"

            if (fantasyNames.containsKey(client.codeClient)){
                textViewThird.text = fantasyNames[client.codeClient]
                textViewThird.visibility = View.VISIBLE
            }else{
                textViewThird.visibility = View.GONE
            }

            textViewSecond.text = client.addressClient
            // Even positions are white and odd ones tinted, e.g. position 3 gets the second color,
            // giving striped rows.
            if (position % 2 == 0) {
                container.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            } else {
                container.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.cobertura_detail_item_without_sell_background1))
            }

            // Compared with each BeesClientType value in turn; a type matching none of the three
            // leaves the button's style, tint and text as the recycled row had them.
            val type = client.type
            if (type==BeesClientType.DIGITAL.value){
                button.apply {
                    setTextAppearance(R.style.bees_client_type_digital_style)
                    tintButtonBackground(holder.itemView.context, this, R.color.bees_digitalizados)
                    text = holder.itemView.context.getString(R.string.bees_client_type_digital)
                }
            }else if (type==BeesClientType.HYBRID.value){
                button.apply {
                    setTextAppearance(R.style.bees_client_type_hybrid_style)
                    tintButtonBackground(holder.itemView.context, this, R.color.bees_hibridos)
                    text = holder.itemView.context.getString(R.string.bees_client_type_hybrid)
                }
            }else if (type==BeesClientType.NODIGITAL.value){
                button.apply {
                    setTextAppearance(R.style.bees_client_type_nodigital_style)
                    tintButtonBackground(holder.itemView.context, this, R.color.bees_ccc)
                    text = holder.itemView.context.getString(R.string.bees_client_type_nodigital)
                }
            }
            // One decimal in the default locale, e.g. 45.67 becomes "45.7%".
            textViewFirst.text = "${String.format("%.1f", client.digitalizationPercent)}%"
            button.requestLayout()

            holder.itemView.setOnClickListener {
                callback.onSelected(client)
            }

            button.setOnClickListener {
                callback.onSelected(client)
            }
        }
    }

    private fun tintButtonBackground(context: Context, view: View, color: Int){
        view.background.setTint(ContextCompat.getColor(context, color))
    }

    /**
     * A null map keeps the previous fantasy names, so only the list is refreshed;
     * notifyDataSetChanged rebinds every visible row.
     */
    fun updateData(items: List<BeesClient>, fantasyNames: HashMap<String, String>?) {
        this.items = items
        if (fantasyNames!=null)
            this.fantasyNames = fantasyNames
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Only one row type exists, so the cast to ClientViewHolder in onBindViewHolder holds.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_CLIENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowBeesDetailClientMonthlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClientViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindClient(viewHolder as ClientViewHolder, position)
    }

}
