/*
 * Shows a picker that lets the user choose which clients to list, as an expandable list grouped
 * either by zone (each zone's visit days as children) or by day (groups only). The grouping mode
 * is kept in the integer preference "pref_filtro_clientes_agrupacion_key", where 2 means by day
 * and any other value means by zone. onCreate reads the mode, and the two toolbar buttons toggle
 * it; each path refills the shared groups/children lists and then rebuilds the adapter. Every
 * selection writes a zone, a selected day and a select-all flag to the app's prefs repository and
 * then finishes, so the caller reads the choice from there.
 */
package com.fenmelor.pic.views;

import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;
import config.FeatureFlags;
import com.fenmelor.pic.model.Zona;
import com.fenmelor.pic.util.DateUtil;

import app.messages.PreferencesHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseActivity;

public class ListaClientes_Visitas extends BaseActivity implements View.OnClickListener {

    /**
     * Replaced on every refreshAdapter call; findGroupIndex, findChildIndex and both click
     * listeners read rows through it, so a populate method must be followed by refreshAdapter
     * before they run.
     */
    public ExpandableListAdapter adapter;

    public ExpandableListView listView = null;

    /**
     * Parallel lists: children.get(i) holds the child rows of groups.get(i). Group maps use the
     * keys ZONA_NAME and ZONA_ID, and child maps use DIA_NAME and DIA_ID.
     */
    public List<Map<String, String>> groups;
    public List<List<Map<String, String>>> children;

    public TextView cabecera;
    public LinearLayout llIconsFiltros;
    public ImageButton ibFiltroZona;
    public ImageButton ibFiltroDia;

    /**
     * Starts true; the launching bundle can set it to false to hide the focus-clients row even
     * when focus clients exist.
     */
    public boolean VerBtnFocos = true;

    public final String zonaTitle = "Seleccione una Zona";
    public final String diaTitle = "Seleccione un Día";

    /**
     * Maps a zone code to its list of day indices and is read once, when the field initializer
     * runs before onCreate. It supplies zone children and decides whether a zone click selects
     * immediately.
     */
    public final HashMap<String, List<Integer>> zonasArrayDias = MyApp.getInstance().prefsRepository.getMapaIndices();

    /**
     * Lets the anonymous listeners below fetch the current adapter, which refreshAdapter may have
     * replaced since they were registered.
     */
    public static ExpandableListAdapter getAdapter(ListaClientes_Visitas obj) {
        return obj.adapter;
    }

