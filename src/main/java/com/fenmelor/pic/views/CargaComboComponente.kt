/*
 * Lets the user split a required number of items for one combo component across its options, then
 * hands the component back to the caller. onCreate reads the component and combo count from saved
 * state or the launching intent, derives the required and remaining counts, and wires list
 * callbacks that edit option quantities. Each edit adjusts remainingCount and calls refreshFooter,
 * which shows the accept button only once nothing remains. Accepting may first run a combo
 * validation from the preferences repository before completeSelection returns the component.
 */
package com.fenmelor.pic.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ComponentComboAdapter
import app.base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.rowsimples.RowComboComponente
import com.fenmelor.pic.rowsimples.RowComboComponenteArticulo

class CargaComboComponente : BaseActivity() {
    var comboComponent: RowComboComponente? = null
    lateinit var comboAmount : TextView
    lateinit var toolbar: Toolbar
    /**
     * Total items to pick across all combos: the per-combo needed amount times comboCount, e.g. 3
     * per combo and 2 combos give 6.
     */
    private var requiredCount = 0
    /**
     * Items still to pick; each plus takes one, each minus gives one back, typed amounts shift it
     * by the difference, and refreshFooter floors it at 0.
     */
    private var remainingCount = 0
    private var comboCount = 1
    private var options : MutableList<RowComboComponenteArticulo> = mutableListOf()
    private var optionsAdapter: ComponentComboAdapter? = null
    lateinit var recyclerView: RecyclerView
    lateinit var quantityText : TextView
    lateinit var headerHintText : TextView
    lateinit var acceptButton : Button
    lateinit var separador : View

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent, so a recreated screen keeps what onSaveInstanceState
        // stored; comboCount below follows the same order and must be present in one source, since
        // casting null to Int throws.
        comboComponent = if (null != savedInstanceState) {
            savedInstanceState.getSerializable(EXTRA_COMBO_COMPONENTE)
        } else {
            intent.getSerializableExtra(EXTRA_COMBO_COMPONENTE)
        } as RowComboComponente?
        comboCount = if (null != savedInstanceState) {
            savedInstanceState.getSerializable(EXTRA_CANT_COMBO)
        } else {
            intent.getSerializableExtra(EXTRA_CANT_COMBO)
        } as Int
        requiredCount = comboComponent!!.cantidadNecesaria *comboCount

        if (MyApp.getInstance().isBeesMode) {
            setTheme(R.style.beesTheme)
        } else {
            setTheme(R.style.AppThemeAxNoActionBar)
        }
        setContentView(R.layout.a_combo_select)
        toolbar = findViewById(R.id.toolbar)

