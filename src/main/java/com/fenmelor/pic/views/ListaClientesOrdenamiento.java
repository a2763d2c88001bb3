/*
 * Lets the user reorder the clients to visit on the selected day by dragging rows, then stores
 * that order. onCreate builds the drag list from the day's clients through addCliente and addRow;
 * each drop moves an Order, recolours it and sets cambiado. Saving runs SalvarOrdenTask, which
 * calls salvarOrden off the main thread and, on success, records that a custom order is in use and
 * finishes with RESULT_OK. Restoring resets the seller's visit order through the route repository,
 * rebuilds the list and saves it the same way.
 */
package com.fenmelor.pic.views;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.adapter.ClientPosAdapter;
import app.messages.AppConstants;
import app.messages.PreferencesHelper;
import app.model.Order;
import app.repository.ClientRepository;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.ClienteDiaVisita;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.fenmelor.pic.util.DateUtil;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListaClientesOrdenamiento extends ListActivity implements View.OnClickListener {

	public DragSortListView listView;
	
	public ClientPosAdapter adapter;
	public ProgressDialog progressDialog;

	public ArrayList<Order> rows = null;

	public Button btRestaurarOrden;
	public Button btGuardarOrden;

	/**
	 * cambiado is set by any drop or restore and decides whether back or the save button asks to
	 * save; flagSalir marks that the save dialog came from the back key, so answering No also
	 * leaves.
	 */
	public boolean cambiado = false;
	public boolean flagSalir = false;
	
	public List<Cliente> listaClientesDia;
	public HashMap<String, String> listaClientesDiaBuscar;

	public TextView cantidadToolbar;
	
	/**
	 * Result of the last salvarOrden, 1 saved and 2 failed; onPostExecute reads this field.
	 */
	public int guardadoExito;
	
	/**
	 * Dialog ids for showDialog: modo_chosedn opens the restore dialog, while the save dialog uses
	 * the literal id 3.
	 */
	public final int modo_chosedn = 1;
	public final int modo_chosed = 2;
	public final int modo_choseu = 3;
	public final int modo_choseup = 4;
	
	public static final int ORIGEN = AppConstants.RED;
	public static final int MODIFICADO = AppConstants.BLUE_LIGHT;
	
	/**
	 * Read from the application singleton when the activity object is constructed, before
	 * onCreate; it supplies the day's clients for both the first load and a restore.
	 */
	public ClientRepository clienteRepository = MyApp.getInstance().licenseManager;
	
	public final void initProgress()
	{
	 	// Not cancelable, so the spinner stays until SalvarOrdenTask's onPostExecute dismisses it.
	 	progressDialog = new ProgressDialog(this);
    	progressDialog.setMessage("Guardando...");
    	progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    	progressDialog.setCancelable(false);
	}

	//Ejecuta guardado
	public final int salvarOrden()
	{
		// Returns 1 when the whole list was handed to saveVisitOrder and 2 when anything threw; an
		// exception while building the entries means saveVisitOrder is not called at all.
		int exito = 0;
		int cantidad = 0;
		int dia = MyApp.getInstance().prefsRepository.getSelectedDay();
		
		cantidad = listView.getAdapter().getCount();
		
		ArrayList<ClienteDiaVisita> arregloClientesDia = new ArrayList<ClienteDiaVisita>();
		
		try
		{
			for (int i = 0; i < cantidad; i++) 
			{
				Order item = adapter.getItem(i);
				
				// A throwaway row view is built for position i so the position number can be read
				// from the text the adapter writes into tvNumCliPos.
				View rowView = listView.getAdapter().getView(i, null, null);
				TextView tvNumPos = rowView.findViewById(R.id.tvNumCliPos);
				TextView tvCodigo = rowView.findViewById(R.id.tvRowResultadoEnvioTitle);
				
				ClienteDiaVisita clienteDia = new ClienteDiaVisita();
				// The displayed code is the part before the first dot, so the full code is taken
				// from the row item's fullCode, where addRow keeps it.
				clienteDia.codigo = item.getFullCode();
				clienteDia.cuit = item.getDetail();
				// An empty position stores 0; text that is not a number throws
				// NumberFormatException and the save returns 2.
				String pos = tvNumPos.getText().toString();
				if(pos != null && !pos.isEmpty())
					clienteDia.orden = Integer.parseInt(pos);
				else
					clienteDia.orden = 0;
				clienteDia.dirty = 1;
				clienteDia.dia = dia;

				arregloClientesDia.add(clienteDia);			
			}
			
			MyApp.getInstance().routeRepository.saveVisitOrder(arregloClientesDia);
		}
        catch(Exception ex){
        	exito = 2;
        	return exito;
        }

		exito = 1;
		return exito;
	}
	
	public DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
		@Override
		public void drop(int from, int to) {
			
			// Any drop counts as a change, even one that puts the row back where it was.
			cambiado = true;

			// The item must be read at from before it is removed; remove then insert shifts the
			// others, e.g. dragging row 3 to 0 moves rows 0 to 2 down one place.
			Order item = adapter.getItem(from);
			item.setSortOrder(MODIFICADO);
			
			adapter.notifyDataSetChanged();

			adapter.remove(item);
			adapter.insert(item, to);
		}
	};

	public DragSortListView.DragScrollProfile dragScrollProfile = new DragSortListView.DragScrollProfile() {
		@Override
		public float getSpeed(float w, long t) {
			// Above 0.8 the speed is the row count per millisecond, e.g. 50 rows gives 50000; at
			// or below it the speed is linear, 0.5 giving 5.
			if (w > 0.8f) {
				// Traverse all views in a millisecond
				return adapter.getCount() / 0.001f;
			} else {
				return 10.0f * w;
			}
		}
	};
	
	public final void addRow(String codigo, String titulo, String punteo, String cuit, String imagenUri, String codigoUnico, int tipo, boolean startSelected, int color) {
		Order item = new Order(codigo, titulo, punteo, cuit, imagenUri, codigoUnico, -1L, tipo, startSelected, color);
		adapter.add(item);
	}

	public final void restaurarOrdenServer(){

		// A failed reset is only printed and the list is still rebuilt; the seller code passed is
		// null when no seller is stored.
		try{
			String codigoVendedor = null;
			
			if(MyApp.getInstance().prefsRepository.getSeller() != null){
				codigoVendedor = MyApp.getInstance().prefsRepository.getSeller().codigo;
			}
			
			MyApp.getInstance().routeRepository.resetVisitOrder(codigoVendedor);
			
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		MyApp.getInstance().configStore.loadClienteSettings();

		List<Cliente> clientesDia = clienteRepository.getClientsByZone(null, MyApp.getInstance().prefsRepository.getSelectedDay());

		// A null client list returns early, leaving the old rows and cambiado untouched, although
		// the save that the restore dialog starts afterwards still runs.
		if(clientesDia == null)
			return;
		
		cambiado = true;
		
		adapter.clear();
		
		adapter.notifyDataSetChanged();
		
		cantidadToolbar.setText( " Día: " + DateUtil.getWeekdayLabel(MyApp.getInstance().prefsRepository.getSelectedDay()) + "  (" + clientesDia.size() + ")" );
		
		for (int i = 0; i < clientesDia.size(); i++) 
		{
			Cliente cliente = clientesDia.get(i);
			// Rows are rebuilt in the order getClientsByZone returns them, which is what the
			// following save stores.
			addCliente(cliente, i, true, false, "4", null);
		}
		adapter.notifyDataSetChanged();
	}		

	public final void addCliente(Cliente cliente, int posicion, boolean startSelected, boolean removeable, String modo, HashMap<String, HashMap<Integer, Integer>> cantidadesPersistidas){

		String codigo = cliente.codigo;
		
		String nombre = cliente.nombre;
				
		String direccion = cliente.direccion;
		
		String cuit = cliente.cuit;
				
		String zone = cliente.getZona().name;
		
		int indice;

		String codigoTitulo;
		
		// With startSelected false the displayed code is null; both callers shown pass true.
		if(!startSelected){
			
			adapter.getItem(posicion);
			codigoTitulo = null;
		}
		else{
			
			// The displayed code is the text before the first dot, e.g. "1045.2" shows "1045"; a
			// code without a dot, or one starting with a dot, is shown whole.
			indice = codigo.indexOf('.');
			
			if(indice > 0){
				codigoTitulo = codigo.substring(0, indice);
			}else{
				codigoTitulo = codigo;
			}
			
			if (modo != null){
				modo.equals("4");
			}
		}
				
		// Each row starts unselected with type -2 and the GRAY_DARKER colour, and the zone name in
		// parentheses is put before the address.
		addRow(codigoTitulo, nombre, "(" + zone + ") " + direccion, cuit, null, codigo, -2 , false, AppConstants.GRAY_DARKER);
	}
	
	public final void initControles()
	{
		cantidadToolbar = findViewById(R.id.tvZonayCantToolbarOrden);
		btRestaurarOrden = findViewById(R.id.btRestaurarOrden);
		btGuardarOrden = findViewById(R.id.btGuardarOrden);

		btRestaurarOrden.setOnClickListener(this);
		btGuardarOrden.setOnClickListener(this);
	}

	public class SalvarOrdenTask extends AsyncTask<String, Float, Integer> {

        @Override
        public Integer doInBackground(String... agruments) {
        	        	
        	// salvarOrden runs here, off the main thread; its result goes into the field that
        	// onPostExecute checks.
        	guardadoExito = salvarOrden();
        	return guardadoExito;
        }
        
        @Override
        public void onProgressUpdate(Float... progress) {
             
        }

        @Override
        public void onPostExecute(final Integer result) {
        	
        	// The spinner is dismissed in both outcomes, but only a result of 1 records the custom
        	// order, reloads settings, shows a toast and finishes; on 2 the screen stays open with
        	// no message.
        	progressDialog.dismiss();

        	if(guardadoExito == 1){
        		PreferencesHelper.saveUsaOrdenPropio(getApplicationContext(), true);
        		MyApp.getInstance().configStore.loadClienteSettings();
        		Toast.makeText(getApplicationContext(), "Grabado con éxito!", Toast.LENGTH_SHORT).show();
        		exitApp();
        	}
        }
        
        @Override
        public void onPreExecute() {

        	progressDialog.show();
        }
	}
	
	public final void exitApp(){
		
		// RESULT_OK is sent on every exit through here: after a save, after back with no changes,
		// and after declining to save on back.
		setResult(RESULT_OK, new Intent());
		finish();
	}
	
	@Override
	public void onBackPressed() {
		flagSalir = true;
		
		// Unsaved changes turn the back key into the save question; otherwise the screen closes at
		// once.
		if(cambiado)
			showDialog(3);
		else
			exitApp();
	}
	
	
	@Override
	public void onClick(View btn) {
		int id = btn.getId();
		if (id == R.id.btRestaurarOrden) {
			showDialog(modo_chosedn);
		}
		else if (id == R.id.btGuardarOrden) {
			
			// The save button does nothing until something has changed.
			if(cambiado)
				showDialog(3);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if(MyApp.getInstance().isBeesMode)
    		this.setTheme(R.style.beesTheme);
    	else
    		this.setTheme(R.style.AppThemeAxNoActionBar);    	
                
        setContentView(R.layout.a_lista_mod_pos);
        
        // On API 35 and above the decor view takes the side and bottom system bar and cutout
        // insets as padding on black, while the content view takes only the status bar height as
        // top padding in the mode's dark colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View rootView = getWindow().getDecorView();

            ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            	Insets barsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                
                v.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.black));
                
                v.setPadding(barsInsets.left, 0, barsInsets.right, barsInsets.bottom);
                return insets;
            });

            View navigationView = findViewById(android.R.id.content);
            ViewCompat.setOnApplyWindowInsetsListener(navigationView, (v, insets) -> {
            	Insets barsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                
                if(MyApp.getInstance().isBeesMode)
                	v.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.primary_dark_bees));
                else
                	v.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.primary_dark));
                
                v.setPadding(0, barsInsets.top, 0, 0);
                return insets;
            });
        }
        
        initControles();
        initProgress();

        // Must exist before rows are added, since it maps displayed codes to full codes.
        listaClientesDiaBuscar = new HashMap<String, String>();
        
    	listView = (DragSortListView) getListView();
    	listView.setDropListener(onDrop);
        listView.setDragScrollProfile(dragScrollProfile);
        
        rows = new ArrayList<Order>();
        		
    	adapter = new ClientPosAdapter(this, R.layout.row_cliente_mod_pos, rows);
        setListAdapter(adapter);
        
		// A null list returns before the header is set, leaving the list empty.
		listaClientesDia = clienteRepository.getClientsByZone(null, MyApp.getInstance().prefsRepository.getSelectedDay());
		
		if(listaClientesDia == null)
			return;
		
		try{
			cantidadToolbar.setText( " Día: " + DateUtil.getWeekdayLabel(MyApp.getInstance().prefsRepository.getSelectedDay()) + "  (" + listaClientesDia.size() + ")" );
			
			for (int i = 0; i < listaClientesDia.size(); i++) 
			{
				// Codes with a dot at index 1 or later are keyed by their prefix, e.g. "1045.2"
				// under "1045"; others map to themselves, and a later client with the same key
				// replaces the earlier entry.
				if(listaClientesDia.get(i).codigo.indexOf(".") > 0)
				{
					String id = listaClientesDia.get(i).codigo.substring(0, listaClientesDia.get(i).codigo.indexOf("."));
					listaClientesDiaBuscar.put(id, listaClientesDia.get(i).codigo);
				}
				else
				{
					listaClientesDiaBuscar.put(listaClientesDia.get(i).codigo, listaClientesDia.get(i).codigo);
				}		

				Cliente cliente = listaClientesDia.get(i);
				addCliente(cliente, i, true, false, "4", null);
			}
			
			adapter.notifyDataSetChanged();
		}
		catch(Exception ex){
			Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	

	@Override
	public Dialog onCreateDialog(int id) {
		AlertDialog.Builder builder = null;
		switch (id) {
		case (modo_chosedn):
			
			builder = new AlertDialog.Builder(ListaClientesOrdenamiento.this, R.style.QuestionAlertDialogTheme);
			builder.setTitle("Restaurar");
			builder.setMessage("¿Desea restaurar el orden original? Se perderá el orden propio.").setCancelable(false);
			builder.setPositiveButton("Si",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							
							// Restore rebuilds the list first and then saves it, so the reset
							// order is stored right away and the activity finishes on success.
							restaurarOrdenServer();
							
							SalvarOrdenTask salvadoTask = new SalvarOrdenTask(); 
							salvadoTask.execute("");
						}
					});
			builder.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							dialog.dismiss();
						}
					});
			
			return builder.create();
			
		case (3):
			
			builder = new AlertDialog.Builder(ListaClientesOrdenamiento.this, R.style.QuestionAlertDialogTheme);
			builder.setTitle("Guardar");
			builder.setMessage("¿Desea guardar los cambios?").setCancelable(false);
			builder.setPositiveButton("Si",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
													
							SalvarOrdenTask salvadoTask = new SalvarOrdenTask(); 
							salvadoTask.execute("");
						}
					});
			builder.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							
							dialog.dismiss();
							
							// No only closes the dialog when it came from the save button; after
							// the back key it also leaves without saving.
							if(flagSalir){
								exitApp();
							}
						}
					});
			
			return builder.create();
			
		}
		return null;
	}
	
	@Override
    public void onResume() {
        super.onResume();
        AnalyticsLogger.instance.logScreenView(this, "Lista_Clientes_Ordenamiento");
    }
	
	@Override
    public void onStart() {
        super.onStart();
        
        // activeActivities drops its entry at index 0 whenever adding this makes it hold more than
        // one.
        MyApp.activeActivities.add(this);
        if(MyApp.activeActivities.size() > 1){
        	MyApp.activeActivities.remove(0);
        }
        
        // The novelties update is scheduled only on a first run with the alarm flag set.
        if(MyApp.firstRun){
        	if(MyApp.hasNoveltiesAlarmSet){
        		MyApp.getInstance().scheduleNoveltiesUpdate();
        	}
        }
	}

	@Override
	public void onStop() {
		super.onStop();

		// Stopping for a configuration change keeps the entry; the recreated instance's onStart
		// then adds itself and drops the entry at index 0.
		if(!this.isChangingConfigurations())
			MyApp.activeActivities.remove(this);
	}
}
