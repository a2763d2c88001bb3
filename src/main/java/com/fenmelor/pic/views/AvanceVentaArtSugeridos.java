/*
 * Tracks, for each client of the selected zone and day, how many suggested articles were sold
 * against a target, either today or over a historic window picked by a saved switch. cargarDatos
 * runs the SalesReports queries and merges per-client, per-category and zone-wide rows into the
 * shared articulosSugeridos list, then fills in today's and historic sales. actualizarGrafico
 * draws a two-slice buyers pie from the match counts and closes the five cursors.
 * actualizarSemaforos sorts the list, splits it between the incomplete and complete adapters, and
 * updates the counters and totals. onCreate runs this sequence, and so does recargarDatos, which
 * the switch and the return from the zone/day picker both trigger.
 */
package com.fenmelor.pic.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import app.adapter.VisitAdapter;
import app.base.BaseActivity;
import app.messages.PreferencesHelper;
import app.model.IconItem;
import app.repository.ClientRepository;
import app.reports.SalesReports;
import androidx.core.content.ContextCompat;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import config.FeatureFlags;
import com.fenmelor.pic.model.Zona;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

/**
 * Pantalla de avance de venta por artículos sugeridos.
 * Muestra un gráfico con el progreso de ventas y un listado
 * con detalle de ventas por cliente.
 */
@SuppressLint("NewApi")
public class AvanceVentaArtSugeridos extends BaseActivity {

    /**
     * The toolbar is found in onCreate before the first actualizarTitulo call, because that method
     * writes the toolbar's subtitle.
     */
    public Toolbar toolbar;

    // Clase interna para representar un cliente sugerido
    public static class ClienteSugerido implements Comparable{

        /**
         * Client code used as the lookup key by buscarClienteSugerido; two entries count as the
         * same client when these strings are equal.
         */
        public String codigo;
        public String nombre;
        /**
         * Sum of the suggested quantities from the per-client, per-category and zone-wide queries;
         * the later loaders add to it rather than replace it.
         */
        public int target;
        /**
         * Quantity taken from the historic sales query; cargarVentas overwrites it with the
         * matching row's value instead of adding.
         */
        public int ventaHistorica;
        /**
         * Filled the same way from today's range; modoHoy decides whether this value or
         * ventaHistorica is compared with target.
         */
        public int ventaHoy;

        public ClienteSugerido(String codigo, String nombre, int target, int ventaHistorica, int ventaHoy){
            this.codigo = codigo;
            this.nombre = nombre;
            this.target = target;
            this.ventaHistorica = ventaHistorica;
            this.ventaHoy = ventaHoy;
        }

        public int getTarget() {
            return target;
        }

        public int getVentaHistorica() {
            return ventaHistorica;
        }

        public int getVentaHoy() {
            return ventaHoy;
        }

        @Override
        public int compareTo(Object o) {
            ClienteSugerido cliente = (ClienteSugerido) o;
            if (this.ventaHistorica == 0) {
                return -1;
            } else {
                return 0;
            }
        }


        // Comparator basado en ventaHistorica
        public static class ComparadorVentaHistorica implements Comparator<ClienteSugerido> {
            /**
             * Orders ascending by historic sales, so after Collections.sort the clients that sold
             * least come first, e.g. values 5, 0, 2 end up as 0, 2, 5.
             */
            @Override
            public int compare(ClienteSugerido cliente1, ClienteSugerido cliente2) {
                return cliente1.getVentaHistorica() - cliente2.getVentaHistorica();
            }
        }

        // Comparator basado en ventaHoy
        public static class ComparadorVentaHoy implements Comparator<ClienteSugerido> {
            /**
             * Ascending on today's sales; actualizarSemaforos uses it when modoHoy is true.
             */
            @Override
            public int compare(ClienteSugerido cliente1, ClienteSugerido cliente2) {
                return cliente1.getVentaHoy() - cliente2.getVentaHoy();
            }
        }


        public String getCodigo() {
            return codigo;
        }

        public String getNombre() {
            return nombre;
        }
        /**
         * The loaders accumulate through this setter: the new target is the old target plus the
         * row's quantity.
         */
        public void setTarget(int target) {
            this.target = target;
        }

        public void setVentaHistorica(int ventaHistorica) {
            this.ventaHistorica = ventaHistorica;
        }

        public void setVentaHoy(int ventaHoy) {
            this.ventaHoy = ventaHoy;
        }
    }

    // Colores para el grafico de torta
    public static final int[] coloresPie = {
            Color.rgb(85,115,182),
            Color.rgb(237,80,80),
            Color.rgb(237,80,80),
            Color.rgb(237,80,80),
            Color.rgb(237,80,80)
    };

    public static final int[] coloresPieAlternos = {
            Color.rgb(85,115,182),
            Color.rgb(237,80,80),
            Color.rgb(237,80,80),
            Color.rgb(237,80,80),
            Color.rgb(237,80,80)
    };



    /**
     * Filled by configurarGrafico on every load.
     */
    public PieChart graficoVisitas;
    public TextView tvTituloZona;
    public LinearLayout llSemaforo;
    public TextView tvSinVender;
    public  TextView tvIncompletos;
    public  TextView tvCompletos;
    public  TextView tvSumaVentasHoy;
    public TextView tvSumaVentasHistorico;
    public TextView tvSumaTarget;
    public TextView tvTituloReportes;

