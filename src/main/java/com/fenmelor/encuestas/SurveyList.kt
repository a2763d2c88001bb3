package com.fenmelor.encuestas

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Survey

/**
 * The client's surveys: the loaded surveys in force that the client's census list names, each
 * with its answered/total questions; a tap opens the survey in SurveyForm, with the bundle the
 * profile's Perfect Store survey uses. Started by the client profile (for the current client) and
 * by the total-sales screen ("codigoCliente", which becomes the current client the form reads);
 * "role" and "useAutomaticAnswers" are handed on to the form.
 */
class SurveyList : BaseActivity() {

    /**
     * Null when no current client is set; onResume then returns early and the list stays empty.
     */
    private var cliente: Cliente? = null
    /**
     * Kept in the same order as the adapter rows, so a tapped position picks the matching survey.
     */
    private var surveys: List<Survey> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppThemeAxNoActionBar)
        setContentView(R.layout.a_lista_alertas)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val prefs = MyApp.getInstance().prefsRepository
        // An unknown codigo leaves the current client unchanged, so the screen shows whoever was
        // current before.
        intent.getStringExtra("codigoCliente")?.let { codigo -> prefs.findCliente(codigo)?.let { prefs.setClienteActual(it) } }
        cliente = prefs.getClienteActual()
        title = cliente?.nombre
        findViewById<TextView>(R.id.tvNombreAlerta).setText(R.string.encuestasUC)
        findViewById<ListView>(R.id.lvAlerta).setOnItemClickListener { _, _, position, _ -> open(surveys[position]) }
    }

    /** Reloaded on each return, so the counts include what the form just saved. */
    override fun onResume() {
        super.onResume()
        val prefs = MyApp.getInstance().prefsRepository
        val client = cliente ?: return
        // A null census list counts as empty, so every survey is filtered out and no rows show.
        val censos = Survey.GetCollectionCensosId(client) ?: emptyList<String>()
        surveys = prefs.getSurveys().filter { censos.contains(it.codigo) && it.esVigente() }
        val rows = surveys.map { s ->
            val total = prefs.getQuestionCount(s.codigo, true, false)
            "${s.nombre} (${prefs.getAnsweredQuestionCount(s, prefs.getAnswers(s, client, false), total)}/$total)"
        }
        findViewById<ListView>(R.id.lvAlerta).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
    }

    private fun open(survey: Survey) {
        val bundle = Bundle()
        bundle.putString("relevId", survey.codigo)
        bundle.putString("itemTitle", survey.nombre)
        // The total is counted with the same arguments as the row totals, so the form and the list
        // agree.
        bundle.putInt("countPtas", MyApp.getInstance().prefsRepository.getQuestionCount(survey.codigo, true, false))
        bundle.putString("tag", "RELEV" + survey.codigo)
        // A missing role is passed on as an empty string, never null.
        bundle.putString("role", intent.getStringExtra("role") ?: "")
        bundle.putBoolean("useAutomaticAnswers", intent.getBooleanExtra("useAutomaticAnswers", false))
        startActivity(Intent(this, SurveyForm::class.java).putExtras(bundle))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
