package com.fenmelor.pic.views.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenmelor.masuno.R

/**
 * The points-of-sale tile (view_home_pdv): icon, title, the visited and total counts, and the
 * warning of rejected warehouses.
 */
class HomePDVCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val icon: ImageView
    private val title: TextView
    private val currentVisits: TextView
    private val totalVisits: TextView

    init {
        inflate(context, R.layout.view_home_pdv, this)
        icon = findViewById(R.id.icon_pdv)
        title = findViewById(R.id.txt_pdv_title)
        currentVisits = findViewById(R.id.txt_current_visits)
        totalVisits = findViewById(R.id.txt_objetive_visits)
    }

    fun setIcon(resId: Int) = icon.setImageResource(resId)

    /**
     * Unlike the general card, enabled has no default here. Only the title colour changes.
     */
    fun setTitleEnabled(text: String, enabled: Boolean) {
        title.text = text
        title.setTextColor(
            ContextCompat.getColor(context, if (enabled) R.color.black else R.color.home_card_title_textcolor_disable)
        )
    }

    fun setCurrentPDV(count: Int) {
        currentVisits.text = count.toString()
    }

    fun setTotalPDV(count: Int) {
        totalVisits.text = count.toString()
    }

    /** Shows or hides both counts with their containers. */
    fun setCountVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        // Every view of the two counts is switched: containers, labels, numbers and the divider
        // between them. Hiding them leaves no gap and no stray divider.
        for (id in intArrayOf(R.id.contenedor_clientes, R.id.contenedor_clientes_totales, R.id.divisor_clientes_totales,
                R.id.txt_clients_current, R.id.txt_current_visits, R.id.txt_clients_total, R.id.txt_objetive_visits)) {
            // Each id is looked up on every call. An id missing from view_home_pdv throws a
            // NullPointerException here.
            findViewById<View>(id).visibility = visibility
        }
    }

    fun setExtraVisible(visible: Boolean) {
        // The warning is looked up on every call, so it must exist in view_home_pdv.
        findViewById<View>(R.id.warningWarehousesRejected).visibility = if (visible) View.VISIBLE else View.GONE
    }
}