    public ScrollView scrollAvance;
    public ListView listaIncompletos;
    public ListView listaCompletos;
    /**
     * Bound to listaIncompletos and listaCompletos; actualizarSemaforos adds rows to them and
     * actualizarTotales reads the rows back, so the totals reflect whatever items they hold.
     */
    public VisitAdapter adaptadorIncompletos;
    public VisitAdapter adaptadorCompletos;
    /**
     * Recomputed from zero on every actualizarSemaforos call.
     */
    public int cantSinVender =0;
    public int cantIncompletos =0;
    public int cantCompletos =0;

    /**
     * Backing lists of the two adapters, created in onCreate; limpiarListas empties them before a
     * reload so rows are not added twice.
     */
    public ArrayList<IconItem> itemsIncompletos = null;
    public ArrayList<IconItem> itemsCompletos = null;

    /**
     * Dialog id passed to showDialog by the row clicks and matched in onCreateDialog and
     * onPrepareDialog.
     */
    public final int PDV = 1;

    /**
     * The row click listeners set this, clienteSeleccionado and mensajeConfirmacion before calling
     * showDialog, because the dialog callbacks read the message.
     */
    public String codigoClienteSeleccionado = null;
    public String mensajeConfirmacion = "";
    public Cliente clienteSeleccionado = null;
    /**
     * Read from preferences when the activity object is created and used by onCreate;
     * recargarDatos reads the stored zone again instead of this field.
     */
    public Zona zonaActual = MyApp.getInstance().prefsRepository.getZonaSeleccionada();

    public Switch swAvance;
    public TextView tvSwitch;

    /**
     * Request code for the zone/day picker; onActivityResult reloads without checking it.
     */
    public final int CODIGO_SOLICITUD_VISITAS = 2;
    /**
     * Screen title without the zone/day subtitle, kept so recargarDatos can rebuild the title
     * after the zone changes.
     */
    public String tituloBase = "";

    // Cursores para las consultas
    public Cursor cursorFiltroZona = null;
    /**
     * Opened by cargarDatos and closed by crearDatosPie; in between they hold the query results of
     * one load.
     */
    public Cursor cursorFiltroCliente = null;
    public Cursor cursorFiltroRamo = null;
    public Cursor cursorVentasHoy = null;
    public Cursor cursorVentasHistorico = null;
    /**
     * Number of sales rows that matched a suggested client, counted by cargarVentas;
     * actualizarGrafico passes one of them to the pie as the buyer count.
     */
    public int cantVentasHoy = 0;
    public int cantVentasHistorico = 0;
    /**
     * Client codes already taken from the per-client query; cleared at the start of each load.
     */
    public HashSet<String> codigosClientesProcesados = new HashSet<>();

    public String etiquetaHoy = "HOY";
    public String etiquetaHistorico = "HISTÓRICO";

    public final boolean activoPorDefecto = true;
    public final boolean ocultoPorDefecto = false;
    /**
     * True shows today's sales and false the historic window; onCreate replaces the default with
     * the saved switch value.
     */
    public boolean modoHoy = true; // Por defecto mostrar ventas de hoy

    /**
     * Supplies the clients of a zone and day to the per-category and zone-wide loaders.
     */
    public ClientRepository proveedorClientes = MyApp.getInstance().licenseManager;

    // ARTICULOS SUGERIDOS
    public List<ClienteSugerido> articulosSugeridos = new ArrayList<>();

