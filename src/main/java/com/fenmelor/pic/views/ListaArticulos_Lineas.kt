package com.fenmelor.pic.views

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.SimpleExpandableListAdapter
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat

import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Linea
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Rubro
import com.fenmelor.pic.util.AnalyticsLogger
import androidx.core.content.ContextCompat

import app.base.BaseActivity

class ListaArticulos_Lineas : BaseActivity() {
    private lateinit var adapter: SimpleExpandableListAdapter
    private lateinit var rubros: MutableList<Rubro>
    /**
     * Full rubro list, copied on the first filterRubros call and null until then.
     */
    private var allRubros: MutableList<Rubro>? = null
    private lateinit var groupData: MutableList<MutableMap<String, String?>>
    private var groupDataBackup: MutableList<MutableMap<String, String?>>? = null
    private lateinit var childData: MutableList<MutableList<MutableMap<String, String?>>>
    private var childDataBackup: MutableList<MutableList<MutableMap<String, String?>>>? = null
    lateinit var tvToolbatTitle: TextView
    lateinit var contenedorIconsFiltrosZonasDias: LinearLayout

    /**
     * Only the three click handlers set a result; leaving with the up arrow or back closes without
     * one.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the inflated layout uses it.
        if (MyApp.getInstance().isBeesMode) {
            setTheme(R.style.beesTheme)
        } else {
            setTheme(R.style.AppThemeAxNoActionBar) // Apply the normal theme
        }

        setContentView(R.layout.a_expandablelist_view)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        if (MyApp.getInstance().isBeesMode) {
            // Apply the colors and theme of the bees mode
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_bees))
            toolbar.getContext().setTheme(R.style.ToolbarDarkOverflowBees)
            // Set the collapse icon
            val icon = getDrawable(R.drawable.ic_icon_arrow_back)
            if (icon != null) {
                icon.setTint(ContextCompat.getColor(this, R.color.black))
            }
            toolbar.setCollapseIcon(icon)
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_masuno))
            toolbar.getContext().setTheme(R.style.ToolbarDarkOverflow)

            toolbar.setCollapseIcon(getDrawable(R.drawable.ic_icon_arrow_back))
        }

        setSupportActionBar(toolbar)

        val actionBar: ActionBar? = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)

        val lv: ExpandableListView = findViewById(R.id.lvExp)

        tvToolbatTitle = findViewById(R.id.tvToolbarZonaDiaTitle)
        tvToolbatTitle.setText("Rubros > Lineas")

        contenedorIconsFiltrosZonasDias = findViewById(R.id.llIconsFiltrosZonasDias)
        contenedorIconsFiltrosZonasDias.setVisibility(View.GONE)

        val header = View.inflate(this, R.layout.header_expandable_list, null)
        lv.addHeaderView(header)

        val headerTextView = findViewById<TextView>(R.id.header_textView)
        headerTextView.setText("Seleccionar todo")

        val subheaderTextView = findViewById<TextView>(R.id.subheader_textView)
        subheaderTextView.setText("Articulos Sugeridos")

        // Kept as a mutable list because filterRubros clears and refills this same instance.
        rubros = Rubro.getAll().execute()

        //Nueva lista para los datos del Grupo (Rubros)
        groupData = mutableListOf()

        //Nueva lista para los datos de los hijos (Lin.)
        childData = mutableListOf()

        //Agrego los Rubros
        populateGroups(rubros)

        // Both the group rows and the child rows display the "NAME" key. The "R" and "L" keys are
        // not displayed; the search and click code read them to find rubro and linea codes.
        adapter = SimpleExpandableListAdapter(
            this,
            groupData,
            R.layout.row_expandedlist_group,
            arrayOf("NAME"),
            intArrayOf(R.id.grp_name),
            childData,
            R.layout.row_expandedlist_child,
            arrayOf("NAME"),
            intArrayOf(R.id.grp_child_name)
        )
        lv.setAdapter(adapter)


        val activity = this
        // Reads the linea code stored under "L" by addGroup and resolves it through
        // Linea.getAll().findByCodigo. If the key is absent, it still finishes with 100 but leaves
        // the stored linea unchanged.
        lv.setOnChildClickListener(
            ExpandableListView.OnChildClickListener { parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long ->
                val adapter =
                    adapter
                val childMap =
                    adapter.getChild(groupPosition, childPosition) as HashMap<String, String>
                val lineaCodigo = childMap.get("L")
                if (lineaCodigo != null) {
                    MyApp.getInstance().prefsRepository.setLinea(
                        ((Linea.getAll()).findByCodigo(
                            lineaCodigo
                        ))
                    )
                }
                activity.setResult(100)
                finish()
                false
            })

        // The suggested-articles row is shown only when the repository holds at least one
        // suggested article.
        if (MyApp.getInstance().prefsRepository.getArticulosSugeridos().size > 0) {
            subheaderTextView.setVisibility(View.VISIBLE)
        } else {
            subheaderTextView.setVisibility(View.GONE)
        }

        // Expandir directamente la linea recibida
        val extras = getIntent().getExtras()
        if (extras != null) {
            val preLineaCodigo = extras.getString("I_Linea")
            // An empty code skips preselection; the lookup then maps linea to rubro code to group
            // index to child index.
            if (preLineaCodigo != "") {
                val l = Linea.getAll().findByCodigo(preLineaCodigo)
                if (l != null) {
                    val codRubro = l.rubro.codigo

                    // Buscar la posicion del grupo
                    val groupPosition = findGroupIndex(codRubro)
                    // The group is expanded before the child is selected, because a child only has
                    // a flat list position while its group is expanded.
                    if (groupPosition != -1) {
                        // Buscar la posicion del hijo
                        val childPosition = findChildIndex(groupPosition, preLineaCodigo)
                        // expandir el grup
                        lv.expandGroup(groupPosition)

                        // Hacer foco en el hijo
                        lv.postDelayed({
                            selectChild(
                                lv,
                                groupPosition,
                                childPosition
                            )
                        }, 150)
                    }
                }
            }
        }

        headerTextView.setOnClickListener {
            MyApp.getInstance().prefsRepository.setLinea(null)
            activity.setResult(101)
            finish()
        }


        // Stores the linea named "SUGERIDOS" and returns 102.
        subheaderTextView.setOnClickListener (
            View.OnClickListener { v: View? ->
                val sugeridos =
                    (Linea.getAll()).findByName("SUGERIDOS")
                MyApp.getInstance().prefsRepository
                    .setLinea(sugeridos)
                activity.setResult(102)
                finish()
            })
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = getMenuInflater()
        inflater.inflate(R.menu.m_rubros, menu)


        val searchItem = menu.findItem(R.id.action_search)
        val searchView: SearchView = MenuItemCompat.getActionView(searchItem) as SearchView
        searchView.setQueryHint("Buscar...")

        // Filtering happens on every text change, so submitting needs no extra handling; returning
        // false leaves SearchView's default behaviour in place.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String): Boolean {
                return false
            }

            override fun onQueryTextChange(text: String): Boolean {
                filterRubros(text)
                return false
            }
        })
        return true
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(this, "List_Articulos_Lineas")
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Rubros named "SUGERIDOS" or "CODIGOS ESP." get no group here; every other rubro is appended
     * in list order.
     */
    fun populateGroups(rubros: List<Rubro>) {
        // Rubros
        for (r in rubros) {
            if (r.name == "SUGERIDOS" || r.name == "CODIGOS ESP.") { // Se omiten los rubros especiales
                continue
            }
            addGroup(r)
        }
    }

