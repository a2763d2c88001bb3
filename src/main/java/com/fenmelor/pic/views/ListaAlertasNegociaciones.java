/*
 * Lists the negotiations that apply to the current client, loading them off the main thread.
 * onCreate styles the toolbar for the active mode, labels the screen from the intent extras and
 * starts LoadAdapterTask. The task shows the progress bar, calls loadAdapter in the background,
 * then hides the bar and binds the result. loadAdapter's adapter is also stored in the adapter
 * field, which the search box in the options menu filters; until that happens, typing in the
 * search has no effect.
 */
package com.fenmelor.pic.views;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import app.adapter.ArticleDetailMapper;
import app.adapter.NegotiationsAdapter;
import app.base.BaseActivity;
import app.model.DetailItem;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.util.AnalyticsLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ListaAlertasNegociaciones extends BaseActivity {

	public Toolbar toolbar;
	
	public Activity activity;
	
	public ListView lvAlerta;
	public TextView tvAlerta;
	public NegotiationsAdapter adapter;
	public ArrayList<DetailItem> items = null;
	
	public Cliente client;
	public String nombreCliente;
	public String direCliente;
	public String codigoCliente;
	
	public ProgressBar pbAlertas;
	public final int kind = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	        
	    if(MyApp.getInstance().isBeesMode)
	    	this.setTheme(R.style.beesTheme);
	    else
	    	this.setTheme(R.style.AppThemeAxNoActionBar);
	        
	    setContentView(R.layout.a_lista_alertas);
	        
	    activity = this;
	        
	    /***** Inicio Toolbar *****/
	        
	    toolbar = (Toolbar)findViewById(R.id.toolbar);
			  
		if(MyApp.getInstance().isBeesMode){
				
			toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_bees));    	
			toolbar.getContext().setTheme(R.style.ToolbarDarkOverflowBees);
			
			// In the bees mode the collapse arrow and the overflow icon are tinted black; the
			// other mode sets the collapse arrow untinted and leaves the overflow icon as it is.
			Drawable icon = getDrawable(R.drawable.ic_icon_arrow_back);
			if(icon != null)
				icon.setTint(ContextCompat.getColor(this, R.color.black));
			toolbar.setCollapseIcon(icon);
			
			Drawable overflowIcon = toolbar.getOverflowIcon();
			if(overflowIcon != null)
				overflowIcon.setTint(ContextCompat.getColor(this, R.color.black));
			toolbar.setOverflowIcon(overflowIcon);
		}
		else{
			toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_masuno));    	
			toolbar.getContext().setTheme(R.style.ToolbarDarkOverflow);
			
			toolbar.setCollapseIcon(R.drawable.ic_icon_arrow_back);
		}
			
		setSupportActionBar(toolbar);
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		    
	    /***** Fin Toolbar *****/
	    
	    pbAlertas = (ProgressBar)findViewById(R.id.pbAlertas);
	    lvAlerta = (ListView)findViewById(R.id.lvAlerta);
	    tvAlerta = (TextView)findViewById(R.id.tvNombreAlerta);
	        
        lvAlerta.setItemsCanFocus(true);
        
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

        	nombreCliente = extras.getString("nombreCliente");
        	direCliente = extras.getString("direCliente");
        	codigoCliente = extras.getString("codigoCliente");
        	// client is only read when extras exist; without them it stays null and loadAdapter
        	// returns null, so no list is ever bound.
        	client = MyApp.getInstance().prefsRepository.getClienteActual();
        }
        
		this.setTitle(nombreCliente);
        toolbar.setSubtitle(direCliente);
        tvAlerta.setText("Negociaciones"); 
		
		new LoadAdapterTask().execute();
	}
	
	public class LoadAdapterTask extends AsyncTask<String, Void, NegotiationsAdapter> {

        @Override
        public NegotiationsAdapter doInBackground(String... params) {
        	
        	// Runs on a background thread; the field is assigned here as well as returned, so the
        	// search filter and onPostExecute refer to the same adapter.
        	adapter = loadAdapter();
        	
        	return adapter;
        }

        @Override
        public void onPostExecute(final NegotiationsAdapter adapter) {
        	
        	// The bar is hidden even when the result is null, leaving an empty list under the
        	// title.
        	pbAlertas.setVisibility(View.GONE);
        	
        	if(adapter != null){
	        	lvAlerta.setAdapter(adapter);
	        	adapter.notifyDataSetChanged();
        	}
        	
        	super.onPostExecute(adapter);
        }
        
        @Override
        public void onPreExecute() {
        	
        	pbAlertas.setVisibility(View.VISIBLE);
        	
        	super.onPreExecute();
        }
	}
	
	public final NegotiationsAdapter loadAdapter(){
		
        // A fresh backing list is created on every call, so a new load never shares items with an
        // earlier adapter.
        items = new ArrayList<DetailItem>();
        NegotiationsAdapter alertAdapter = new NegotiationsAdapter(activity, R.layout.row_item_negociaciones_alerta, items);
        
        // Returns null rather than an empty adapter when there is no client; onPostExecute then
        // binds nothing.
        if(client == null)
			return null;
        
        String bonId = client.bonifId;
        String lista = client.lista;
        
        // Negotiations are looked up by the client's bonifId and lista, not by its code.
        HashMap<String, String> detalleMap = MyApp.getInstance().prefsRepository.getNegotiations(bonId, lista);
        
        try{
        	// Entries follow HashMap iteration order, which is unspecified, and ++i numbers them
        	// from 1; a null item from the mapper is skipped but still uses up its number.
        	int i=0;
	        Iterator<Map.Entry<String, String>> it = detalleMap.entrySet().iterator();
	        
	        while (it.hasNext()) {
	    		Map.Entry<String, String> entry = it.next();
	    		
	    		DetailItem item = ArticleDetailMapper.buildArticleItem(entry.getKey(), ++i, entry.getValue());
	    		if(item != null)
	    			alertAdapter.add(item);
        	}
        }
        catch(Exception ex){
        	// Any failure, including a null map from the repository, is only printed; the adapter
        	// is returned with whatever items were added before it, possibly none.
        	ex.printStackTrace();
        }
        
        return alertAdapter;
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
	
		MenuInflater inflater = getMenuInflater();
		// The shared articles menu is reused, so the five entries looked up below are hidden and
		// only the search action is wired to this list.
		inflater.inflate(R.menu.m_articulos, menu);
		
		MenuItem searchItem = menu.findItem(R.id.action_search);
		SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
			    
		searchView.setQueryHint("Buscar...");
	    
	    // Filtering runs on every keystroke against the loaded adapter; returning false from both
	    // callbacks leaves the SearchView's default handling in place.
	    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
	
				@Override
				public boolean onQueryTextSubmit(String arg0) {
					return false;
				}
	
				@Override
				public boolean onQueryTextChange(String searchText) {
					
					if(adapter != null)
						adapter.getFilter().filter(searchText);
					
					return false;
				}
	    });
	    
	    MenuItem menu_rubros = menu.findItem(R.id.mi_rubros);
	    MenuItem menu_ver_todos = menu.findItem(R.id.mi_articulos_vertodos);
	    MenuItem menu_actualizar = menu.findItem(R.id.mi_actualizar);
	    MenuItem menu_stock = menu.findItem(R.id.mi_actualizarStock);
	    MenuItem menu_imagenes = menu.findItem(R.id.mi_actualizarimagenes);
	    
	    menu_rubros.setVisible(false);
	    menu_ver_todos.setVisible(false);
	    menu_actualizar.setVisible(false);
	    menu_stock.setVisible(false);
	    menu_imagenes.setVisible(false);
	    
	    return true;
	}

	@Override
	public boolean onSupportNavigateUp() {
	    finish();
	    return true;
	}
	
	@Override
    public void onResume() {
        super.onResume();
        AnalyticsLogger.instance.logScreenView(this, "Lista_Alerta_Negociaciones");
    }
}
