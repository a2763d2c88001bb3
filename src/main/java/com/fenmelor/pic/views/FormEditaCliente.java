/*
 * Edits one stored client: onCreate loads the client named by the "codigo" extra into the form,
 * and text watchers and clicks raise the shared cambios flag. Saving copies every field back,
 * persists the client, and then either finishes or asks whether to send the data as a novelty.
 * Back and save both go through the dialogs built in onCreateDialog, whose buttons call saveClient
 * or closeForm. The coordinate button first asks for fine location permission. LocationFetchTask
 * then registers GpsLocationListener, polls the lat and lng fields the listener fills, and writes
 * them into the coordinates view as "lat;lng".
 */
package com.fenmelor.pic.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Ramo;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.fenmelor.pic.util.CondIvaDescriptions;
import com.fenmelor.pic.util.ThemeHelper;
import com.fenmelor.pic.util.enums.CondIvaEnum;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.messages.AppConstants;
import app.permissions.PermissionDialogs;
import app.permissions.PermissionRequester;
import app.permissions.PermissionResultListener;
import app.permissions.RationaleListener;

@SuppressLint("NewApi")
public class FormEditaCliente extends BaseActivity implements View.OnClickListener, TextWatcher {
	public Button saveButton, addButton;
	public EditText phone, province, address, locality, comment, category,
			contactName, mobile, email, postalCode,taxId;
	public CheckBox alcoholLicense;
	public EditText businessName;
	public Spinner condIvaSpinner;
	public Activity activity;
	public Cliente cliente;
	public TextView clientId;
	public TextView coordinates;
	public ImageButton coordinatesButton;
	public EditText orderField;
	public String clienteId;
	/**
	 * Ids passed to showDialog and matched in onCreateDialog: dialogAtras asks whether to save
	 * changes, and dialogAvisoNovedad asks whether to send the data as a novelty.
	 */
	public final int dialogAtras = 0;
	public final int dialogAvisoNovedad = 1;
	/**
	 * Raised by every text watcher callback, the licence checkbox, the IVA spinner and a long
	 * press on the coordinates. onCreate resets it because filling the fields fires the watchers.
	 */
	public boolean cambios = false;
	/**
	 * Set only by the back handler, so answering No in the save dialog also closes the form. After
	 * the save button it stays false, and No just dismisses the dialog.
	 */
	public boolean exit = false;
	/**
	 * True while LocationFetchTask runs, from onPreExecute to onPostExecute.
	 */
	public boolean getting = false;
	/**
	 * Written by GpsLocationListener and read by LocationFetchTask, which treats lat still at 0 as
	 * no fix yet.
	 */
	public double lat = 0, lng = 0;
	public LocationManager locationManager;
	public LocationListener locationListener = null;
	public Criteria c;
	/**
	 * intentos counts the one-second polls of LocationFetchTask. At limit 7 the task stops, so a
	 * fetch waits about seven seconds at most.
	 */
	public int intentos = 0, limit = 7;
	public ProgressDialog progress;
	/**
	 * Passed to the settings dialog shown when location permission is denied.
	 */
	public final int LOCATION_PERMISSION = 50;
	public LocationFetchTask locationTask;

	/**
	 * Static entry point used by the dialog and back callbacks to finish with RESULT_OK.
	 */
	public static void closeForm(FormEditaCliente form) {
		form.finishWithResult();
		
	}

