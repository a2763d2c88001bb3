/*
 * Shows a list of articles in a RecyclerView and lets a text query narrow it. mDataset is the list
 * that binding, clicks and code lookups read. The first filtering pass copies mDataset into
 * itemsBackup, and every later query is matched against that copy. publishResults then clears and
 * refills mDataset in place and redraws. A row tap goes to the callback, and an image tap opens
 * FotoAmpliada with the article's details as extras.
 */
package app.article

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowSimpleArticleBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.articlelist.adapter.IArticleSimpleCallback
import com.fenmelor.pic.views.FotoAmpliada
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.util.Locale

/**
 * The list passed in is the same object that publishResults clears and refills, so the caller's
 * list also changes after each filter.
 */
class ArticleListSimpleAdapter(private var mDataset:MutableList<ArticleListItem>, private val callback: IArticleSimpleCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    inner class ArticleSimpleViewHolder(val binding: RowSimpleArticleBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stays null until the first filtering pass, then holds that snapshot of all items; nothing
     * shown here refreshes it afterwards.
     */
    var itemsBackup: MutableList<ArticleListItem>? = null
    private val lock = Any()

    /**
     * Starts as the same list object as mDataset, then points to itemsBackup or to a new result
     * list after each filter.
     */
    var filteredItems: MutableList<ArticleListItem>? = mDataset
    /**
     * Holds only the most recently inflated row binding; each view holder keeps its own binding
     * for binding data.
     */
    lateinit var binding: RowSimpleArticleBinding


    /**
     * Builds the stock text from packs and units: stockBulto "3" with stockUnidad "5" gives "3.5",
     * while units of null, empty or "0" leave "3". No activity starts when the image path is null
     * or empty.
     */
    private fun openPhotoViewer(pos: Int, context: Context, view: View){

        val item = mDataset[pos]
        val code: String = item.codigo
        val description: String = item.descripcion
        val imagePath: String? = item.imagePath
        var stock: String = item.stockBulto
        val stockUnits: String? = item.stockUnidad
        if (stockUnits != null && stockUnits.isNotEmpty() && stockUnits != "0")
            stock = "$stock.$stockUnits"
        val missing = item.isFaltante

        if (imagePath != null && imagePath != "") {
            val intent = Intent(context, FotoAmpliada::class.java)
            intent.putExtra("ARTICULO", code)
            intent.putExtra("DESCRI", description)
            intent.putExtra("RUTA", imagePath)
            intent.putExtra("STOCK", stock)
            intent.putExtra("ESSINSTOCK", missing)
            context.startActivity(intent)
        }
    }

    /**
     * Reads the item from the current, possibly filtered, list, so the position matches what the
     * row displayed.
     */
    private fun notifyArticleClick(pos: Int, view: View){
        val item = mDataset[pos]
        callback.onArticleSimpleClick(item, pos)
    }

    /**
     * Scans the displayed list in order and returns the id of the first matching code, or -1 when
     * nothing matches, including when the item was filtered out.
     */
    fun getIdByCode(codigo: String): Long {
        for (i in 0 until mDataset.size) {
            val item = mDataset[i]
            if (item.codigo == codigo)
                return item.id
        }
        return -1
    }

    /////////////////////////////
    // Overrided Methods       //
    /////////////////////////////

    override fun getItemCount(): Int {
        return mDataset.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // The snapshot is taken only once, so later queries always search the full list as
                // it was before the first filter.
                if (itemsBackup == null) {
                    synchronized(lock) { itemsBackup = ArrayList(mDataset) }
                }
                // An empty or null query restores the full snapshot.
                if (charSequence == null || charSequence.isEmpty()) {
                    synchronized(lock) { filteredItems = itemsBackup }
                } else {
                    val lowerCaseQuery = charSequence.toString().lowercase(Locale.ROOT)
                    val originalItems = itemsBackup as ArrayList<ArticleListItem>
                    val count = originalItems.size
                    val filterResultsData = ArrayList<ArticleListItem>(count)

                    val querys: Array<String>?
                    val containsAsterisk: Boolean = lowerCaseQuery.contains("*") || lowerCaseQuery.contains(" ")
                    val countQ: Int
                    if (containsAsterisk) {
                        // Splits on every single asterisk or whitespace character, so "coca *lata"
                        // gives "coca", "" and "lata"; an empty part matches at the current
                        // position.
                        querys = lowerCaseQuery.split("\\*|\\s".toRegex()).toTypedArray()
                        countQ = querys.size
                    } else {
                        querys = null
                        countQ = 0
                    }
                    val sb = StringBuffer()
                    // Each item is matched against one lowercased text of description, code and,
                    // if present, barcode, separated by spaces, for example "leche entera 123
                    // 7790001".
                    for (i in 0 until count) {
                        val it = originalItems[i]
                        sb.setLength(0)
                        sb.append(it.descripcion.lowercase(Locale.ROOT))
                        sb.append(" ")
                        sb.append(it.codigo.lowercase(Locale.ROOT))
                        val code = it.codigoBarra
                        if (code != null) {
                            sb.append(" ")
                            sb.append(code.lowercase(Locale.ROOT))
                        }
                        val resultNormalized = sb.toString()
                        if (containsAsterisk) {
                            // An item whose text starts with the whole query, spaces and asterisks
                            // included, matches at once.
                            if (querys!!.size == 0 || resultNormalized.startsWith(lowerCaseQuery)) {
                                filterResultsData.add(it)
                            } else {
                                // Every part of the query must appear in order.
                                var position = -1
                                // Both branches set position to the first index of the first part.
                                // Each following part is then searched from the start of the
                                // previous match. For "leche ent" against "leche entera 123",
                                // "leche" is found at 0 and "ent" at 6, so the item matches.
                                // Because the search restarts at the previous match's start, a
                                // repeated part such as "a a" can match a single "a".
                                if (resultNormalized.startsWith(querys[0])) position = resultNormalized.indexOf(querys[0]) else if (resultNormalized.indexOf(querys[0]) > -1) position = resultNormalized.indexOf(querys[0])
                                for (x in 1 until countQ) {
                                    if (position > -1) position = resultNormalized.indexOf(querys[x], position) else break
                                }
                                if (position > -1) {
                                    filterResultsData.add(it)
                                }
                            }
                        } else {
                            // In plain mode a prefix match is accepted first. Otherwise the
                            // contains test does not depend on the token, so any text that holds
                            // the query anywhere is accepted.
                            if (resultNormalized.startsWith(lowerCaseQuery)) filterResultsData.add(it) else {
                                val map = resultNormalized.split("[,\\s\\-:]".toRegex()).toTypedArray()
                                loop@ for (item in map) {
                                    if (item.startsWith(lowerCaseQuery) || resultNormalized.contains(lowerCaseQuery)) {
                                        filterResultsData.add(it)
                                        break@loop
                                    }
                                }
                            }
                        }
                    }
                    filteredItems = filterResultsData
                }
                val filterResults = FilterResults()
                filterResults.values = filteredItems
                return filterResults
            }


            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Missing results are treated as an empty list, which clears the display.
                val articlesAdded: ArrayList<ArticleListItem> = if (results == null || results.values == null) {
                    ArrayList()
                } else {
                    results.values as ArrayList<ArticleListItem>
                }
                // The contents are replaced rather than the reference, so the adapter keeps
                // binding from the same mDataset object.
                mDataset.clear()
                mDataset.addAll(articlesAdded)
                this@ArticleListSimpleAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Binds one row from mDataset at the given position.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val article = mDataset[position]
        val item = viewHolder as ArticleSimpleViewHolder
        val context = item.itemView.context

        // Load image.
        val imagePath = article.imagePath
        // A null model makes Glide show the error image instead of loading a file.
        val imageFile = when {
            imagePath.isNullOrEmpty() -> {
                null
            }

            else -> {
                File(imagePath)
            }
        }

        // Memory and disk caching are both off, so the file is read again on every bind and
        // replaced images on disk show up.
        Glide.with(context)
            .load(imageFile)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(RequestOptions.placeholderOf(R.mipmap.image_unavailable2))
            .apply(RequestOptions.errorOf(R.mipmap.image_unavailable2))             // si la imagen no existe en el path mostramos esta imagen by default
            .apply( RequestOptions.fitCenterTransform())
            .into(item.binding.imageView1)

        // Both listeners capture the position given to this bind; a rebind sets them again.
        item.binding.imageView1.setOnClickListener { view ->
            openPhotoViewer(position, context, view)
        }

        item.binding.rootLayout.setOnClickListener { view ->
            notifyArticleClick(position, view)
        }

        // Texto de descripción
        item.binding.priceText.setText(article.descripcion)

        // Already loaded articles show the description in grey, and the others in the togo colour.
        if (article.isLoaded)
            item.binding.priceText.setTextColor(ContextCompat.getColor(context, R.color.greyLgt))
        else
            item.binding.priceText.setTextColor(ContextCompat.getColor(context, R.color.togo))

        // Código artículo.
        val codeToShow = if(article.codigo != "") "#${article.codigo}" else ""
        // A code of "123" shows as "#123", and an empty code shows nothing.
        item.binding.codeText.setText(codeToShow)

        // Código barras.
        val barcode = article.codigoBarra
        // The barcode area is visible only when a non-empty barcode exists.
        if (barcode != null && barcode != ""){
            item.binding.titleText.setText(barcode)
            item.binding.buttonLayout.setVisibility(View.VISIBLE)
        } else
            item.binding.buttonLayout.setVisibility(View.GONE)

        // Stock.
        var stock = article.precio
        // The price goes into stockText only when it is non-null.
        if (stock != null) {
            stock = if (stock != "") stock else ""
            item.binding.stockText.setText(stock)
        }

        // Cantidades en bultos.
        val missing = article.isFaltante
        var packs = article.stockBulto
        // The stock text "no disp" hides the pack and unit views unless the article is also
        // missing.
        val notAvailable = packs == "no disp"
        if (packs != null){
            packs = if (packs != "") packs else ""
            item.binding.packText.setText(packs)
        }
        // Missing articles always show the pack view with the no-stock background, even when they
        // are marked "no disp".
        if (missing) {
            item.binding.packText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.selector_btn_sinstock))
            item.binding.packText.setVisibility(View.VISIBLE)
        } else {
            if (notAvailable)
                item.binding.packText.setVisibility(View.GONE)
            else {
                item.binding.packText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.selector_btn_bulto))
                item.binding.packText.setVisibility(View.VISIBLE)
            }
        }

        // Cantidades en unidades.
        if (!notAvailable){
            var units = article.stockUnidad
            if (units != null){
                units = if (units != "") units else ""
                item.binding.descriptionText.setText(units)
            }
            // Units show only when non-empty, with the no-stock background for missing articles
            // and the unit background otherwise.
            if (!units.isNullOrEmpty()){
                if (missing)
                    item.binding.descriptionText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.selector_btn_sinstock))
                else
                    item.binding.descriptionText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.selector_btn_unidad))
                item.binding.descriptionText.setVisibility(View.VISIBLE)
            } else
                item.binding.descriptionText.setVisibility(View.GONE)
        } else
            item.binding.descriptionText.setVisibility(View.GONE)

        // Favorite (suggested item).
        if (article.isSugerido){
            // Suggested articles show a star, disabled once loaded and yellow while still pending.
            item.binding.imageView3.setVisibility(View.VISIBLE)
            if (article.isLoaded){
                val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_favorites_deshabilitado_16)
                item.binding.imageView3.setImageDrawable(drawable)
            } else {
                val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_favorites_yellow)
                item.binding.imageView3.setImageDrawable(drawable)
            }
        } else
            item.binding.imageView3.setVisibility(View.GONE)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        binding = RowSimpleArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticleSimpleViewHolder(binding)
    }
}