    /**
     * Appends exactly one group map and one child list per call, so group i always matches
     * childData[i]. The group map is added before it is filled, and because it is the same object
     * the later puts still show up in the list.
     */
    fun addGroup(rubro: Rubro) {
        var totalArticulosRubro = 0
        val headerMap: MutableMap<String, String?> = HashMap()
        groupData.add(headerMap) //rubros

        headerMap.put("NAME", rubro.name)
        headerMap.put("R", rubro.codigo)

        val lineas = rubro.lineas()


        val lineasMap: MutableList<MutableMap<String, String?>> =
            ArrayList() //Lineas

        // Example: lineas with 3 and 5 articles, where the first has suggested articles, become
        // children "*A (3)" and "B (5)", and the rubro total becomes 8.
        for (l in lineas) {
            val map: MutableMap<String, String?> = HashMap()
            val artCount: Int = l.artCount
            totalArticulosRubro += artCount
            lineasMap.add(map) //linea
            val sbLineaName = StringBuilder()
            if (l.tieneArtSugeridos) {
                sbLineaName.append("*") // Agrego un asterisco al comienzo de mi linea si tiene articulos sugeridos
            }
            sbLineaName.append(l.name).append(" (").append(artCount).append(")")
            map.put("NAME", sbLineaName.toString())
            map.put("L", l.codigo)
        }
        childData.add(lineasMap)
        val sbRubroName = StringBuilder()

        if (rubro.tieneArtSugeridos) {
            sbRubroName.append("*") // Agrego un asterisco al comienzo de mi rubro si tiene articulos suguridos
        }
        sbRubroName.append(rubro.name).append(" (").append(totalArticulosRubro).append(")")
        // Replaces the plain name set earlier with the decorated one, such as "*Bebidas (8)" when
        // the rubro has suggested articles.
        headerMap.put("NAME", sbRubroName.toString())
        headerMap.put("R", rubro.codigo)
    }