        if (MyApp.getInstance().isBeesMode) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_bees))
            toolbar.context.setTheme(R.style.ToolbarDarkOverflowBees)
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_masuno))
            toolbar.context.setTheme(R.style.ToolbarDarkOverflow)
        }
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        quantityText = findViewById(R.id.quantity_to_select_text)
        headerHintText = findViewById(R.id.product_detail_header_hint)
        acceptButton = findViewById(R.id.btn_accept_detail)
        separador = findViewById(R.id.separator_title_and_list)


        recyclerView = findViewById(R.id.recycler_view_product_options)
        updateComboAmount()
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.setLayoutManager(layoutManager)

        quantityText.text = resources.getString(R.string.combo_select_items_mandatory, requiredCount)
        options = comboComponent!!.optionList
        // Starts from what the component already has, e.g. 6 required with 2 already selected
        // leaves 4.
        remainingCount = requiredCount - comboComponent!!.quentitySelected
        // The adapter gets only the starting remaining count; each callback below edits
        // quantitySelected in options, updates remainingCount here, then redraws the list and
        // footer.
        optionsAdapter = ComponentComboAdapter(options, remainingCount,object : ComponentComboAdapter.ComponentClickListener{

            override fun onQuantityClick(v: View, position: Int) {

                MaterialDialog(this@CargaComboComponente).show {

                    // With waitForPositiveButton false this callback runs on every text change, so
                    // the error text and positive button track the input live.
                    input(hint = getString(R.string.ingrese_cantidad), prefill = null,inputType = InputType.TYPE_CLASS_NUMBER, waitForPositiveButton = false
                    ) { dialog, text ->
                        val textField = dialog.getInputField()
                        // The option's own current amount counts toward the limit because
                        // replacing it frees those items, e.g. current 2 and remaining 3 allow up
                        // to 5, capped by stock.
                        val enteredQuantity = options[position].quantitySelected
                        // Valid input has at most six digits, so this bound never rejects and a
                        // null stock leaves only the remaining count as the limit.
                        val totalExistence = options[position].articulo.bultosEnStock ?: 100000000
                        val remainingMissing = remainingCount

                        // An empty field is accepted; otherwise the amount must fit the remaining items and the stock
                        val isValid = text.toString().trim().isEmpty() || run {
                            // Seven or more characters are rejected outright, which also keeps
                            // toInt from overflowing Int.
                            if (text.length < 7){
                                val enteredInt = text.toString().toInt()
                                enteredInt <= enteredQuantity + remainingMissing && enteredInt <= totalExistence
                            } else {false}

                        }
                        textField?.error = if (isValid) null else getString(R.string.no_permitido)
                        // Keeping the positive button disabled means the accept click below only
                        // sees valid or empty text.
                        dialog.getActionButton(WhichButton.POSITIVE).apply { isEnabled = isValid }
                    }

                    positiveButton(R.string.accept, click = { tempDialog ->
                        val enteredString = tempDialog.getInputField().text!!

                        if (enteredString.trim().isNotEmpty()) {


                            // Empty text leaves everything unchanged. Otherwise remaining moves by
                            // old minus new: old 2, new 5 gives -3, so remaining 4 becomes 1, and
                            // the adapter's currentPosition moves by +3.
                            val entred = enteredString.toString().toInt()
                            val enteredQuantity = options[position].quantitySelected
                            val oldPosition = optionsAdapter!!.currentPosition
                            val quantity = enteredQuantity - entred
                            remainingCount += quantity
                            options[position].quantitySelected = entred
                            optionsAdapter!!.currentPosition = oldPosition + (entred - enteredQuantity)

                            optionsAdapter!!.notifyDataSetChanged()
                            refreshFooter()
                        }
                    })
                    negativeButton(R.string.cancelar)
                }
            }

            // Moves one unit from the remaining count to this option; refreshFooter resets a
            // negative count to 0.
            override fun onPlus(v: View, position: Int) {
                val enteredQuantity = options[position].quantitySelected
                remainingCount--
                options[position].quantitySelected = enteredQuantity + 1
                optionsAdapter!!.notifyDataSetChanged()
                refreshFooter()
            }

            // Mirror of onPlus: gives one unit back to the remaining count.
            override fun onMinus(v: View, position: Int) {
                val enteredQuantity = options[position].quantitySelected
                remainingCount++
                options[position].quantitySelected = enteredQuantity - 1
                optionsAdapter!!.notifyDataSetChanged()
                refreshFooter()
            }
        })
        optionsAdapter!!.notifyDataSetChanged()
        recyclerView.adapter = optionsAdapter
        acceptButton.setOnClickListener { this.onAcceptClick(it) }

        title = comboComponent!!.name

        toolbar.subtitle = comboComponent!!.detalle
        // Run once at start so the accept button shows only if the preselected amounts already
        // cover the requirement.
        refreshFooter()
    }

    /**
     * Marks the component complete and returns it with comboCount under the same keys used to
     * launch this screen, so the caller reads them back the same way.
     */
    private fun completeSelection() {
        comboComponent!!.isComplete = true
        val returnIntent = Intent()
        returnIntent.putExtra(EXTRA_COMBO_COMPONENTE, comboComponent)
        returnIntent.putExtra(EXTRA_CANT_COMBO, comboCount)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    fun onAcceptClick(view: View?) {
        val sesion = MyApp.getInstance().prefsRepository
        val cliente = sesion.clienteActual
        // When validation is on and the repository rejects the options for the current client, a
        // warning lets the user accept anyway or cancel and keep editing; otherwise selection
        // completes at once.
        if (MyApp.getInstance().prefsRepository.isComboValidationEnabled() && !sesion.isComboValid(options, cliente)) {
            val dialog = MaterialDialog(this)
                    .title(R.string.dialog_advertencia_title)
                    .message(null,this.getString(R.string.PSVentaInfaltableCombos))
                    .cancelable(true)
                    .cancelOnTouchOutside(true)
                    .icon(R.drawable.ic_warning_alert_dialog)
                    .positiveButton(R.string.ok) { completeSelection() }
                    .negativeButton(R.string.cancelar)
            dialog.show()
        } else {
            completeSelection()
        }
    }

    /**
     * Stores both values under the keys onCreate checks first when restoring.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(EXTRA_COMBO_COMPONENTE, comboComponent)
        outState.putSerializable(EXTRA_CANT_COMBO, comboCount)
    }

    /**
     * Finishes without setResult, so the caller receives RESULT_CANCELED and no component.
     */
    override fun onSupportNavigateUp(): Boolean {
        this.finish()
        return true
    }
    private fun updateComboAmount(){
        // comboAmount is assigned only in this branch, e.g. comboCount 3 shows 3 Combos; with one
        // combo the view keeps its layout visibility.
        if(comboCount > 1) {
            comboAmount = findViewById(R.id.tv_combo_amount)
            comboAmount.visibility = View.VISIBLE
            comboAmount.text = comboCount.toString() + " Combos"
        }
    }

    private fun refreshFooter() {
        acceptButton.visibility = View.GONE
        // The floor at 0 keeps the hint from showing a negative amount after over-selection.
        if (remainingCount < 0) remainingCount = 0
        if (remainingCount > 0) {
            headerHintText.text = resources.getString(R.string.combo_cantidad_faltante_de_items,remainingCount )
            headerHintText.setTextColor(resources.getColor(R.color.Red))
            separador.setBackgroundColor(resources.getColor(R.color.Red))

        } else {
            headerHintText.text = getString(R.string.combo_completo_seleccion)
            headerHintText.setTextColor(resources.getColor(R.color.Green))
            separador.setBackgroundColor(resources.getColor(R.color.Green))
            acceptButton.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * These keys are shared by the launching intent, the returned result and the saved state.
         */
        private const val EXTRA_COMBO_COMPONENTE = "extra_combo_componente"
        private const val EXTRA_CANT_COMBO = "extra_cant_combo"

    }
}
