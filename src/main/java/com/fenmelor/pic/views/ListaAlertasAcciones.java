/*
 * Lists the follow-up actions for the current client. onCreate applies the theme chosen by a
 * feature flag and sets up the toolbar, then attaches an AlertActionsAdapter over an empty list.
 * It reads the name, address and code from the intent extras and the client itself from the prefs
 * repository, then fills the header and calls loadAcciones. loadAcciones maps each stored Accion
 * to an OptionItem numbered from 1 and adds those items to the adapter.
 */
package com.fenmelor.pic.views;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.core.content.ContextCompat;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.Accion;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import config.FeatureFlags;
import com.fenmelor.pic.util.AnalyticsLogger;

import app.adapter.ActionMapper;
import app.adapter.AlertActionsAdapter;
import app.base.BaseActivity;
import app.model.OptionItem;

import java.util.ArrayList;
import java.util.List;

public class ListaAlertasAcciones extends BaseActivity {

    public Toolbar toolbar;
    public TextView tv_nombreAlerta;
    public ListView lv_acciones;
    public String nombreCliente, direccion, codigoCliente;
    public Cliente cliente;
    public ArrayList<OptionItem> items = null;
    public AlertActionsAdapter m_adapter;

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Title and subtitle stay null-valued when the activity was started without extras.
     */
    private void bindHeader() {
        this.setTitle(nombreCliente);
        toolbar.setSubtitle(direccion);
        tv_nombreAlerta.setText("Acciones");
    }

    /**
     * Needs m_adapter to exist already, which onCreate ensures by building it before this call;
     * with no current client or no stored actions the list stays empty.
     */
    public final void loadAcciones() {

        if (cliente != null) {
            List<Accion> acciones =
                    MyApp.getInstance().prefsRepository.getAccionesCliente(cliente.codigo);

            if (acciones != null) {

                int positionCounter = 0;

                for (Accion ac : acciones) {

                    // Incremented before mapping, so positions start at 1 and leave gaps for
                    // skipped items: with three actions where the second maps to null, the items
                    // get positions 1 and 3.
                    positionCounter++;

                    OptionItem item =
                            ActionMapper.fromAction(ac, positionCounter);

                    if (item != null) {
                        m_adapter.add(item);
                    }
                }

                // One refresh after all additions rather than one per item.
                m_adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so the layout inflates with it.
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

        lv_acciones = findViewById(R.id.lvAlerta);
        tv_nombreAlerta = findViewById(R.id.tvNombreAlerta);

        items = new ArrayList<>();
        m_adapter = new AlertActionsAdapter(ListaAlertasAcciones.this, R.layout.row_item_acciones_alerta, items);

        lv_acciones.setItemsCanFocus(true);
        lv_acciones.setAdapter(m_adapter);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            nombreCliente = extras.getString("nombreCliente");
            direccion = extras.getString("direCliente");
            codigoCliente = extras.getString("codigoCliente");

            // The client comes from the repository's current client rather than from
            // codigoCliente, and it stays null without extras.
            cliente = MyApp.getInstance().prefsRepository.getClienteActual();
        }

        bindHeader();
        loadAcciones();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only on the first creation.
        AnalyticsLogger.instance.logScreenView(this, "Lista_Alerta_Acciones");
    }
}