    /**
     * The first call happens while rubros still holds the full list, so the snapshot taken then
     * keeps every rubro for later queries.
     */
    fun filterRubros(query: String) {
        if (allRubros == null) {
            allRubros = ArrayList<Rubro>()
            allRubros!!.addAll(rubros)

            groupDataBackup = ArrayList<MutableMap<String, String?>>()
            groupDataBackup!!.addAll(groupData)

            childDataBackup = ArrayList<MutableList<MutableMap<String, String?>>>()
            childDataBackup!!.addAll(childData)
        }

        val lowerQuery: String = query.lowercase()
        // The lists are cleared in place rather than reassigned, because the adapter keeps
        // references to these exact instances; new lists would never reach the screen.
        rubros.clear()
        groupData.clear()
        childData.clear()

        // An empty query rebuilds the full view through populateGroups. Otherwise the match is a
        // case-insensitive substring test, so "beb" matches "BEBIDAS".
        if (lowerQuery.length == 0) {
            rubros.addAll(allRubros!!)
            populateGroups(rubros)
        } else {
            for (r in allRubros!!) {
                if (r.name.lowercase().contains(lowerQuery)) {
                    rubros.add(r)
                    addGroup(r)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Scans the adapter's current groups for the rubro code stored under "R". It is called from
     * onCreate before any filter runs, so the index refers to the full list.
     */
    private fun findGroupIndex(codigo: String): Int {
        val numberOfGroups = adapter.getGroupCount()
        for (i in 0..<numberOfGroups) {
            val groupMap =
                adapter.getGroup(i) as HashMap<String, String>
            val groupCodigo = groupMap.get("R")
            if (groupCodigo == codigo) {
                return i
            }
        }
        return -1 // Retorno -1 si no encuentra el grupo
    }

    // Método para encontrar la posición del hijo correspondiente a la línea
    private fun findChildIndex(groupPosition: Int, preLineaCodigo: String?): Int {
        // Same scan over one group's children, matching the "L" linea code; with no match it
        // returns -1.
        val numberOfChildren = adapter.getChildrenCount(groupPosition)
        for (i in 0..<numberOfChildren) {
            val childMap =
                adapter.getChild(groupPosition, i) as HashMap<String, String>
            val childCodigo = childMap.get("L")
            if (childCodigo == preLineaCodigo) {
                return i
            }
        }
        return -1 // Retornar -1 si no se encuentra el hijo
    }

    companion object {
        private fun selectChild(
            lv: ExpandableListView,
            groupPosition: Int,
            childPosition: Int
        ) {
            // requestFocusFromTouch lets the selection show even when the device is in touch mode.
            lv.requestFocusFromTouch()

            // Calculate the flat list position that will be highlighted/selected
            val flatPos = lv.getFlatListPosition(
                ExpandableListView.getPackedPositionForChild(groupPosition, childPosition)
            )
            // setItemChecked returns Unit, so the apply block just runs setSelection afterwards,
            // which scrolls the list to that row.
            val index = lv.setItemChecked(flatPos, true)
            index.apply { lv.setSelection(flatPos) }
        }
    }
}
