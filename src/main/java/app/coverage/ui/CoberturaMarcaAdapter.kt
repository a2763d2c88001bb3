/*
 * Binds a list of PDVInfoCoberturaMarca entries to rows. Each row shows the name, the hl value
 * with an "HL" suffix, the current month, a percentage against the previous month coloured by its
 * sign, an optional star and an alternating background. onCreateViewHolder inflates one binding
 * per row and wraps it in MarcaViewHolder. onBindViewHolder then fills that binding from marcas at
 * the given position, and updateData swaps the whole list and redraws.
 */
package app.coverage.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowPdvInfoCoberturaProductBinding
import formatting.CurrencyFormatter
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.cobertura.tab.PDVInfoCoberturaMarca
import com.fenmelor.pic.util.NumberUtils
import java.util.Calendar

class CoberturaMarcaAdapter(mDataSet: List<PDVInfoCoberturaMarca>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the binding of the most recently inflated row; binding code reads each holder's
     * own binding instead.
     */
    lateinit var binding: RowPdvInfoCoberturaProductBinding
    // The items to display in your RecyclerView
    var marcas = mDataSet


    override fun getItemCount(): Int {
        return marcas.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val marca = marcas[position]
        // The cast holds because onCreateViewHolder only ever returns MarcaViewHolder instances.
        val poViewHolder = viewHolder as MarcaViewHolder
        poViewHolder.binding.tvDescriptionEnd.text = marca.name
        poViewHolder.binding.tvDescription.text = marca.hl.toString() + "HL"
        // Calendar.MONTH is zero-based (January is 0), which matches the indexes of getMonthName's
        // list.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        poViewHolder.binding.tvAmount.text = getMonthName(currentMonth)
        // A positive value gets a leading "+" and green, a negative one gets red with no sign
        // added here, and exactly zero shows "0%" in gray. If formatting throws, "0" is shown
        // instead of the number.
        if (marca.perc > 0.0) {
            var perc = "0"
            perc = try {
                CurrencyFormatter.format(NumberUtils.formatCurrencyDigits(marca.perc, 2))!!
            } catch (e: Exception) {
                "0"
            }
            poViewHolder.binding.tvLevelEnd.text = "+$perc%"
            poViewHolder.binding.tvLevelEnd.setTextColor(ContextCompat.getColor(poViewHolder.itemView.context, R.color.verde_relevamiento))
        } else if (marca.perc < 0.0) {
            var perc = "0"
            perc = try {
                CurrencyFormatter.format(NumberUtils.formatCurrencyDigits(marca.perc, 2))!!
            } catch (e: Exception) {
                "0"
            }
            poViewHolder.binding.tvLevelEnd.text = "$perc%"
            poViewHolder.binding.tvLevelEnd.setTextColor(ContextCompat.getColor(poViewHolder.itemView.context, R.color.red))
        } else {
            poViewHolder.binding.tvLevelEnd.text = "0%"
            poViewHolder.binding.tvLevelEnd.setTextColor(ContextCompat.getColor(poViewHolder.itemView.context, R.color.gray))
        }
        // Wraps January back to December: month 0 gives 11, so the title reads "vs dic". Any other
        // month is simply one less, e.g. 4 gives 3.
        val lastMonth = if (currentMonth - 1 == -1) 11 else currentMonth - 1
        poViewHolder.binding.tvTitle.text = "vs " + getMonthName(lastMonth)
        if (marca.star)
            poViewHolder.binding.ivStartRowPdvInfoCoberturaProduct.visibility = View.VISIBLE
        else
            poViewHolder.binding.ivStartRowPdvInfoCoberturaProduct.visibility = View.GONE

        // Even positions get white and odd ones the disabled card colour, which produces striped
        // rows.
        if(position % 2 == 0)
            poViewHolder.binding.rowPdvInfoCoberturaProductContainer.setBackgroundColor(ContextCompat.getColor(poViewHolder.itemView.context, R.color.white))
        else
            poViewHolder.binding.rowPdvInfoCoberturaProductContainer.setBackgroundColor(ContextCompat.getColor(poViewHolder.itemView.context, R.color.home_card_background_disable))
    }

    /**
     * Valid input is 0 to 11; any other value throws IndexOutOfBoundsException.
     */
    private fun getMonthName(position: Int): String{
        val listMonths = listOf("ene", "feb", "mar", "abr", "may", "jun", "jul", "ago", "sep", "oct", "nov", "dic");
        return listMonths[position]
    }

    // Create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = RowPdvInfoCoberturaProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MarcaViewHolder(
            binding
        )

    }

    inner class MarcaViewHolder(var binding: RowPdvInfoCoberturaProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the list reference and asks for every row to be rebound, since no per-item
     * difference is computed.
     */
    fun updateData(it: List<PDVInfoCoberturaMarca>) {
        marcas = it
        notifyDataSetChanged()
    }

}