    /**
     * Any result from a launched activity, a cancel included, triggers a full reload with the zone
     * and day stored in preferences.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recargarDatos();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView inflates the layout, so the views are built
        // with it.
        if(FeatureFlags.INSTANCE.isBeesEnabled()) {
            setTheme(R.style.beesTheme);
        } else {
            setTheme(R.style.AppThemeAxNoActionBar);
        }
        setContentView(R.layout.a_avance_art_sugeridos_chart);

        toolbar = findViewById(R.id.toolbar);

        if (FeatureFlags.INSTANCE.isBeesEnabled()) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_bees));
            toolbar.getContext().setTheme(R.style.ToolbarDarkOverflowBees);

            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black));
            toolbar.setSubtitleTextColor(ContextCompat.getColor(this, R.color.black));

            // Configurar iconos del toolbar
            Drawable backAvanceXVisitas = getDrawable(R.drawable.ic_icon_arrow_back);
            // getDrawable may return null, so the tint is applied only when an icon was found; the
            // result is set as collapse icon either way.
            if (backAvanceXVisitas != null) {
                backAvanceXVisitas.setTint(ContextCompat.getColor(this, R.color.black));
            }
            toolbar.setCollapseIcon(backAvanceXVisitas);

            // The overflow icon is tinted and set back on the toolbar only after the null check.
            Drawable overflowAvanceXVisitas = toolbar.getOverflowIcon();
            if (overflowAvanceXVisitas != null) {
                overflowAvanceXVisitas.setTint(ContextCompat.getColor(this, R.color.black));
            }
            toolbar.setOverflowIcon(overflowAvanceXVisitas);
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_masuno));
            toolbar.getContext().setTheme(R.style.ToolbarDarkOverflow);
            toolbar.setCollapseIcon(R.drawable.ic_icon_arrow_back);
        }

        setSupportActionBar(toolbar);
        // setSupportActionBar was just called, so an action bar exists here; the up arrow leads to
        // onSupportNavigateUp, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tituloBase = getResources().getString(R.string.avanceartsugeridos);
        // When the infaltables preference is on, the title gains this suffix and the report header
        // further down swaps "venta" for "infaltables".
        if (MyApp.getInstance().prefsRepository.isInfaltables()) {
            tituloBase += "/Infaltables";
        }

        // Se setea el titulo original y luego se arma el que incluye dia-zona con el metodo actualizarTitulo
        actualizarTitulo(tituloBase, zonaActual);
        swAvance = findViewById(R.id.swAvanceArtSug);
        tvSwitch = findViewById(R.id.tvSwitch);
        graficoVisitas = findViewById(R.id.chartVisitasClientesPrincipal);
        tvTituloZona = findViewById(R.id.tvTituloVisitasClientesZona);
        tvSinVender = findViewById(R.id.tvSemaforoCantArtSugSinVender);
        tvSumaVentasHoy = findViewById(R.id.tvSumaVentasHoyAvanceArtSug);
        tvSumaVentasHistorico = findViewById(R.id.tvSumaVentasHistoricoAvanceArtSug);
        tvSumaTarget = findViewById(R.id.tvSumaTargetAvanceArtSug);
        tvIncompletos = findViewById(R.id.tvSemaforoCantArtSugIncompletos);
        tvCompletos = findViewById(R.id.tvSemaforoCantArtSugCompletos);
        llSemaforo = findViewById(R.id.llSemaforoCantidadesArtSugPdv);
        tvTituloReportes = findViewById(R.id.tvAvanceSugeridosTituloReportes);
        listaIncompletos = findViewById(R.id.lv_avance_clientes_con_art_sug);
        listaCompletos = findViewById(R.id.lv_avance_clientes_con_art_sug_completos);
        scrollAvance = findViewById(R.id.svAvance);
        itemsIncompletos = new ArrayList<>();
        itemsCompletos = new ArrayList<>();

        adaptadorIncompletos = new VisitAdapter(
                this,
                R.layout.row_simple_articulos_sugeridos_vendidos_avance,
                itemsIncompletos);

        adaptadorCompletos = new VisitAdapter(
                this,
                R.layout.row_simple_articulos_sugeridos_vendidos_avance,
                itemsCompletos);

        this.listaIncompletos.setItemsCanFocus(true);
        this.listaIncompletos.setFocusable(true);
        this.listaIncompletos.setAdapter(adaptadorIncompletos);
        this.listaCompletos.setItemsCanFocus(true);
        this.listaCompletos.setFocusable(true);
        this.listaCompletos.setAdapter(adaptadorCompletos);
        this.listaIncompletos.setVisibility(View.VISIBLE);
        this.listaCompletos.setVisibility(View.VISIBLE);
        // The saved state is applied with setChecked before the listener is attached, so restoring
        // it does not trigger a reload.
        this.modoHoy = PreferencesHelper.getSwitchAvanceArtSug(getBaseContext());
        swAvance.setChecked(modoHoy);
        swAvance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new mode is saved first so the next onCreate restores it, then the label is
                // updated and recargar reruns the whole load with the new sort, classification and
                // chart.
                modoHoy = isChecked;
                PreferencesHelper.saveAvanceArtSugSwitch(buttonView.getContext(),modoHoy);
                if (isChecked) {
                    tvSwitch.setText(etiquetaHoy);
                } else {
                    tvSwitch.setText(etiquetaHistorico);
                }
                recargar(AvanceVentaArtSugeridos.this);
            }
        });

        // The label is set by hand here because the listener was not yet attached when setChecked
        // restored the state.
        if(swAvance.isChecked()){
            tvSwitch.setText(etiquetaHoy);
        } else{
            tvSwitch.setText(etiquetaHistorico);
        }

        // Establecer el listener para los clicks en los items
        this.listaIncompletos.setOnItemClickListener((parent, view, position, id) -> {
            // The row's title is taken as the client code; if findCliente returns null the message
            // uses "-sin nombre-" and the dialog still opens.
            IconItem itemSeleccionado = getAdapterIncompletos(this).getItem(position);
            codigoClienteSeleccionado = itemSeleccionado.getTitle();
            clienteSeleccionado = MyApp.getInstance().prefsRepository.findCliente(codigoClienteSeleccionado);
            mensajeConfirmacion = "Desea realizarle un pedido a " + (clienteSeleccionado != null ? clienteSeleccionado.nombre : "-sin nombre-") + "?";
            showDialog(PDV);
        });

        // Works like the incomplete list's listener, reading the item by position from the
        // complete adapter.
        this.listaCompletos.setOnItemClickListener((parent, view, position, id) -> {
            IconItem itemSeleccionado = getAdapterCompletos(this).getItem(position);
            codigoClienteSeleccionado = itemSeleccionado.getTitle();
            clienteSeleccionado = MyApp.getInstance().prefsRepository.findCliente(codigoClienteSeleccionado);
            mensajeConfirmacion = "Desea realizarle un pedido a " + (clienteSeleccionado != null ? clienteSeleccionado.nombre : "-sin nombre-") + "?";
            showDialog(PDV);
        });

        tvTituloReportes.setText("PDVs (venta / target)");
        if (MyApp.getInstance().prefsRepository.isInfaltables()) {
            tvTituloReportes.setText("PDVs (venta / target)".replace("venta", "infaltables"));
        }

        // Initial load order is cargarDatos, then actualizarGrafico, then actualizarSemaforos; the
        // adapters are new and empty here, so no limpiarListas call is needed.
        String zonaId = zonaActual != null ? zonaActual.codigo : null;
        int dia = MyApp.getInstance().prefsRepository.getSelectedDay();

        // Cargar datos
        cargarDatos(zonaActual, dia);

        // Actualizar gráfico
        actualizarGrafico(zonaId);

        // Actualizar semáforos
        actualizarSemaforos(zonaActual != null ? zonaActual.codigo : null);
        // Brings the scroll view back to the top once the lists are filled.
        scrollArriba();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * The order matters: cargarDatos opens cursors and counts matches, actualizarGrafico uses the
     * counts and closes the cursors, limpiarListas empties the adapters, and actualizarSemaforos
     * refills them from the new list.
     */
    public final void recargarDatos() {
        int dia = MyApp.getInstance().prefsRepository.getSelectedDay();
        Zona zonaGuardada = MyApp.getInstance().prefsRepository.getZonaSeleccionada();
        String zonaIdActual = zonaGuardada != null ? zonaGuardada.codigo : null;

        // Cargar nuevos datos
        cargarDatos(zonaGuardada, dia);

        // Actualizar gráfico
        actualizarGrafico(zonaIdActual);

        // Limpiar listas existentes
        limpiarListas();

        // Actualizar semáforos (cargar clientes)
        actualizarSemaforos(zonaGuardada != null ? zonaGuardada.codigo : null);
        scrollArriba();

        // Actualizar título con zona actual
        actualizarTitulo(tituloBase, zonaGuardada);
    }