    @Override
    public void onClick(View v) {
        // Each button switches to the other mode and swaps which button is visible, so only the
        // button for the mode not shown is offered. The preference is saved so that onGroupClick
        // and the next launch see the same mode. refreshAdapter runs after the switch for any view
        // id.
        switch (v.getId()) {
            //Clic filtro [días]
            case R.id.imageButtonFiltroClientesDias: {
                ibFiltroZona.setVisibility(View.VISIBLE);
                ibFiltroDia.setVisibility(View.GONE);
                cabecera.setText(diaTitle);
                PreferencesHelper.saveInteger(getApplicationContext(), "pref_filtro_clientes_agrupacion_key", 2);
                populateByDay(groups, children);
                break;
            }
            //Clic filtro [zonas]
            case R.id.imageButtonFiltroClientesZonas: {
                ibFiltroZona.setVisibility(View.GONE);
                ibFiltroDia.setVisibility(View.VISIBLE);
                this.cabecera.setText(this.zonaTitle);
                PreferencesHelper.saveInteger(getApplicationContext(), "pref_filtro_clientes_agrupacion_key", 1);
                populateByZone(groups, children);
                break;
            }
        }
        refreshAdapter(listView, groups, children);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so the layout inflates with the chosen style.
        if (FeatureFlags.INSTANCE.isBeesEnabled()) {
            this.setTheme(R.style.beesTheme);
        } else {
            this.setTheme(R.style.AppThemeAxNoActionBar);
        }

        setContentView(R.layout.a_expandablelist_view);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        if (FeatureFlags.INSTANCE.isBeesEnabled()) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_bees));
            toolbar.getContext().setTheme(R.style.ToolbarDarkOverflowBees);
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_masuno));
            toolbar.getContext().setTheme(R.style.ToolbarDarkOverflow);
        }

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.cabecera = (TextView) findViewById(R.id.tvToolbarZonaDiaTitle);

        this.llIconsFiltros = (LinearLayout) findViewById(R.id.llIconsFiltrosZonasDias);
        this.ibFiltroZona = (ImageButton) findViewById(R.id.imageButtonFiltroClientesZonas);
        this.ibFiltroDia = (ImageButton) findViewById(R.id.imageButtonFiltroClientesDias);

        ibFiltroZona.setOnClickListener(this);
        ibFiltroDia.setOnClickListener(this);

        if (FeatureFlags.INSTANCE.isBeesEnabled()) {
            ibFiltroDia.setColorFilter(ContextCompat.getColor(this, R.color.black));
            ibFiltroZona.setColorFilter(ContextCompat.getColor(this, R.color.black));
        } else {
            ibFiltroDia.setColorFilter(ContextCompat.getColor(this, R.color.white));
            ibFiltroZona.setColorFilter(ContextCompat.getColor(this, R.color.white));
        }

        this.listView = (ExpandableListView) findViewById(R.id.lvExp);

        View linea = View.inflate(this, R.layout.header_expandable_list, null);
        this.listView.addHeaderView(linea);

        TextView TodasZonas = (TextView) findViewById(R.id.header_textView);
        TodasZonas.setText("Seleccionar todo");

        TextView Focos = (TextView) findViewById(R.id.subheader_textView);
        Focos.setText("Clientes Focos");

        TextView clientsWithBillsToPay = findViewById(R.id.subheaderClientsWithBillsToPay_textView);
        TextView clientsWithOrdersToReview = findViewById(R.id.subheaderClientsWithOrdersToReview_textView);

        this.groups = new ArrayList<>();
        this.children = new ArrayList<>();

        // Only the value 2 selects day grouping; a missing or other value falls to zone grouping.
        int tipoAgrupacionZona = PreferencesHelper.getIntegerPreference(getApplicationContext(), "pref_filtro_clientes_agrupacion_key");

        if (tipoAgrupacionZona == 2) {
            this.cabecera.setText(this.diaTitle);
            this.ibFiltroZona.setVisibility(View.VISIBLE);
            this.ibFiltroDia.setVisibility(View.GONE);
            populateByDay(groups, children);
        } else {
            this.cabecera.setText(this.zonaTitle);
            this.ibFiltroZona.setVisibility(View.GONE);
            this.ibFiltroDia.setVisibility(View.VISIBLE);
            populateByZone(groups, children);
        }

        refreshAdapter(this.listView, groups, children);

        // Extras can preselect a row: I_Dia is read with getInt, so it is 0 when the key is
        // absent. I_Zona names a zone code.
        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {

            int I_Dia = bundle.getInt("I_Dia");
            String I_Zona = bundle.getString("I_Zona");

            if (bundle.containsKey("verBtnFocos")) {
                VerBtnFocos = bundle.getBoolean("verBtnFocos");
            }

            boolean iClientsWithBillsToPay = false;
            if (bundle.containsKey("I_CLIENTES_PENDIENTE_PAGO")){
                iClientsWithBillsToPay = bundle.getBoolean("I_CLIENTES_PENDIENTE_PAGO");
            }

            boolean iClientsWithOrdersToReview = false;
            if (bundle.containsKey("I_CLIENTES_A_REVISAR")){
                iClientsWithOrdersToReview = bundle.getBoolean("I_CLIENTES_A_REVISAR");
            }

            // These two rows are shown only when the caller asks for them; with no extras they
            // keep their layout visibility.
            if (iClientsWithBillsToPay) {
                clientsWithBillsToPay.setVisibility(View.VISIBLE);
            } else {
                clientsWithBillsToPay.setVisibility(View.GONE);
            }

            if (iClientsWithOrdersToReview) {
                clientsWithOrdersToReview.setVisibility(View.VISIBLE);
            } else {
                clientsWithOrdersToReview.setVisibility(View.GONE);
            }

            // In day mode each group's ZONA_ID holds the day number as text, so for I_Dia 3 the
            // lookup matches the group whose ZONA_ID is "3".
            if ( tipoAgrupacionZona == 2 ) {
                int groupIndex = this.findGroupIndex(String.valueOf(I_Dia));
                final int groupPosition = groupIndex == -1 ? 0 : groupIndex;

                if ( groupIndex != -1 ) {
                    this.listView.expandGroup( groupPosition );
                    // Focusing and highlighting are deferred by 150 ms instead of running right
                    // after expandGroup. Here the group index itself is passed as the position.
                    listView.postDelayed(new Runnable() {
                        public void run() {
                            listView.requestFocusFromTouch();
                            listView.setItemChecked(groupPosition, true);
                            listView.setSelection(groupPosition);
                        }
                    }, 150);
                }
            } else {
                // I_Zona comes from getString and is null when the bundle has no I_Zona key, in
                // which case nothing is expanded.
                if (I_Zona != null && !I_Zona.equals("")) {
                    final int groupPosition = this.findGroupIndex(I_Zona);
                    // findChildIndex returns 0 when the day is not found. For a zone with days [1,
                    // 3, 5] and I_Dia 3 the child is 1; for I_Dia 4 it is 0, the first day.
                    final int childPosition = groupPosition == -1 ? 0 : this.findChildIndex( groupPosition, String.valueOf(I_Dia));

                    if ( groupPosition != -1 ) {

                        this.listView.expandGroup( groupPosition );

                        listView.postDelayed(new Runnable() {
                            public void run() {
                                listView.requestFocusFromTouch();
                                // setItemChecked and setSelection take flat list positions, so the
                                // packed group/child pair is converted. This accounts for the
                                // header view and any expanded groups above.
                                int index = listView.getFlatListPosition(ExpandableListView.getPackedPositionForChild(groupPosition, childPosition));
                                listView.setItemChecked(index, true);
                                listView.setSelection(index);
                            }
                        }, 150);
                    }
                }
            }
        }

        // The focus row is shown only if the repository reports focus clients and the caller did
        // not pass verBtnFocos=false.
        if (MyApp.getInstance().clientRepository.hasFocusClients() && VerBtnFocos) {
            Focos.setVisibility(View.VISIBLE);
        } else {
            Focos.setVisibility(View.GONE);
        }

        this.listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            // A zone with no day entry, or whose only day is 0, has no visit days to expand
            public final boolean isEmptyZone(String grupoId) {
                List<Integer> dias = zonasArrayDias.get(grupoId);

                return dias == null || (dias.size() == 1 && dias.get(0).intValue() == 0);
            }

            // The mode is re-read from preferences rather than taken from onCreate's local,
            // because the toolbar buttons can change it while the screen is open. Returning false
            // keeps the default expand/collapse behaviour for groups that do not finish the
            // activity.
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                HashMap<String, String> group = (HashMap<String, String>) getAdapter(ListaClientes_Visitas.this).getGroup(groupPosition);
                int tipoAgrupacionZona = PreferencesHelper.getIntegerPreference(getApplicationContext(), "pref_filtro_clientes_agrupacion_key");

                if (tipoAgrupacionZona == 2) {
                    String grupoId = group.get("ZONA_ID");
                    if (grupoId != null) {
                        MyApp.getInstance().prefsRepository.setZona(null);
                        // In day mode ZONA_ID was built with String.valueOf on an Integer, so it
                        // parses back to that day. The zone is cleared, so only the day is
                        // selected.
                        int diaDefecto = Integer.valueOf(grupoId);
                        MyApp.getInstance().prefsRepository.setSelectedDay(diaDefecto);
                        finish();
                    }
                } else {
                    String grupoId = group.get("ZONA_ID");
                    // A zone that has visit days is left to expand so a day child can be picked;
                    // only a zone with no days selects at once, with day 0.
                    if (grupoId != null && isEmptyZone(grupoId)) {
                        MyApp.getInstance().prefsRepository.setZona(Zona.getAll().getByCodigo(grupoId));
                        MyApp.getInstance().prefsRepository.setSelectedDay(0);
                        finish();
                    }
                }

                return false;
            }
        });

        this.listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            // Children exist only in zone mode, so the group's ZONA_ID here is a zone code. The
            // activity finishes even if ZONA_ID is missing, and in that case nothing is written.
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                HashMap<String, String> groupV = (HashMap<String, String>) getAdapter(ListaClientes_Visitas.this).getGroup(groupPosition);
                HashMap<String, String> childV = (HashMap<String, String>) getAdapter(ListaClientes_Visitas.this).getChild(groupPosition, childPosition);

                String grupoId = groupV.get("ZONA_ID");
                // DIA_ID was produced by String.valueOf on an int in populateByZone, so the parse
                // succeeds for rows built there.
                int diaDefecto = Integer.valueOf(childV.get("DIA_ID"));

                if (grupoId != null) {
                    MyApp.getInstance().prefsRepository.setSelectAll(Boolean.FALSE);
                    MyApp.getInstance().prefsRepository.setZona(Zona.getAll().getByCodigo(grupoId));
                    MyApp.getInstance().prefsRepository.setSelectedDay(diaDefecto);
                }

                finish();
                return false;
            }
        });

        // "Select all" stores no zone, day 0 and the select-all flag set to true.
        TodasZonas.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MyApp.getInstance().prefsRepository.setZona(null);
                MyApp.getInstance().prefsRepository.setSelectedDay(0);
                MyApp.getInstance().prefsRepository.setSelectAll(Boolean.TRUE);
                finish();
            }
        });

        Focos.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MyApp.getInstance().prefsRepository.setZona(null);
                // The focus row stores day -2 with no zone; the pending-bills and review rows
                // below use -4 and -5 in the same way.
                MyApp.getInstance().prefsRepository.setSelectedDay(-2);
                MyApp.getInstance().prefsRepository.setSelectAll(Boolean.TRUE);
                finish();
            }
        });

        clientsWithBillsToPay.setOnClickListener(this::onPendingBillsClick);
        clientsWithOrdersToReview.setOnClickListener(this::onReviewOrdersClick);

    }

    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }

    /**
     * Empties the fields, not the populate methods' arguments; those methods rely on being passed
     * these same two lists.
     */
    public final void clearLists(){
        this.groups.clear();
        this.children.clear();
    }

    /**
     * Linear scan over the group's children. It returns 0 both when the first child matches and
     * when none does, and also for a group with no children, so callers cannot tell a miss from
     * position 0.
     */
    public final int findChildIndex(int groupIndex, String id) {
        int index = 0;
        int childrenCount = this.adapter.getChildrenCount(groupIndex);
        for (int i = 0; i < childrenCount; i++) {
            String diaId = ((HashMap<String, String>) this.adapter.getChild(groupIndex, i)).get("DIA_ID");
            if (diaId.equals(id)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Returns the first group whose ZONA_ID equals the id, or -1 when none does; callers check for
     * -1 before expanding.
     */
    public final int findGroupIndex(String id) {
        int index = -1;
        for (int i = 0; i < this.adapter.getGroupCount(); i++) {
            String zonaId = ((HashMap<String, String>) this.adapter.getGroup(i)).get("ZONA_ID");
            if (zonaId.equals(id)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public final void onPendingBillsClick(View view) {
        MyApp.getInstance().prefsRepository.setZona(null);
        MyApp.getInstance().prefsRepository.setSelectedDay(-4);
        MyApp.getInstance().prefsRepository.setSelectAll(Boolean.TRUE);
        finish();
    }

    public final void onReviewOrdersClick(View view) {
        MyApp.getInstance().prefsRepository.setZona(null);
        MyApp.getInstance().prefsRepository.setSelectedDay(-5);
        MyApp.getInstance().prefsRepository.setSelectAll(Boolean.TRUE);
        finish();
    }

    /**
     * Builds one group per day index, each with an empty child list, so day groups never expand
     * and a click selects at once. ZONA_ID carries the day number, for example d = 3 gives "3",
     * which lets onGroupClick and findGroupIndex treat the group id as a day. Only ZONA_NAME is
     * shown, because the adapter binds groups by that key.
     */
    public final void populateByDay(List<Map<String, String>> groups, List<List<Map<String, String>>> childrens) {
        clearLists();
        for (Integer d : MyApp.getInstance().prefsRepository.getIndicesDias()) {
            Map<String, String> curGroupMap = new HashMap<>();
            groups.add(curGroupMap);

            curGroupMap.put("DIA_NAME", DateUtil.getWeekdayLabel(d));
            curGroupMap.put("ZONA_ID", String.valueOf(d));

            List<Map<String, String>> children = new ArrayList<>();

            childrens.add(children);

            curGroupMap.put("ZONA_NAME", "" + DateUtil.getWeekdayLabel(d));
            curGroupMap.put("ZONA_ID", String.valueOf(d));
        }
    }

    /**
     * Builds one group per Zona, with children taken from zonasArrayDias for its code. The final
     * ZONA_NAME gets the "Z: " prefix.
     */
    public final void populateByZone(List<Map<String, String>> groups, List<List<Map<String, String>>> childrens) {
        clearLists();
        for (Zona z : Zona.getAll().<Zona>execute()) {
            Map<String, String> curGroupMap = new HashMap<>();
            groups.add(curGroupMap);
            curGroupMap.put("ZONA_NAME", z.name);
            curGroupMap.put("ZONA_ID", z.codigo);
            List<Integer> diasCompletos = this.zonasArrayDias.get(z.codigo);

            List<Map<String, String>> children = new ArrayList<>();

            // A missing entry yields no children, which matches isEmptyZone, so such a zone
            // selects on group click.
            if (diasCompletos != null) {

                for (int d : diasCompletos) {
                    // Only a list holding just 0 is skipped: [0] gives no children, [0, 2] gives
                    // children for 0 and 2, and [1, 3] gives two children.
                    if (diasCompletos.size() == 1 && d == 0){
                        break;
                    }

                    Map<String, String> dias = new HashMap<>();
                    children.add(dias);

                    dias.put("DIA_NAME", DateUtil.getWeekdayLabel(d));
                    dias.put("DIA_ID", String.valueOf(d));
                }
            }

            childrens.add(children);

            curGroupMap.put("ZONA_NAME", "Z: " + z.name);
            curGroupMap.put("ZONA_ID", z.codigo);
        }
    }

    /**
     * Binds the group key ZONA_NAME to grp_name and the child key DIA_NAME to grp_child_name. A
     * new adapter is built on every call, so the list shows whatever the lists hold at that
     * moment.
     */
    public final void refreshAdapter(ExpandableListView listView, List<Map<String, String>> groups, List<List<Map<String, String>>> childrens) {
        this.adapter = new SimpleExpandableListAdapter(
                ListaClientes_Visitas.this, groups, R.layout.row_expandedlist_group,
                new String[]{"ZONA_NAME"}, new int[]{R.id.grp_name}, childrens, R.layout.row_expandedlist_child,
                new String[]{"DIA_NAME"}, new int[]{R.id.grp_child_name}
        );
        listView.setAdapter(this.adapter);
    }
}
