/*
 * Shows per-rubro coverage rows for a client, or, when the "preferences" extra is true, an
 * editable list of per-rubro quantities. In normal mode onCreate first fills itemsByRubro from two
 * cursor queries: products grouped by rubro, and products sold within the suggestion window under
 * the key "SUGERIDOS". buildRubroRows then turns each Rubro into a StatusItem that carries its
 * quantity, minimum and product text. The adapter's change listener sets hasUnsavedChanges, which
 * the back handler checks before opening the save confirmation dialog. saveList writes every row's
 * name and progress as one preference string and closes the screen.
 */
package com.fenmelor.pic.views;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import config.FeatureFlags;
import com.fenmelor.pic.model.Rubro;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.fenmelor.pic.util.DateUtil;

import app.adapter.CoberturaAlertAdapter;
import app.adapter.LabelItemFactory;
import app.base.BaseActivity;
import app.messages.PreferencesHelper;
import app.model.StatusItem;
import app.reports.SalesReports;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListaAlertasCobertura extends BaseActivity {

    public Toolbar toolbar;
    public TextView tv_nombreAlerta;
    public ListView lv_cobertura;
    public String nombreCliente, direccion, codigoCliente;
    public Cliente cliente;
    public ArrayList<StatusItem> items = null;
    public CoberturaAlertAdapter m_adapter;
    /**
     * Read when the activity object is constructed, before onCreate, so MyApp's repository must
     * already be usable at that point.
     */
    public List<Rubro> rubros = MyApp.getInstance().prefsRepository.getRubros();
    /**
     * Taken from the "preferences" extra; it stays false when extras are missing.
     */
    public boolean preferencesMode = false;
    public final int saveMenuItemId = 1;
    public final int confirmDialogId = 0;
    public boolean initialized = false;
    public boolean hasUnsavedChanges = false;
    /**
     * Keys are upper-cased rubro names or "SUGERIDOS", and values are display lines; when a key
     * repeats, only the first list stored for it is kept.
     */
    public HashMap<String, List<String>> itemsByRubro = new HashMap<String, List<String>>();

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void bindTitle() {
        this.setTitle(nombreCliente);
        toolbar.setSubtitle(direccion);
        tv_nombreAlerta.setText("Cobertura por Rubro");
    }

    /**
     * Groups consecutive cursor rows with the same upper-cased rubro into one list, so rows must
     * arrive ordered by rubro; a rubro that reappears after another group is dropped by the
     * containsKey check.
     */
    @SuppressWarnings("deprecation")
    public final void loadArticulos() {
        String rubro = "";
        int cantUnidades = 0, cantBultos = 0, acumulado = 0;
        String codigoP = "";
        String desc = "";

        Cursor cursor = SalesReports.getRubroProductsByClientQuery(codigoCliente);

        try {

            int n = cursor.getCount();

            if (n != 0) {

                int indexRubro = cursor.getColumnIndex("rubro");
                int indexCodigo = cursor.getColumnIndex("producto");
                int indexACantidad = cursor.getColumnIndex("cant"); // not used b/c we use bulto and unidad instead
                int indexCantDesc = cursor.getColumnIndex("descripcion");
                int indexBultos = cursor.getColumnIndex("b");
                int indexUnidades = cursor.getColumnIndex("u");
                int indexAcumulado = cursor.getColumnIndex("bultosMasUnidades");

                cursor.moveToNext();

                if (n > 0) {
                    // The first row is read ahead into these locals; each pass of the inner loop
                    // formats the held row and then reads the next one.
                    rubro = cursor.getString(indexRubro).toString().toUpperCase();
                    codigoP = cursor.getString(indexCodigo);
                    desc = cursor.getString(indexCantDesc);
                    String aCantidad = cursor.getString(indexACantidad);
                    cantBultos = cursor.getInt(indexBultos);
                    cantUnidades = cursor.getInt(indexUnidades);
                    acumulado = cursor.getInt(indexAcumulado);
                }

                String rubroImediato = rubro;

                int i = 0;

                // Trace for rows A, A, B: the first pass adds rows 0 and 1, reads B so that i = 2,
                // and stores A with two lines; the second pass adds row 2, moveToNext fails so i =
                // 3, and it stores B with one line.
                while (i < n) {

                    List<String> listArticulos = new ArrayList<String>();

                    rubroImediato = rubro;

                    // i counts consumed rows, so the loop ends once every row is formatted, even
                    // when the rubro name is unchanged.
                    while ((i < n) && rubro.equals(rubroImediato)) {
                        String listaCantidad = codigoP + " - " + desc + ":   " + formatBultosUnidades(cantBultos, cantUnidades, acumulado);
                        listArticulos.add(listaCantidad);

                        if (cursor.moveToNext()) {
                            i++;
                            rubroImediato = cursor.getString(indexRubro).toUpperCase();
                            codigoP = cursor.getString(indexCodigo);
                            desc = cursor.getString(indexCantDesc);
                            String aCantidad = cursor.getString(indexACantidad);
                            cantBultos = cursor.getInt(indexBultos);
                            cantUnidades = cursor.getInt(indexUnidades);
                            acumulado = cursor.getInt(indexAcumulado);
                        } else {
                            i++;
                        }
                    }

                    if (!itemsByRubro.containsKey(rubro)) {
                        itemsByRubro.put(rubro, listArticulos);
                    }

                    rubro = rubroImediato;
                }
            }
        } catch (Exception e) {
            // Any failure is reported in a toast, and the groups stored before the failure remain
            // in itemsByRubro.
            Toast.makeText(getApplicationContext(), "Error cargando lista de articulos." + "\n" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @SuppressWarnings("deprecation")
    public final void loadSugeridos() {
        // The query range runs from DateUtil.startOfDay of the negated suggested-days setting up
        // to DateUtil.startOfDay(1), both in epoch millis.
        int defaultSugerido = -1 * MyApp.getInstance().prefsRepository.getDiasSugeridos();
        long desde = DateUtil.startOfDay(defaultSugerido).getTimeInMillis();
        long hasta = DateUtil.startOfDay(1).getTimeInMillis();

        String codigoP = "";
        String desc = "";

        List<String> sugeridos = new ArrayList<String>();

        Cursor cursor = SalesReports.getProductCountByClientQuery(null, desde, hasta, codigoCliente);

        try {

            int n = cursor.getCount();

            if (n != 0) {

                int indexCodigo = cursor.getColumnIndex("producto");
                int indexCantDesc = cursor.getColumnIndex("descripcion");
                int indexBultos = cursor.getColumnIndex("b");
                int indexUnidades = cursor.getColumnIndex("u");
                int indexAcumulado = cursor.getColumnIndex("bultosMasUnidades");

                int cantBultos = 0, cantUnidad = 0, bultosMasUnidades = 0;

                while (cursor.moveToNext()) {
                    codigoP = cursor.getString(indexCodigo);
                    desc = cursor.getString(indexCantDesc);
                    cantBultos = cursor.getInt(indexBultos);
                    cantUnidad = cursor.getInt(indexUnidades);
                    bultosMasUnidades = cursor.getInt(indexAcumulado);

                    String cantidadTotal = formatBultosUnidades(cantBultos, cantUnidad, bultosMasUnidades);
                    String articulo = codigoP + " - " + desc + ":   " + cantidadTotal;

                    sugeridos.add(articulo);

                }

                // Stored only when the query returned rows, under the same key that buildRubroRows
                // checks for the SUGERIDOS rubro.
                if (!itemsByRubro.containsKey("SUGERIDOS")) {
                    itemsByRubro.put("SUGERIDOS", sugeridos);
                }
            }

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Error cargando art. sugeridos vendidos." + "\n" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A positive combined count overrides the separate counts: (2, 5, 0) gives "B.2  U.5", while
     * (2, 5, 29) gives "B.0  U.29".
     */
    public final String formatBultosUnidades(int cantBultos, int cantUnidades, int bultosMasUnidades) {
        String bultos = "B.";
        String unidades = "U.";

        if (bultosMasUnidades > 0) {
            bultos = bultos + String.valueOf(0);
            unidades = unidades + String.valueOf(bultosMasUnidades);
        } else {
            bultos = bultos + String.valueOf(cantBultos);
            unidades = unidades + String.valueOf(cantUnidades);
        }

        return bultos + "  " + unidades;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (FeatureFlags.INSTANCE.isBeesEnabled()) {
            this.setTheme(R.style.beesTheme);
        } else {
            this.setTheme(R.style.AppThemeAxNoActionBar);
        }

        setContentView(R.layout.a_lista_alertas);

        toolbar = findViewById(R.id.toolbar);

        if (FeatureFlags.INSTANCE.isBeesEnabled()) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_bees));
            toolbar.getContext().setTheme(R.style.ToolbarDarkOverflowBees);
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_masuno));
            toolbar.getContext().setTheme(R.style.ToolbarDarkOverflow);
        }

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getOnBackPressedDispatcher().addCallback(ListaAlertasCobertura.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The managed dialog created in onCreateDialog is shown only when the adapter has
                // reported a change; otherwise back closes the screen directly.
                if (hasUnsavedChanges) {
                    showDialog(confirmDialogId);
                } else {
                    finish();
                }
            }
        });

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            nombreCliente = extras.getString("nombreCliente");
            direccion = extras.getString("direCliente");
            codigoCliente = extras.getString("codigoCliente");

            cliente = MyApp.getInstance().prefsRepository.getClienteActual();

            preferencesMode = extras.getBoolean("preferences");

        }

        lv_cobertura = findViewById(R.id.lvAlerta);
        tv_nombreAlerta = findViewById(R.id.tvNombreAlerta);

        // Per-rubro quantities from preferences; in preferences mode they also take the place of
        // the minimums map.
        HashMap<String, Integer> cantARubro = MyApp.getInstance().prefsRepository.getCantidadesPorRubro(this.getApplicationContext(), rubros);

        items = new ArrayList<>();
        m_adapter = new CoberturaAlertAdapter(ListaAlertasCobertura.this, R.layout.row_item_cobertura_x_rubro_alerta, items);

        lv_cobertura.setItemsCanFocus(true);

        lv_cobertura.setAdapter(m_adapter);

        bindTitle();

        // Product text must be loaded before buildRubroRows, which copies it into each row.
        if (!preferencesMode) {
            loadArticulos();
            loadSugeridos();
        }

        buildRubroRows(preferencesMode, cantARubro);

        // listener que marca cambios
        m_adapter.setChangeListener(new CoberturaAlertAdapter.OnQuantityChangedListener() {
            @Override
            public void onQuantityChanged() {
                hasUnsavedChanges = true;
            }
        });

        m_adapter.setRowExpandListener(new CoberturaAlertAdapter.OnRowExpandListener() {
            @Override
            public void onRowExpanded(boolean show, int position, String rubro) {
                // Only expanding the SUGERIDOS row triggers the delayed focus and selection of its
                // position; collapses and other rows do nothing here.
                if (show && rubro.equalsIgnoreCase("SUGERIDOS")) {
                    lv_cobertura.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lv_cobertura.requestFocusFromTouch();
                            lv_cobertura.setSelection(position);
                        }
                    }, 150);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsLogger.instance.logScreenView(this, "Lista_Alerta_Cobertura");
    }

    /**
     * Adds one row per Rubro, in the repository's order; a null rubros list produces no rows.
     */
    public final void buildRubroRows(boolean preferencesMode, HashMap<String, Integer> cantARubro) {
        try {
            HashMap<String, Integer> ventaMinimaRubro;

            if (!preferencesMode) {
                ventaMinimaRubro = MyApp.getInstance().prefsRepository.getVentaMinimaPorRubro(cliente);
            } else {
                ventaMinimaRubro = cantARubro;
            }

            int comprasRecientes = 0;

            if (!preferencesMode) {
                comprasRecientes = MyApp.getInstance().prefsRepository.getComprasRecientes(cliente);
            }

            int n = rubros != null ? rubros.size() : 0;
            int vMin = 0;
            int averageQty = 0;

            for (int i = 0; i < n; i++) {
                Rubro rubro = rubros.get(i);
                String r = rubro.name.toUpperCase();

                // In preferences mode vMin is never assigned, so every row receives 0 as its
                // minimum.
                if (!preferencesMode) {
                    if (r.equalsIgnoreCase("SUGERIDOS")) {
                        // The SUGERIDOS row uses the recent-purchases count instead of a per-rubro
                        // minimum.
                        vMin = comprasRecientes;
                    } else {
                        vMin = ventaMinimaRubro.get(r) != null ? ventaMinimaRubro.get(r).intValue() : 0;
                    }
                }

                // A rubro missing from the quantities map counts as 0.
                int k = cantARubro.get(r) != null ? cantARubro.get(r).intValue() : 0;

                List<String> listaArticulos = itemsByRubro.containsKey(r) ? itemsByRubro.get(r) : null;

                StringBuilder articulosBuilder = new StringBuilder();

                if (listaArticulos != null) {
                    for (String a : listaArticulos) {
                        articulosBuilder.append(a).append("\n");
                    }
                }

                String articulosFinal = articulosBuilder.toString();
                if (articulosFinal.length() > 0) {
                    // Drops the trailing newline: the lines "a" and "b" become "a\nb".
                    articulosFinal = articulosFinal.substring(0, articulosFinal.length() - 1);
                }

                // averageQty is always passed as 0 here.
                StatusItem si = LabelItemFactory.fromText(r, k, vMin, averageQty, this.preferencesMode, articulosFinal);

                m_adapter.add(si);
            }

        } catch (Exception e) {
            // Rows added before a failure stay in the adapter, and the refresh below still runs.
            e.printStackTrace();
        }

        m_adapter.notifyDataSetChanged();
    }

    @Override
    @Deprecated
    public Dialog onCreateDialog(int id) {
        // Reached through the deprecated showDialog; "Si" saves, which also finishes, "No" closes
        // without saving, "Cancelar" only dismisses, and unknown ids return null.
        switch (id) {
            case confirmDialogId:

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.QuestionAlertDialogTheme);

                builder.setTitle("Advertencia!");

                builder.setMessage("\u00bfDesea guardar los cambios realizados?")
                        .setCancelable(true)
                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                saveList();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                finish();
                            }
                        });

                builder.setNeutralButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // Create the alert box
                AlertDialog alertDialog = builder.create();

                return alertDialog;
        }

        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save action exists only in preferences mode; in the bees variant its icon is tinted
        // black.
        if (preferencesMode) {
            MenuItem menuItem;
            if (FeatureFlags.INSTANCE.isBeesEnabled()) {
                Drawable iconDraw = getResources().getDrawable(R.mipmap.ic_menu_save, null);
                iconDraw.setTint(ContextCompat.getColor(getApplicationContext(), R.color.black));
                menuItem = menu.add(0, saveMenuItemId, 0, "Guardar").setIcon(iconDraw);
            } else {
                menuItem = menu.add(0, saveMenuItemId, 0, "Guardar").setIcon(R.mipmap.ic_menu_save);
            }
            MenuItemCompat.setShowAsAction(menuItem, 2);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == saveMenuItemId) {
            saveList();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @SuppressWarnings("deprecation")
    public final void saveList() {
        StringBuffer ventaMinData = new StringBuffer();

        int count = m_adapter.getCount();

        for (int i = 0; i < count; i++) {
            StatusItem item = m_adapter.getItem(i);
            // The minimum the up/down buttons set is the row's progress (the stored value it was loaded with).
            ventaMinData.append(item.getName()).append(",").append(item.getProgress()).append(";");
        }

        String pref = ventaMinData.toString();
        if (pref.length() > 0) {
            pref = pref.substring(0, pref.length() - 1);
        }

        PreferencesHelper.saveVentaMinRubro(getApplicationContext(), pref);

        Toast.makeText(getApplicationContext(), "Guardado con exito", Toast.LENGTH_SHORT).show();

        finish();
    }
}