    // Método para limpiar las listas antes de recargar cualquier dato
    private final void limpiarListas() {
        // notifyDataSetChanged after each clear keeps each ListView in step with its emptied
        // backing list.
        itemsIncompletos.clear();
        adaptadorIncompletos.notifyDataSetChanged();

        itemsCompletos.clear();
        adaptadorCompletos.notifyDataSetChanged();
    }


    /**
     * The loaders run in a fixed order on a cleared list. The per-client loader creates entries.
     * The per-category and zone-wide loaders add to the targets or create entries for zone clients
     * not yet present. Sales are loaded last because cargarVentas only updates clients that
     * already exist.
     */
    public final void cargarDatos(Zona zonas, int dia) {
        // Limpiar la lista y contadores
        articulosSugeridos.clear();
        cantVentasHoy = 0;
        cantVentasHistorico = 0;
        codigosClientesProcesados.clear();

        // Both sales ranges end at finHoy and differ only in their start.
        long inicio = DateUtil.startOfDay(-MyApp.getInstance().prefsRepository.getAvanceDiarioDays()).getTimeInMillis();
        long inicioHoy = DateUtil.startOfDay(0).getTimeInMillis();
        long finHoy = DateUtil.startOfDay(1).getTimeInMillis();
        String zonaCodigo = (zonas != null) ? zonas.codigo : null;

        cursorFiltroCliente = SalesReports.getSuggestedByClientQuery(zonaCodigo); // Obtiene lista de clientes sugeridos por cliente.
        cursorFiltroRamo = SalesReports.getSuggestedByRamoQuery(zonaCodigo); // Obtiene lista de clientes sugeridos por ramo.
        cursorVentasHoy = SalesReports.getProductCountByClientQuery(zonaCodigo, inicioHoy, finHoy, null); // Obtiene venta hoy por cliente.
        cursorVentasHistorico = SalesReports.getProductCountByClientQuery(zonaCodigo, inicio, finHoy, null); // Obtiene venta histórica por cliente.
        cursorFiltroZona = SalesReports.getSuggestedByFilterQuery(zonaCodigo); // Obtiene cantidades sugeridas para todos los clientes de la zona.

        cargarClientesPorCliente(cursorFiltroCliente); // Genera lista de clientes por cliente
        cargarClientesPorRamo(cursorFiltroRamo, zonas, dia); // Genera lista de clientes por ramo
        cargarClientesPorCantidad(cursorFiltroZona, zonas, dia); // Genera lista de clientes por zonas
        cargarVentas(cursorVentasHistorico, false); // Genera listas de  ventas por clientes  en el historico
        cargarVentas(cursorVentasHoy, true); // Genera listas de  ventas por clientes  en el dia
    }