	private void initViews() {
		saveButton = (Button) this.findViewById(R.id.btEditaClienteGuardar);
		addButton = (Button) this.findViewById(R.id.btEditaClienteMas);
		businessName = (EditText) findViewById(R.id.etEditaClienteRazonSocial);
		taxId = (EditText) findViewById(R.id.etEditaClienteCuit);
		province = (EditText) findViewById(R.id.etEditaClienteProvincia);
		address = (EditText) findViewById(R.id.etEditaClienteDireccion);
		locality = (EditText) findViewById(R.id.etEditaClienteLocalidad);
		phone = (EditText) findViewById(R.id.etEditaClienteTelefono);
		mobile = (EditText) findViewById(R.id.etEditaClienteCelular);
		category = (EditText) findViewById(R.id.etEditaClienteCategoria);
		email = (EditText) findViewById(R.id.etEditaClienteEmail);
		alcoholLicense = (CheckBox) findViewById(R.id.cbEditaClienteLicencia);
		postalCode = (EditText) findViewById(R.id.etEditaClienteCodPostal);
		contactName = (EditText) findViewById(R.id.etEditaClienteContactoNombre);
		coordinates = (TextView) findViewById(R.id.etEditaClienteCoordenadas);
		coordinatesButton = (ImageButton) findViewById(R.id.imbEditaClienteCoordenadas);
		comment = (EditText) findViewById(R.id.etEditaClienteComentario);
		clientId = (TextView) this.findViewById(R.id.pdvTitleCodigo);
		condIvaSpinner = (Spinner) findViewById(R.id.spinnerCondIva);
		orderField = (EditText) findViewById(R.id.etEditaClienteOrden);


		// Watchers are attached before onCreate fills the fields, so each setText there raises
		// cambios; onCreate clears the flag afterwards.
		businessName.addTextChangedListener(this);
		taxId.addTextChangedListener(this);
		address.addTextChangedListener(this);
		province.addTextChangedListener(this);
		locality.addTextChangedListener(this);
		phone.addTextChangedListener(this);
		mobile.addTextChangedListener(this);
		category.addTextChangedListener(this);
		email.addTextChangedListener(this);
		postalCode.addTextChangedListener(this);
		contactName.addTextChangedListener(this);
		coordinates.addTextChangedListener(this);
		comment.addTextChangedListener(this);
		orderField.addTextChangedListener(this);

		
		// All four clicks go to onClick, which switches on the view id.
		coordinatesButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		addButton.setOnClickListener(this);
		alcoholLicense.setOnClickListener(this);

	}

	/**
	 * Asks for a fine, high-power provider that reports speed; onPreExecute hands these criteria
	 * to getBestProvider.
	 */
	private void createCriteria() {
		c = new Criteria();
		c.setAccuracy(Criteria.ACCURACY_FINE);
		c.setAltitudeRequired(false);
		c.setBearingRequired(false);
		c.setSpeedRequired(true);
		c.setCostAllowed(true);
		c.setPowerRequirement(Criteria.POWER_HIGH);
	}

	private void finishWithResult() {
		// The result intent carries no extras, so the caller only learns that the form closed with
		// RESULT_OK.
		Intent returnIntent = new Intent();
		setResult(RESULT_OK,returnIntent);
		finish();
	}

