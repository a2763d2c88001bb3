/*
 * Shows a read-only list of the current client's investments. onCreate picks the theme and toolbar
 * colours for the active mode, binds an adapter over an empty list, then fills it from the
 * investments stored for the client and refreshes once. The client's name and address arrive as
 * intent extras and only label the screen; the data comes from the stored current client. Up
 * navigation finishes the activity, and each resume logs a screen view.
 */
package com.fenmelor.pic.views;

import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.adapter.InvestmentMapper;
import app.adapter.InversionesAlertAdapter;
import app.base.BaseActivity;
import app.model.InversionItem;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.Inversion;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.util.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

public class ListaAlertasInversiones extends BaseActivity {

	public Toolbar toolbar;

	public ListView lvAlerta;
	public TextView tvAlerta;
	public InversionesAlertAdapter adapter;
	public ArrayList<InversionItem> items = null;
	
	public Cliente client;
	public String nombreCliente;
	public String direCliente;
	public String codigoCliente;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The theme has to be set before setContentView so the inflated layout and toolbar pick up
        // the styles of the active mode.
        if(MyApp.getInstance().isBeesMode)
    		this.setTheme(R.style.beesTheme);
    	else
    		this.setTheme(R.style.AppThemeAxNoActionBar);
        
        setContentView(R.layout.a_lista_alertas);
        
        /***** Inicio Toolbar *****/
        
        toolbar = (Toolbar)findViewById(R.id.toolbar);  
		  
		if(MyApp.getInstance().isBeesMode){
			toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_bees));    	
			toolbar.getContext().setTheme(R.style.ToolbarDarkOverflowBees);
		}
		else{
			toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_masuno));    	
			toolbar.getContext().setTheme(R.style.ToolbarDarkOverflow);
		}
		
		setSupportActionBar(toolbar);
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    
	    /***** Fin Toolbar *****/
        
	    lvAlerta = (ListView)findViewById(R.id.lvAlerta);
	    tvAlerta = (TextView)findViewById(R.id.tvNombreAlerta);
	    
        items = new ArrayList<InversionItem>();
        adapter = new InversionesAlertAdapter(this, R.layout.row_item_inversiones_alerta, items);
        
        lvAlerta.setItemsCanFocus(true);
        lvAlerta.setAdapter(adapter);
        
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
        	nombreCliente = extras.getString("nombreCliente");
        	direCliente = extras.getString("direCliente");
        	codigoCliente = extras.getString("codigoCliente");
        	// The client is only read when extras are present, so a launch without extras leaves
        	// client null, shows no items and sets a null title and subtitle.
        	client = MyApp.getInstance().prefsRepository.getClienteActual();
        }
        
		this.setTitle(nombreCliente);
        toolbar.setSubtitle(direCliente);
        tvAlerta.setText("Inversiones"); 
        
		if(client != null){
	        List<Inversion> inversiones = MyApp.getInstance().prefsRepository.getInvestments(client.codigo);
	        
	        // A null list from the repository leaves the empty list on screen without a refresh.
	        if(inversiones != null){
	        	
	        	// i is a 1-based running number handed to the mapper; it advances even when the
	        	// mapper returns null and the item is skipped, so if the second investment maps to
	        	// null the third still gets 3.
	        	int i = 0;
	        	for(Inversion inversion : inversiones){
	        		i++;
	        		
	        		InversionItem item = InvestmentMapper.fromInversion(inversion, i);
	        		if(item != null)
	        			adapter.add(item);
	        	}
	        	adapter.notifyDataSetChanged();
	        }
		}
    }  
	
	@Override
	public boolean onSupportNavigateUp() {
	    finish();
	    return true;
	}
	
	@Override
    public void onResume() {
        super.onResume();
        AnalyticsLogger.instance.logScreenView(this, "Lista_Alerta_Inversiones");
    }
}