    /**
     * @param cursorCantidades Cursor con resultados de consultas de cantidades
     * @param zonaSeleccionada Zona actual seleccionada por el usuario
     */
    public final void cargarClientesPorCantidad(Cursor cursorCantidades, Zona zonaSeleccionada, int dia) {
        // A day of -1 is sent to the repository as 0.
        int nroDia = dia == -1 ? 0 : dia;
        List<Cliente> listaClientes = proveedorClientes.getClientsByZone(zonaSeleccionada, nroDia);
        try {
            int idx1 = cursorCantidades.getColumnIndex("cantidad");

            // Every row's quantity is added to every client of the zone and day. For example, rows
            // of 1 and 4 raise an existing target of 3 to 8, and a zone client with no entry yet
            // is created with 1 and then raised to 5.
            while (cursorCantidades.moveToNext()) {
                int cantidad = cursorCantidades.getInt(idx1);
                for (Cliente c : listaClientes) {
                    ClienteSugerido posibleCliente = buscarClienteSugerido(c.codigo);
                    if (posibleCliente != null) {
                        posibleCliente.setTarget(posibleCliente.getTarget() + cantidad);
                    } else {
                        ClienteSugerido clienteAAgregar = new ClienteSugerido(
                                c.codigo,
                                c.nombre,
                                cantidad,
                                0, // AVANCE X CLIENTE: valor por defecto
                                0  // AVANCE X CLIENTE: valor por defecto
                        );
                        articulosSugeridos.add(clienteAAgregar);
                    }
                }
            }
        } catch (Exception e) {
            // A failure while reading ends this loader but keeps what was already merged, and the
            // later loaders still run.
            Toast.makeText(getApplicationContext(), "Error cargando lista articulos sugeridos.\n" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }



    /**
     * @param cursorFiltroCliente Cursor con resultados de consultas de filtro de clientes
     */
    public final void cargarClientesPorCliente(Cursor cursorFiltroCliente) {
        String codigoCliente;
        int cantidad;
        try {
            // When a code repeats in the cursor, only its first row counts: the code is marked as
            // processed before the lookup, so later rows with that code are skipped even if
            // findCliente returned null for the first.
            int idx1 = cursorFiltroCliente.getColumnIndex("filtroCodigoCliente");
            int idx2 = cursorFiltroCliente.getColumnIndex("cantidad");

            while (cursorFiltroCliente.moveToNext()) {
                codigoCliente = cursorFiltroCliente.getString(idx1);
                cantidad = cursorFiltroCliente.getInt(idx2);

                if (!codigosClientesProcesados.contains(codigoCliente)) {
                    codigosClientesProcesados.add(codigoCliente);
                    Cliente cliente = MyApp.getInstance().prefsRepository.findCliente(codigoCliente);
                    if (cliente == null) continue;
                    // This loader runs first on a freshly cleared list, so the entry is created
                    // without calling buscarClienteSugerido, and its target starts at the row's
                    // quantity.
                    ClienteSugerido clienteAAgregar = new ClienteSugerido(
                            cliente.codigo,
                            cliente.nombre,
                            cantidad,
                            0, // AVANCE X CLIENTE: valor por defecto
                            0  // AVANCE X CLIENTE: valor por defecto
                    );
                    articulosSugeridos.add(clienteAAgregar);
                }
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Error cargando lista articulos sugeridos.\n" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * @param cursorFiltroRamo     Cursor con resultados de consultas de filtro de ramo de clientes
     * @param zonaSeleccionada     Zona actual seleccionada por el usuario
     * @param nroDia Nro de dia actual para el usuario
     */
    public final void cargarClientesPorRamo(Cursor cursorFiltroRamo, Zona zonaSeleccionada, int nroDia) {
        String denominacionActual;
        int cantidad;
        // A day of -1 is sent to the repository as 0, as in cargarClientesPorCantidad.
        int dia = nroDia == -1 ? 0 : nroDia;
        List<Cliente> listaClientes = proveedorClientes.getClientsByZone(zonaSeleccionada, dia);
        // Only the first row for each category name is used; later rows with the same name are
        // skipped, and their quantities are never added.
        HashSet<String> denominacionesClientesProcesados = new HashSet<>();
        try {
            int idx = cursorFiltroRamo.getColumnIndex("filtroRamo");
            int idx2 = cursorFiltroRamo.getColumnIndex("cantidad");

            while (cursorFiltroRamo.moveToNext()) {
                denominacionActual = cursorFiltroRamo.getString(idx);
                cantidad = cursorFiltroRamo.getInt(idx2);
                if (!denominacionesClientesProcesados.contains(denominacionActual)) {
                    denominacionesClientesProcesados.add(denominacionActual);
                    for (Cliente c : listaClientes) {
                        // The match ignores case, and every zone client in the category gets the
                        // quantity. Example: a client with target 3 from the per-client query and
                        // a category row of 2 ends with target 5.
                        if (c.categoria.equalsIgnoreCase(denominacionActual)) {
                            ClienteSugerido posibleCliente = buscarClienteSugerido(c.codigo);
                            if (posibleCliente != null) {
                                posibleCliente.setTarget(posibleCliente.getTarget() + cantidad);
                            } else {
                                ClienteSugerido clienteAAgregar = new ClienteSugerido(
                                        c.codigo,
                                        c.nombre,
                                        cantidad,
                                        0, // AVANCE X CLIENTE: valor por defecto
                                        0  // AVANCE X CLIENTE: valor por defecto
                                );
                                articulosSugeridos.add(clienteAAgregar);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Error cargando lista articulos sugeridos.\n" + e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * @param cursorVentas cursor con resultados de consultas de venta (historica o diaria)
     */
    public final void cargarVentas(Cursor cursorVentas, boolean esHoy) {
        // With no suggested clients there is nothing to match, so the counters stay at zero.
        if (articulosSugeridos.size() == 0) return;

        String clienteActual;
        int cantidad;

        try {
            int idx1 = cursorVentas.getColumnIndex("clienteCodigo");
            int idx2 = cursorVentas.getColumnIndex("cantidad");

            // Rows for clients that are not in the list are ignored. A match replaces the stored
            // sale with the row's quantity and adds one to the matching counter.
            while (cursorVentas.moveToNext()) {
                clienteActual = cursorVentas.getString(idx1);
                cantidad = cursorVentas.getInt(idx2);
                ClienteSugerido posibleCliente;
                posibleCliente = buscarClienteSugerido(clienteActual);
                if (posibleCliente != null) {
                    if (esHoy) {
                        posibleCliente.setVentaHoy(cantidad);
                        cantVentasHoy++;
                    } else {
                        posibleCliente.setVentaHistorica(cantidad);
                        cantVentasHistorico++;
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Error cargando lista articulos sugeridos vendidos.\n" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    // Método auxiliar para buscar un cliente por código
    public final ClienteSugerido buscarClienteSugerido(String codigo) {
        // Linear search by code; the loaders call it once per client and row, so each call is one
        // pass over the list.
        for (ClienteSugerido cliente : articulosSugeridos) {
            if (cliente.getCodigo().equals(codigo)) {
                return cliente;
            }
        }
        // A null result means the code has no entry yet, and the loaders then create one.
        return null;
    }

    private void actualizarSemaforos(String zonaActual) {
        try {
            // The counters restart from zero, but the adapters are not cleared here, so callers
            // must empty them first, as recargarDatos does with limpiarListas.
            cantSinVender = 0;
            cantIncompletos = 0;
            cantCompletos = 0;

            // Ordenar según el toggle
            if (!modoHoy) {
                // The ascending sort puts the clients that sold least first in both lists.
                Collections.sort(articulosSugeridos, new ClienteSugerido.ComparadorVentaHistorica());
            } else {
                Collections.sort(articulosSugeridos, new ClienteSugerido.ComparadorVentaHoy());
            }

            if (articulosSugeridos.size() > 0) {
                for (ClienteSugerido cliente : articulosSugeridos) {
                    String codigo = cliente.getCodigo();
                    String nombre = cliente.getNombre();
                    int qtyv_h = cliente.getVentaHoy();
                    int qtyv_p = cliente.getVentaHistorica();
                    // qtyv is the sale compared with the target in the current mode; both sales
                    // are still passed on to the row.
                    int qtyv = modoHoy ? qtyv_h : qtyv_p;
                    int qty_t = cliente.getTarget();
                    // The default icon is the completed one. It is replaced when sales are zero,
                    // or when they are above zero but below target. Example with target 5: 0 gives
                    // the unsold icon, 3 the incomplete icon, and 5 or 7 the completed icon.
                    Drawable icono = ContextCompat.getDrawable(getApplicationContext(), R.drawable.selector_color_semaforo_art_sug_completos);
                    int color = ContextCompat.getColor(getApplicationContext(), R.color.greyLgt);

                    if (qtyv == 0) {
                        icono = ContextCompat.getDrawable(getApplicationContext(), R.drawable.selector_color_semaforo_art_sug_sin_vender);
                    } else if (qtyv > 0 && qtyv < qty_t) {
                        icono = ContextCompat.getDrawable(getApplicationContext(), R.drawable.selector_color_semaforo_art_sug_incompletos);
                    }

                    // Zero sales against a positive target also go to the incomplete list. A
                    // client with target 0 and no sales goes to the complete list but is counted
                    // as unsold below.
                    if (qtyv < qty_t) {
                        VisitAdapter adapter = getAdapterIncompletos(this);
                        // The values are passed in the order historic sale, today's sale, target.
                        this.agregarItem(adapter, nombre, codigo, qtyv_p, qtyv_h, qty_t, icono, color);
                    } else {
                        VisitAdapter adapter = getAdapterCompletos(this);
                        this.agregarItem(adapter, nombre, codigo, qtyv_p, qtyv_h, qty_t, icono, color);
                    }

                    // Each client adds to exactly one counter, so the three counters sum to the
                    // number of clients processed.
                    if (qtyv == 0) {
                        cantSinVender++;
                    } else if (qtyv < qty_t) {
                        cantIncompletos++;
                    } else {
                        cantCompletos++;
                    }
                }
            }
        } catch (Exception e) {
            // An exception ends the loop, but the counters, adapters and totals below are still
            // updated with what was added.
            e.printStackTrace();
        }

        // Actualizar UI con los contadores
        tvSinVender.setText(String.valueOf(cantSinVender));
        tvIncompletos.setText(String.valueOf(cantIncompletos));
        tvCompletos.setText(String.valueOf(cantCompletos));

        // Notificar cambios a los adaptadores
        adaptadorIncompletos.notifyDataSetChanged();
        adaptadorCompletos.notifyDataSetChanged();

        // Totals are read back from the adapters, so they are computed only after the items have
        // been added.
        actualizarTotales();
    }

    /**
     * Static accessors through which the listeners reach this activity's adapters.
     */
    public static VisitAdapter getAdapterCompletos(AvanceVentaArtSugeridos activity) {
        return activity.adaptadorCompletos;
    }

    public static VisitAdapter getAdapterIncompletos(AvanceVentaArtSugeridos activity) {
        return activity.adaptadorIncompletos;
    }

    /**
     * Static entry point used by the switch listener; it runs the same reload as onActivityResult.
     */
    public static void recargar(AvanceVentaArtSugeridos avanceVentaArtSugeridos) {
        avanceVentaArtSugeridos.recargarDatos();
    }


    /**
     * IconItem receives the quantities in the order qty_h, qty_t, qty_p, which differs from the
     * order of this method's parameters.
     */
    public final void agregarItem(VisitAdapter adapter, String nombre, String id, int qty_h, int qty_p, int qty_t, Drawable icono, int color) {
        adapter.add(new IconItem(nombre, id, qty_h, qty_t, qty_p, icono, color));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.m_busqueda_y_zonas, menu);

        final MenuItem item = menu.findItem(R.id.action_search);
        // Each text change filters both adapters with the same text.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setQueryHint("Buscar...");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (getAdapterIncompletos(AvanceVentaArtSugeridos.this) != null) {
                    getAdapterIncompletos(AvanceVentaArtSugeridos.this).getFilter().filter(newText);
                }

                if (getAdapterCompletos(AvanceVentaArtSugeridos.this) != null) {
                    getAdapterCompletos(AvanceVentaArtSugeridos.this).getFilter().filter(newText);
                }


                // The counter row is hidden while the query has text and shown again when it is
                // cleared; returning false leaves the default handling to the SearchView.
                if (newText != null && !newText.isEmpty()) {
                    // Ocultar el LinearLayout si hay algún texto en la búsqueda
                    llSemaforo.setVisibility(View.INVISIBLE);
                } else {
                    // Mostrar el LinearLayout si el campo de búsqueda está vacío
                    llSemaforo.setVisibility(View.VISIBLE);
                }

                return false;
            }
        });

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem mi) {
        // The stored zone code, or an empty string when none is stored, is sent to the picker
        // together with the selected day; the return comes back through onActivityResult.
        Zona zonaGuardada = MyApp.getInstance().prefsRepository.getZonaSeleccionada();
        int actionBarId = mi.getItemId();

        if (actionBarId == R.id.filtroZonaDia) {
            Intent iZonas = new Intent(this, ListaClientes_Visitas.class);
            iZonas.putExtra("I_Zona", (zonaGuardada == null ? "" : zonaGuardada.codigo));
            iZonas.putExtra("I_Dia", MyApp.getInstance().prefsRepository.getSelectedDay());
            iZonas.putExtra("verBtnFocos", false);
            startActivityForResult(iZonas, CODIGO_SOLICITUD_VISITAS);
            return true;
        }

        return super.onOptionsItemSelected(mi);
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        // Managed dialogs are created once and then reused, so the message is refreshed here on
        // each showDialog to name the client just tapped.
        AlertDialog alertDialog = (AlertDialog) dialog;
        switch (id) {
            case (PDV):
                alertDialog.setMessage(mensajeConfirmacion);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsLogger.instance.logScreenView(this, "Avance_Articulos_Sugeridos");
    }

    /**
     * The managed dialog mechanism builds this once per id, and onPrepareDialog updates its
     * message afterwards. The confirm button only shows a toast, and the cancel button closes the
     * dialog.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        Dialog dialog;
        Environment.getExternalStorageDirectory();
        switch (id) {
            case (PDV):
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        this,
                        R.style.QuestionAlertDialogTheme
                );
                builder.setTitle("Pedidos")
                        .setMessage(mensajeConfirmacion)
                        .setCancelable(true)
                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Toast.makeText(AvanceVentaArtSugeridos.this,"Estamos trabajando para adaptarlo a las nuevas pantallas.",Toast.LENGTH_SHORT).show();
                            }
                        })
                        .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                return builder.create();
            // Unknown ids get no dialog.
            default:
                dialog = null;
        }
        return dialog;
    }

    /**
     * A null zone is shown as "Todas" in the subtitle.
     */
    public final String getNombreZona(Zona zona) {
        return (zona == null ? "Todas" : zona.name);
    }

    /**
     * The setting is reduced by one unless it is 1. For example, 7 gives "6 días", while 2 and 1
     * both give "1 día". In today's mode the center text is "Hoy" and the count is cantVentasHoy.
     */
    public void actualizarGrafico(String zonaId) {
        int dia = MyApp.getInstance().prefsRepository.getAvanceDiarioDays();
        if (dia != 1) {
            dia--;
        }
        String diaStr = String.valueOf(dia) + (dia == 1 ? " día" : " días");
        if (modoHoy) {
            configurarGrafico(graficoVisitas, zonaId, "Hoy", cantVentasHoy);
        } else {
            configurarGrafico(graficoVisitas, zonaId, diaStr, cantVentasHistorico);
        }
    }

    // Método para actualizar el título con la zona actual
    public final void actualizarTitulo(String tituloBase, Zona zonaActual) {
        // The subtitle reads "Z:" plus the zone name and "D:" plus the weekday label of the
        // selected day.
        setTitle(tituloBase);
        String zonaStr = getNombreZona(zonaActual);
        String diaStr = DateUtil.getWeekdayLabel(MyApp.getInstance().prefsRepository.getSelectedDay());
        String subtituloz = "Z:" + zonaStr + " D:" + diaStr;
        toolbar.setSubtitle(subtituloz);
    }

    public void scrollArriba() {
        // Posting the scroll defers it until the queued layout work has run, so it takes effect
        // after the lists are filled.
        scrollAvance.post(new Runnable() {
            @Override
            public void run() {
                scrollAvance.scrollTo(scrollAvance.getTop(), 0);
            }
        });
    }

    /**
     * The slices are percentages of the suggested clients. For example, 3 buyers out of 12 give
     * 25% and 75%. An empty list gives 0% and 100%. This method also closes the load's cursors,
     * so it must run after cargarDatos and only once per load.
     */
    public final PieData crearDatosPie(String zonaSeleccionada, int cantidadConVentaActual) {
        ArrayList<PieEntry> valores = new ArrayList<>();
        double cantidadConVenta = (double) cantidadConVentaActual;
        int totalClientes = articulosSugeridos.size();

        cursorVentasHistorico.close();
        cursorFiltroRamo.close();
        cursorFiltroCliente.close();
        cursorVentasHoy.close();
        cursorFiltroZona.close();

        // Percentages are computed in double. Example: 5 matched rows among 8 clients give 62.5%
        // and 37.5%, and the labels read 5 and 3.
        double porcentajeCompra = (totalClientes > 0) ? (cantidadConVenta / totalClientes * 100.0) : 0.0;
        double porcentajeNoCompra = (totalClientes > 0) ? ((totalClientes - cantidadConVenta) / totalClientes) * 100.0 : 100.0;

        PieEntry entradaCompra = new PieEntry((float) porcentajeCompra, 0);
        entradaCompra.setLabel("Compradores: " + (int) cantidadConVenta);
        valores.add(entradaCompra);

        PieEntry entradaNoCompra = new PieEntry((float) porcentajeNoCompra, 1);
        entradaNoCompra.setLabel("No Compradores: " + (int) (totalClientes - cantidadConVenta));
        valores.add(entradaNoCompra);


        // Usamos colores predefinidos
        PieDataSet dataSet = new PieDataSet(valores, "");
        // One color per slice: the first for buyers and the second for non-buyers.
        dataSet.setColors(AvanceVentaArtSugeridos.coloresPie);

        PieData data = new PieData(dataSet);
        // PercentFormatter formats the values, which already hold percentages.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.WHITE);

        return data;
    }

    /**
     * crearDatosPie runs here, so each call closes the current load's cursors.
     */
    public final void configurarGrafico(PieChart grafico, String zonaId, String textoCentral, int cantidadConVentaActual) {

        grafico.setData(crearDatosPie(zonaId, cantidadConVentaActual));

        grafico.setCenterText(textoCentral);
        grafico.setCenterTextColor(Color.BLACK);
        grafico.setCenterTextSize(15f);

        // Configuración del área del gráfico
        grafico.setHoleRadius(50f);              // Tamaño del hueco central
        grafico.setTransparentCircleRadius(50f); // Borde transparente
        // Extra padding around the pie, in the order left, top, right, bottom.
        grafico.setExtraOffsets(5, 10, 5, 10);
        Description desc = new Description();
        grafico.setDescription(desc);
        // The description object is replaced and then disabled, so no description text is drawn.
        grafico.getDescription().setEnabled(false);

        // Desactiva el dibujo de etiquetas dentro del gráfico en sí, solo se verán en la leyenda
        grafico.setDrawSliceText(false);

        // Establece el texto a mostrar cuando no hay datos
        grafico.setNoDataText("");


        // Configuración de la leyenda
        Legend legend = grafico.getLegend();
        // The legend sits vertically at the top right and carries the slice labels, since slice
        // text is turned off above.
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setYEntrySpace(0f);
        legend.setYOffset(0f);
        legend.setTextSize(10f);

        // Deshabilita las interacciones con el gráfico
        grafico.setTouchEnabled(false);

        // Animación de entrada
        grafico.animateXY(2000, 2000);

        // Forces the chart to redraw with the new data and settings.
        grafico.invalidate();
    }

    // Método para actualizar los resultados totales
    public final void actualizarTotales() {
        // Sums every item in both adapters: getSpacing goes to today's total, getWidth to the
        // historic total and getHeight to the target total.
        int sumaVentasHoy = 0;
        int sumaVentasHistorico = 0;
        int sumaTargets = 0;

        // Recorrer lista incompletos
        for (int i = 0; i < adaptadorIncompletos.getCount(); i++) {
            IconItem item = adaptadorIncompletos.getItem(i);
            sumaVentasHoy += item.getSpacing();
            sumaVentasHistorico += item.getWidth();
            sumaTargets += item.getHeight();
        }

        // Recorrer lista completos
        for (int i = 0; i < adaptadorCompletos.getCount(); i++) {
            IconItem item = adaptadorCompletos.getItem(i);
            sumaVentasHoy += item.getSpacing();
            sumaVentasHistorico += item.getWidth();
            sumaTargets += item.getHeight();
        }

        // Actualizar los TextView con los totales
        tvSumaVentasHoy.setText(String.valueOf(sumaVentasHoy));
        tvSumaVentasHistorico.setText(String.valueOf(sumaVentasHistorico));
        tvSumaTarget.setText(String.valueOf(sumaTargets));
    }

}