	/**
	 * Any edit raises cambios, so the flag is set identically here, in beforeTextChanged and in
	 * onTextChanged.
	 */
	@Override
	public void afterTextChanged(Editable arg0) {
		cambios = true;
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		cambios = true;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// With changes, asks whether to save. Without changes, an existing client (not esAlta)
			// goes straight to the novelty question, and a new one does nothing.
			case R.id.btEditaClienteGuardar:
				if (cambios) showDialog(dialogAtras);
				else if (!cliente.esAlta) showDialog(dialogAvisoNovedad);
				break;
			case R.id.cbEditaClienteLicencia:
				cambios = true;
				break;
			// Offers the novelty question without saving the form first.
			case R.id.btEditaClienteMas:
				showDialog(dialogAvisoNovedad);
				break;
			case R.id.imbEditaClienteCoordenadas:
				// If the permission is granted, LocationFetchTask starts. If it is denied, the
				// settings dialog opens. When a rationale is needed, an explanatory message is
				// shown instead.
				mRequestObject = PermissionRequester.withActivity(this).request(Manifest.permission.ACCESS_FINE_LOCATION).setGrantedListener(new PermissionResultListener() {
					@Override
					public void onFinished() {
						// ACTIVAR GPS
						locationTask = new LocationFetchTask();
						locationTask.execute();
					}
				}).setDeniedListener(new PermissionResultListener() {
					@Override
					public void onFinished() {
						PermissionDialogs.showSettingsDialog(FormEditaCliente.this, LOCATION_PERMISSION);
					}
				}).setRationaleListener(new RationaleListener() {
					@Override
					public void onRationaleNeeded(String s) {
						PermissionDialogs.showMessageDialog(FormEditaCliente.this, getString(R.string.msgExplicativoPermisoAUbicacion));
					}
				}).start(100);
				break;
			default:
				break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (MyApp.getInstance().isBeesMode) {
			//Determinamos el tema que tendra la actividad
			setTheme(R.style.beesTheme);
		} else {
			setTheme(R.style.AppThemeAxNoActionBar);
		}
		setContentView(R.layout.lay_editar_cliente);

		// Back with unsaved changes shows the save dialog with exit set, so its No button closes
		// the form. With no changes the form finishes at once.
		getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				// If a location fetch is running and nothing was edited, the form closes without
				// waiting for the fetch.
				if (getting && !cambios) {
					FormEditaCliente.closeForm(FormEditaCliente.this);
				}

				FormEditaCliente.this.exit = true;

				if (cambios) {
					FormEditaCliente.this.showDialog(FormEditaCliente.this.dialogAtras);
				} else {
					FormEditaCliente.closeForm(FormEditaCliente.this);
				}
			}
		});

		// On API 35 and above, the root layout's bottom margin is the system bar inset minus the
		// keyboard inset. For example, a 48 px navigation bar with the keyboard hidden gives a 48
		// px margin. With system bars hidden the margin is 0.
		if (Build.VERSION.SDK_INT >= 35) {
			View mainLay = this.findViewById(R.id.rlEditClient);
			ViewCompat.setOnApplyWindowInsetsListener(mainLay, (v, insets) -> {
				Insets systemBars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
				Insets imeInsets = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.ime());

				boolean statusVisible = insets.isVisible(androidx.core.view.WindowInsetsCompat.Type.systemBars());
				ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

				if (statusVisible) {
					mlp.bottomMargin = systemBars.bottom - imeInsets.bottom;
				} else {
					mlp.bottomMargin = 0;
				}
				v.setLayoutParams(mlp);
				return insets;
			});
		}

		activity = this;
		initViews();

		// Built once here, then shown and dismissed by LocationFetchTask. The user can cancel it,
		// which hides it but does not stop the task.
		progress = new ProgressDialog(this);
		progress.setTitle("GPS");
		progress.setMessage("Obteniendo ubicación...");
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setCancelable(true);

		/// GET PARAMETROS
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// A missing "codigo" extra becomes the empty string, which is then looked up like any
			// other code.
			clienteId = extras.getString(("codigo")) == null ? "" : extras.getString("codigo");
			clientId.setText(AppConstants.HASH_SYMBOL + clienteId);
			// Obtenemos los datos del cliente seleccionado
			cliente = MyApp.getInstance().prefsRepository.findCliente(clienteId);
			// Each field is null-checked on its own, so a stored null simply leaves that view
			// empty.
			if (cliente != null) {
				// CARGAMOS LOS DATOS RESPECTIVOS DE LA VISTA
				if (cliente.nombre != null)
					businessName.setText(cliente.nombre);
				if (cliente.cuit != null)
					taxId.setText(cliente.cuit);
				if (cliente.direccion != null)
					address.setText(cliente.direccion);
				if (cliente.provincia != null)
					province.setText(cliente.provincia);
				if (cliente.gps != null)
					coordinates.setText(cliente.gps);
				if (cliente.telefono != null)
					phone.setText(cliente.telefono);
				if (cliente.localidad != null)
					locality.setText(cliente.localidad);
				if (cliente.contactoNombre != null)
					contactName.setText(cliente.contactoNombre);
				if (cliente.contactoCelular != null)
					mobile.setText(cliente.contactoCelular);
				if (cliente.email != null)
					email.setText(cliente.email);
				if (cliente.codigoPostal != null)
					postalCode.setText(cliente.codigoPostal);
				if (cliente.categoria != null)
					category.setText(cliente.categoria);
				if (cliente.licenciaAlcohol != null)
					alcoholLicense.setChecked(cliente.licenciaAlcohol);
				if (cliente.Observaciones != null)
					comment.setText(cliente.Observaciones);
				loadCondIvaSpinner(cliente.condicionIVA);
				if (cliente.ordenAlta != null)
					orderField.setText(String.valueOf(cliente.ordenAlta));
			}
			else
			{
				// Without a matching client, the save and coordinate buttons are disabled; the
				// other fields stay editable.
				saveButton.setEnabled(false);
				coordinatesButton.setEnabled(false);
			}
		}

		// A long press clears the coordinates, which also raises cambios through the text watcher.
		// Returning true consumes the press, so no click follows.
		coordinates.setOnLongClickListener(new View.OnLongClickListener() {
			/**
			 * Limpiamos el string de gps y devolvemos true
			 * para que soporte solamente click largos.
			 */
			@Override
			public boolean onLongClick(View arg0) {
				coordinates.setText("");
				return true;
			}
		});

		// Set up here, but updates only start in LocationFetchTask.onPreExecute.
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		createCriteria();
		locationListener = new GpsLocationListener();

		// CAMBIOS
		if (savedInstanceState == null)
			cambios = false;
		ThemeHelper.setMenuButtonBackground(getApplicationContext(), saveButton);
		ThemeHelper.setMenuButtonBackground(getApplicationContext(), addButton);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
		);
	}



	@Override
	public Dialog onCreateDialog(int id) {
		AlertDialog.Builder builder;
		AlertDialog alert;
		switch (id) {
		case dialogAtras:
			builder = new AlertDialog.Builder(this,R.style.QuestionAlertDialogTheme);
			builder.setTitle("Advertencia!");
			builder.setMessage("¿Desea guardar los cambios realizados?")
			.setCancelable(true);
			builder.setPositiveButton("Si",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							// Si saves; saveClient then shows the novelty question or finishes,
							// depending on esAlta.
							saveClient();
						}
					});
			builder.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
							if (exit) {
								FormEditaCliente.closeForm(FormEditaCliente.this);
							}
						}
					});
			// Cancelar only closes the dialog and keeps the form open, even when it was reached
			// through back.
			builder.setNeutralButton("Cancelar",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();

						}
					});
			alert = builder.create();
			return alert;
		case dialogAvisoNovedad:
			builder = new AlertDialog.Builder(this,R.style.QuestionAlertDialogTheme);
			builder.setTitle("Sugerencia!");
			builder.setMessage("¿Enviar los datos como Novedad?")
					.setCancelable(true);
			builder.setNeutralButton("Cancelar",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();

						}
					});
			builder.setPositiveButton("Si",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							// Si marks the client with novelty 1 and sets its novelty code to 0;
							// No marks it with 0. Both answers show a toast and close the form.
							MyApp.getInstance().clientRepository.updateNovelty(1,cliente);
							MyApp.getInstance().clientRepository.setNoveltyCode(0,cliente.codigo);
							Toast.makeText(getApplicationContext(),"Se enviarán los datos correspondientes como novedad.", Toast.LENGTH_LONG).show();
							FormEditaCliente.closeForm(FormEditaCliente.this);
						}
					});
			builder.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							MyApp.getInstance().clientRepository.updateNovelty(0,cliente);
							Toast.makeText(getApplicationContext(),"No se enviarán los datos correspondientes como novedad.", Toast.LENGTH_LONG).show();
							FormEditaCliente.closeForm(FormEditaCliente.this);
						}
					});
			alert = builder.create();
			return alert;
		default:
			return null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsLogger.instance.logScreenView(this, "Form_Edita_Cliente");
	}

	@Override
	public void onDestroy() {
		// Stops updates in case a fetch is still running when the activity is destroyed.
		if (locationManager != null && locationListener != null)
			locationManager.removeUpdates(locationListener);
		super.onDestroy();
	}

	/***************************************************************************************************
	 * Methods
	 **************************************************************************************************/
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		cambios = true;
	}

	/**
	 * Copies every view back into cliente and persists it with guardar. It then asks the novelty
	 * question for an existing client, or finishes for a new one (esAlta). It needs a loaded
	 * cliente, which is why onCreate disables the save button when the lookup fails.
	 */
	public void saveClient() {
		cliente.nombre = businessName.getText().toString().trim();
		cliente.cuit = taxId.getText().toString().trim();
		cliente.direccion = address.getText().toString().trim();
		cliente.provincia = province.getText().toString().trim();
		cliente.localidad = locality.getText().toString().trim();
		cliente.telefono = phone.getText().toString().trim();
		cliente.Observaciones = comment.getText().toString().trim();

		// Sets Condicion IVA
		if(condIvaSpinner.getSelectedItemPosition() != AdapterView.INVALID_POSITION){
			String condIvaDescription = condIvaSpinner.getSelectedItem().toString();
			if(condIvaDescription != null && !condIvaDescription.isEmpty()){
				CondIvaEnum condIva = CondIvaEnum.Companion.fromLargeDescription(condIvaDescription);
				if(condIva != null)
					this.cliente.condicionIVA = condIva.getId();
			}
			else
				this.cliente.condicionIVA = "";
		}

		String categoria = category.getText().toString().trim();
		// An unknown category creates a new Ramo whose codigo is one more than the last stored
		// one; for example, a last codigo of "12" gives "13". An empty category is stored under
		// the name "Vacio". The last codigo must parse as an integer, or parseInt throws.
		Ramo r = MyApp.getInstance().prefsRepository.findRamo(categoria);
		if (r == null) {
			Ramo lastRamo = Ramo.getAll().last();

			int ult_codigo_ramo = Integer.parseInt(lastRamo.codigo);
			r = new Ramo();
			r.codigo = String.valueOf(ult_codigo_ramo + 1);
			r.name = (categoria == null || categoria.equals("")) ? "Vacio"
					: categoria;
			r.guardar();
		}
		cliente.ramo = r;
		cliente.categoria = category.getText().toString().trim();


		cliente.email = email.getText().toString().trim();
		boolean licencia = alcoholLicense.isChecked();
		cliente.codigoPostal = postalCode.getText().toString().trim();
		cliente.contactoNombre = contactName.getText().toString().trim();
		cliente.contactoCelular = mobile.getText().toString().trim();
		cliente.gps = coordinates.getText().toString().trim();
		cliente.licenciaAlcohol = licencia;

		// dirty is set and flagEnviado cleared before guardar writes the record.
		cliente.dirty = true;
		cliente.flagEnviado = 0;

		// Obtengo el ordenAlta si se seteo
		String ordenAltaEditable = orderField.getText().toString();
		Integer ordenAlta = null;
		if(ordenAltaEditable != null && !ordenAltaEditable.isEmpty()){
			ordenAlta = Integer.parseInt(ordenAltaEditable);
		}
		cliente.ordenAlta = ordenAlta;
		cliente.guardar();

		Toast.makeText(getApplicationContext(), "Cliente editado con éxito!",Toast.LENGTH_SHORT).show();
		MyApp.getInstance().configStore.loadVentaData();

		// DIALOG PARA NOVEDAD
		if (!cliente.esAlta) {
			showDialog(dialogAvisoNovedad);
		}
		else{
		    this.finishWithResult();
        }
	}

	/**
	 * Fills the spinner with a blank first entry followed by the long descriptions, then selects
	 * the entry matching the stored id. A null or unknown id, or one whose description is not in
	 * the list, leaves the blank entry selected.
	 */
	public final void loadCondIvaSpinner(String condIva){
		List<String> largeDescriptions = new ArrayList<>();
		largeDescriptions.add("");
		largeDescriptions.addAll(CondIvaDescriptions.INSTANCE.getLargeDescriptions());
		ArrayAdapter<String> adaptador = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, largeDescriptions);
		adaptador.setDropDownViewResource(R.layout.row_simple_spinner);
		condIvaSpinner.setAdapter(adaptador);

		if(condIva != null){
			CondIvaEnum condIvaEnum = CondIvaEnum.Companion.fromId(condIva);
			if(condIvaEnum != null){
				int condIvaPosition = adaptador.getPosition(condIvaEnum.getLargeDescription());
				if(condIvaPosition != AdapterView.INVALID_POSITION)
					condIvaSpinner.setSelection(condIvaPosition);
			}
		}

		// Attached after the initial selection; any selection event the spinner reports afterwards
		// raises cambios.
		condIvaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				cambios = true;
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}

	/***************************************************************************************************
	 * Inner Classes
	 **************************************************************************************************/
	public class GpsLocationListener implements LocationListener {

		@Override
		public void onLocationChanged(Location location) {
			// Fixes without an accuracy value are ignored, so lat stays at 0 and LocationFetchTask
			// keeps polling.
			if (location.hasAccuracy()) {
				lat = location.getLatitude();
				lng = location.getLongitude();
			}
		}

		@Override
		public void onProviderDisabled(String provider) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}
	}

	/**
	 * Runs one location fetch: onPreExecute starts updates, doInBackground waits for lat to
	 * change, and onPostExecute stops updates and shows the result.
	 */
	public class LocationFetchTask extends AsyncTask<String, Void, Integer> {
		@Override
		public Integer doInBackground(String... params) {
			int result = 1;
			// Polls once a second until a fix arrives or intentos reaches limit. lat is not reset
			// between fetches, so a later fetch ends at once with the earlier fix.
			while (lat == 0) {
				try {
					Thread.sleep(1000);
					intentos++;
					if (intentos >= limit) {
						return 1;
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			return result;
		}

		@Override
		public void onPostExecute(Integer result) {
			getting = false;
			locationManager.removeUpdates(locationListener);
			// Resetting the counter gives the next fetch its full seven polls.
			intentos = 0;
			progress.dismiss();
			// After a timeout with no fix, this writes "0.0;0.0"; a fix of lat -34.6 and lng -58.4
			// gives "-34.6;-58.4". Setting the text also raises cambios.
			coordinates.setText(lat + ";" + lng);
		}

		@Override
		public void onPreExecute() {
			getting = true;
			progress.show();
			// Uses the best enabled provider matching the criteria, asking for updates at most
			// every 1 ms and 1 m. With no enabled provider nothing is requested, and the task just
			// waits out the limit.
			String provider = locationManager.getBestProvider(c, true);
			if (provider != null)
				locationManager.requestLocationUpdates(
						provider, 1, 1,
						locationListener);
		}
	}

}
