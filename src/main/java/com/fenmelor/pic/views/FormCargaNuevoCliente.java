/*
 * Runs a form that builds one customer record from user input, optionally prefilled from the
 * launching intent's extras. On save it checks the CUIT and code, builds a Cliente and hands it to
 * the license manager. The save button only opens a confirmation dialog; its Yes answer calls
 * guardar, which picks a routine by casoSeleccionado that ends in persistCliente and, on success,
 * finishWithResult. The GPS button, once location permission is granted, starts GpsLocationTask.
 * That task polls the latitude and longitude that GpsLocationListener writes, prints them into the
 * coordinates field and can then reverse geocode the address. The flags huboCambios,
 * salirSolicitado and cuitResaltado tie the text watchers, back handling and CUIT error
 * highlighting together.
 */
package com.fenmelor.pic.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import config.FeatureFlags;
import com.fenmelor.pic.model.Ramo;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.fenmelor.pic.util.CondIvaDescriptions;
import com.fenmelor.pic.util.EntityBase;
import com.fenmelor.pic.util.ThemeHelper;
import com.fenmelor.pic.util.enums.CondIvaEnum;
import com.fenmelor.pic.util.enums.EstadoClienteEnum;

import app.base.BaseActivity;
import app.messages.AppConstants;
import app.permissions.PermissionDialogs;
import app.permissions.PermissionRequester;
import app.permissions.PermissionResultListener;
import app.permissions.RationaleListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own text watcher for the bound inputs, touch listener for the CUIT field and
 * click listener for its buttons.
 */
@SuppressLint("NewApi")
public class FormCargaNuevoCliente extends BaseActivity implements TextWatcher, View.OnTouchListener, View.OnClickListener {

	public ScrollView scrollContainer;
	
	public EditText codigoCliente;
	public EditText razonSocial;
	public EditText celular;
	public EditText email;
	public EditText codigoPostal;
	public CheckBox licenciaCheckBox;
	public EditText contactoNombre;
	public TextView gpsCoordenadas;
	public ImageButton coordenadasButton;
	public EditText direccion;
	public EditText provincia;
	public EditText localidad;
	public EditText telefono;
	public EditText categoria;
	public EditText comentario;
	public EditText cuit;
	public TextView tituloCodigo;
	public EditText ordenAlta;
	public Spinner condIvaSpinner;

	public Activity activity;

	public double longitude = 0;
	public double latitude = 0;
	/**
	 * Only onTouch sets this, and only the CUIT field has the touch listener, so once CUIT is
	 * touched this keeps its id and is never cleared.
	 */
	public int focusedViewId;

	public LocationManager locationManager;
	public LocationListener locationListener = null;
	/**
	 * Counts the one-second sleeps of GpsLocationTask and is reset to 0 in onPostExecute. With
	 * maxGpsAttempts at 7, a search with no fix gives up after about seven seconds.
	 */
	public int gpsAttempts = 0;
	public int maxGpsAttempts = 7;
	public ProgressDialog progressDialog;
	public GpsLocationTask gpsTask;
	public Criteria criteria;
	public Geocoder geocoder;

	/**
	 * Any text watcher callback sets this. Back handling reads it to choose between closing at
	 * once and asking whether to save.
	 */
	public boolean huboCambios = false;
	/**
	 * Marks that the save dialog was opened by a back press, so answering No closes the form.
	 * After the save button, No only dismisses the dialog.
	 */
	public boolean salirSolicitado = false;
	/**
	 * While false, the next text change with focusedViewId on CUIT resets the CUIT background to
	 * grey. showCuitError sets it false again after painting the error color.
	 */
	public boolean cuitResaltado = false;
	
	public final int casoNuevo = 0;
	public final int casoEdicion = 1;

	public String afipUrl = ServerSettings.url("https://soa.afip.gob.ar/sr-padron/v2/persona/");

	public boolean validado = false;
	/**
	 * Read from the extra "hayDatosDeBusqueda". In the new-client case it decides whether a typed
	 * code alone is enough to save.
	 */
	public boolean tieneDatosBusqueda = false;
	public String codigoConsultado;
	public Button guardarButton;
	public ImageButton qrButton;
	/**
	 * True from onPreExecute until onPostExecute of the GPS task.
	 */
	public boolean buscandoGps = false;
	/**
	 * Passed to the settings dialog when location permission is denied.
	 */
	public final int requestCodeGps = 50;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (FeatureFlags.INSTANCE.isBeesEnabled()) {
			setTheme(R.style.beesTheme);
		} else {
			setTheme(R.style.AppThemeAxNoActionBar);
		}
		setContentView(R.layout.lay_alta_cliente);
		// With no edits the form closes at once. Otherwise salirSolicitado is raised first, so
		// that answering No in the dialog also closes it.
		getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				if (buscandoGps && !huboCambios) {
					closeForm(FormCargaNuevoCliente.this);
				}
				salirSolicitado = true;
				if (huboCambios) {
					showDialog(0);
				} else {
					closeForm(FormCargaNuevoCliente.this);
				}
			}
		});
        // Keeps the root's bottom margin equal to the part of the keyboard inset that lies above
        // the system bars. For example, a keyboard inset of 900 px and a navigation bar of 48 px
        // give a margin of 852, and a hidden keyboard gives 0. The insets are returned unconsumed,
        // so child views still receive them.
        if (Build.VERSION.SDK_INT >= 35) {
            View content = findViewById(R.id.rlNewClient);
            ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> {
                Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                boolean imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
                ViewGroup.MarginLayoutParams lp =
                        (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                if (imeVisible) {
                    lp.bottomMargin = ime.bottom - systemBars.bottom;
                } else {
					lp.bottomMargin = 0;
                }
                v.setLayoutParams(lp);
                return insets;
            });
        }
		activity = this;

		this.bindViews();
		
		// Built once and shown and dismissed by GpsLocationTask. Cancelling it only closes the
		// dialog; the polling task keeps running.
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("GPS");
		progressDialog.setMessage("Obteniendo ubicaci\u00f3n...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCancelable(true);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			
			this.loadFromExtras(bundle);
		}

		// A long press clears the coordinates. The text watcher on this view then marks the form
		// as changed.
		gpsCoordenadas.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				gpsCoordenadas.setText("");
				return true;
			}
		});

		this.locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
		
		// The criteria must exist before a GPS task starts, because onPreExecute passes them to
		// getBestProvider.
		configureCriteria();
		
		locationListener = new GpsLocationListener();

		// Filling the fields from extras fires the text watchers and sets huboCambios. On a fresh
		// start this resets it so that prefilled data does not count as an edit.
		if (savedInstanceState == null) {
			huboCambios = false;
		}
		
		ThemeHelper.setMenuButtonBackground(this.getApplicationContext(), guardarButton);
		
		// Keeps the keyboard hidden when the form opens.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}
	
	/**
	 * Only forwards to the superclass. No result, including one for requestCodeGps from the
	 * settings dialog, is handled here.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Cancels a running GPS search, refreshes the config store and returns RESULT_OK with an empty
	 * intent to the caller.
	 */
	private void finishWithResult() {
		if (gpsTask != null) {
			gpsTask.cancel(true);
		}
		MyApp.getInstance().configStore.refresh();
		setResult(RESULT_OK, new Intent());
		finish();
	}

	/**
	 * The leading empty entry stands for "no selection"; buildClienteFromForm leaves condicionIVA
	 * unset when it is chosen. Only loadFromExtras calls this, so without extras the spinner gets
	 * no adapter.
	 */
	public final void cargarCondIva() {
		List<String> items = new ArrayList<>();
		items.add("");
		items.addAll(CondIvaDescriptions.INSTANCE.getLargeDescriptions());
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(R.layout.row_simple_spinner);
		condIvaSpinner.setAdapter(adapter);
	}

	/**
	 * These criteria make getBestProvider favour a fine, high-power provider that can report
	 * speed.
	 */
	public final void configureCriteria(){
		criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_FINE);
		criteria.setAltitudeRequired(false);
		criteria.setBearingRequired(false);
		criteria.setSpeedRequired(true);
		criteria.setCostAllowed(true);
		criteria.setPowerRequirement(Criteria.POWER_HIGH);
	}
	
	public static void closeForm(FormCargaNuevoCliente luga) {
		luga.finishWithResult();
	}
	
	/**
	 * Dialog id 0 is the save confirmation used by both back handling and the save button.
	 * AlertDialog buttons dismiss the dialog themselves after their listener runs.
	 */
	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case 0:
			AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.QuestionAlertDialogTheme);

			builder.setTitle("Advertencia!");
			builder.setMessage("¿Desea guardar los datos del cliente?").setCancelable(true);

			builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// The form closes only if the chosen save path succeeds. Otherwise it stays
					// open with a toast.
					guardar();
				}
			});

			builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
					if (salirSolicitado) {
						closeForm(FormCargaNuevoCliente.this);
					}
				}
			});

			dialog = builder.create();
			break;
		}
		return dialog;
	}

	/**
	 * Normalizes the CUIT by removing "-", "." and ",", so "20-12345678-9" becomes "20123456789",
	 * which has the 11 digits the save paths require.
	 */
	public void guardar() {
		String cuitValue = cuit.getText().toString().trim();
		cuitValue = cuitValue.replace("-","").replace(".","").replace(",","");
		String codigoValue = codigoCliente.getText().toString().trim();
		if (cuitValue == null) cuitValue = "";
		if (codigoValue == null) codigoValue = "";

		// A casoSeleccionado of 0, which is what a missing extra gives, matches no case, so
		// nothing is saved.
		switch (casoSeleccionado) {
			case FormCargaNuevoCliente.caseEnable:
				saveCaseNuevo(cuitValue, codigoValue);
				break;
			case FormCargaNuevoCliente.caseEdit:
				saveCaseEdicion(cuitValue, codigoValue);
				break;
			case FormCargaNuevoCliente.caseSaveTemp:
				saveCaseTemporal(cuitValue, codigoValue);
				break;
			default:
				break;
		}
	}

	/**
	 * With search data, a typed code wins and goes through the duplicate check; an 11-digit CUIT
	 * comes next. Without search data only an 11-digit CUIT saves. For example, a blank code and
	 * CUIT "2012" end in showCuitError.
	 */
	public final void saveCaseNuevo(String cuitValue, String codigoValue) {
		if (tieneDatosBusqueda) {
			if (!isBlank(codigoValue)) {
				checkDuplicateAndSave(codigoValue, buildClienteFromForm());
				return;
			}
			if (!isBlank(cuitValue) && cuitValue.length() == 11) {
				saveByCuit(cuitValue);
				return;
			}
			if (!isBlank(cuitValue) && cuitValue.length() != 11) {
				showCuitError();
				return;
			}
			Toast.makeText(getApplicationContext(), "No hay datos para guardar!", Toast.LENGTH_SHORT).show();
		} else {
			if (!isBlank(cuitValue) && cuitValue.length() == 11) {
				saveByCuit(cuitValue);
				return;
			}
			if (!isBlank(cuitValue) && cuitValue.length() != 11) {
				showCuitError();
				return;
			}
			Toast.makeText(getApplicationContext(), "No hay datos para guardar!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Whatever tieneDatosBusqueda holds, the same rule applies here: an 11-digit CUIT saves, any
	 * other non-blank CUIT shows the error, and a blank CUIT shows the "nothing to save" toast.
	 */
	public final void saveCaseEdicion(String cuitValue, String codigoValue) {
		if (tieneDatosBusqueda) {
			if (!isBlank(cuitValue) && cuitValue.length() == 11) {
				saveByCuit(cuitValue);
				return;
			}
			if (!isBlank(cuitValue) && cuitValue.length() != 11) {
				showCuitError();
				return;
			}
			Toast.makeText(getApplicationContext(), "No hay datos para guardar!", Toast.LENGTH_SHORT).show();
		} else {
			if (!isBlank(cuitValue) && cuitValue.length() == 11) {
				saveByCuit(cuitValue);
				return;
			}
			if (!isBlank(cuitValue) && cuitValue.length() != 11) {
				showCuitError();
				return;
			}
			Toast.makeText(getApplicationContext(), "No hay datos para guardar!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The CUIT is checked before the code, so a typed code is used only when the CUIT field is
	 * blank. No duplicate check is made on the CUIT path.
	 */
	public final void saveCaseTemporal(String cuitValue, String codigoValue) {
		if (!isBlank(cuitValue) && cuitValue.length() == 11) {
			saveByCuit(cuitValue);
			return;
		}
		if (!isBlank(cuitValue) && cuitValue.length() != 11) {
			showCuitError();
			return;
		}
		if (!isBlank(codigoValue)) {
			checkDuplicateAndSave(codigoValue, buildClienteFromForm());
			return;
		}
		Toast.makeText(getApplicationContext(), "No hay datos para guardar!", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Paints the CUIT field in the error color, scrolls to the top and puts the cursor at the end
	 * of its text so the user can correct it directly.
	 */
	public final void showCuitError() {
		cuit.setBackgroundResource(R.color.estadoNoCompra);
		cuitResaltado = false;
		scrollContainer.scrollTo(0, scrollContainer.getTop());
		cuit.requestFocus();
		if (!isBlank(cuit.getText().toString())) {
			cuit.setSelection(cuit.getText().length());
		}
		Toast.makeText(getApplicationContext(), "Cuit inválido", Toast.LENGTH_SHORT).show();
	}

	/**
	 * A stored client with the same code blocks the save. huboCambios is cleared on that path, so
	 * a later back press closes the form without asking.
	 */
	public void checkDuplicateAndSave(String codigo, Cliente cliente) {
		EntityBase maybe = MyApp.getInstance().prefsRepository.findCliente(codigo);
		if (maybe != null && maybe.codigo.equals(codigo)) {
			Toast.makeText(getApplicationContext(), "Cliente ya existente!. Intente nuevamente", Toast.LENGTH_SHORT).show();
			huboCambios = false;
			return;
		}
		boolean exito = persistCliente(cliente);
		if (exito) {
			finishWithResult();
		}
	}

	/**
	 * Builds the record from the current form and closes the form only when persistCliente reports
	 * success. On failure, persistCliente has already shown a toast.
	 */
	public void saveByCuit(String cuitValue) {
		Cliente cliente = buildClienteFromForm();
		boolean exito = persistCliente(cliente);
		if (!exito) return;

		finishWithResult();
	}

	/**
	 * Null and whitespace-only strings both count as blank.
	 */
	public final boolean isBlank(String s) {
		if (s == null) return true;
		if (s.trim().equals("")) return true;
		return false;
	}

	/**
	 * In cases 1 and 2 the typed code goes to codigo, and in case 3 it goes to codigoTemporal. Any
	 * other case leaves both unset.
	 */
	public final Cliente buildClienteFromForm() {
		Cliente c = new Cliente();
		switch (casoSeleccionado) {
			case caseEnable:
				c.codigo = codigoCliente.getText().toString().trim();
				c.codigoTemporal = "";
				break;
			case caseEdit:
				c.codigo = codigoCliente.getText().toString().trim();
				c.codigoTemporal = "";
				break;
			case caseSaveTemp:
				c.codigo = "";
				c.codigoTemporal = codigoCliente.getText().toString().trim();
				break;
			default:
				break;
		}
		c.cuit = cuit.getText().toString().trim().replace("-","").replace(".","").replace(",","");
		c.provincia = provincia.getText().toString().trim();
		c.nombre = razonSocial.getText().toString().trim();
		c.direccion = direccion.getText().toString().trim();
		c.localidad = localidad.getText().toString().trim();
		c.telefono = telefono.getText().toString().trim();
		c.Observaciones = comentario.getText().toString().trim();
		c.email = email.getText().toString().trim();
		c.licenciaAlcohol = licenciaCheckBox.isChecked();
		c.codigoPostal = codigoPostal.getText().toString().trim();
		c.contactoNombre = contactoNombre.getText().toString().trim();
		c.contactoCelular = celular.getText().toString().trim();
		c.gps = gpsCoordenadas.getText().toString().trim();
		// An empty field stores null. Text that is not an integer makes parseInt throw
		// NumberFormatException.
		String ordenStr = ordenAlta.getText().toString();
		if (ordenStr != null && !ordenStr.isEmpty()) {
			c.ordenAlta = Integer.parseInt(ordenStr);
		} else {
			c.ordenAlta = null;
		}
		// The category text is stored twice: as the Ramo name and as categoria.
		Ramo ramo = new Ramo();
		ramo.name = categoria.getText().toString().trim();
		c.ramo = ramo;
		c.categoria = categoria.getText().toString().trim();
		c.estado = EstadoClienteEnum.ACTIVO.getValue();
		// The empty first spinner entry, or a description that fromLargeDescription does not
		// match, leaves condicionIVA unset.
		if (condIvaSpinner.getSelectedItemPosition() != android.widget.AdapterView.INVALID_POSITION) {
			String selectedDesc = condIvaSpinner.getSelectedItem().toString();
			if (selectedDesc != null && !selectedDesc.isEmpty()) {
				CondIvaEnum cond = CondIvaEnum.Companion.fromLargeDescription(selectedDesc);
				if (cond != null) {
					c.condicionIVA = cond.getId();
				}
			}
		}
		return c;
	}

	@Override
	public void onResume(){
	    super.onResume();
		AnalyticsLogger.INSTANCE.logScreenView(this, "Form_Carga_Nuevo_Cliente");
	}
	
	/**
	 * All three TextWatcher callbacks do the same thing. Because focusedViewId is never cleared,
	 * an edit in any watched field after CUIT was touched can also grey the CUIT background.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		this.huboCambios = true;
		
		if (!this.cuitResaltado) {
			if(this.focusedViewId == R.id.etEditaClienteCuit){
				cuit.setBackgroundResource(R.color.greyLgt);
				this.cuitResaltado = true;
			}
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		this.huboCambios = true;
		
		if (!this.cuitResaltado) {
			if(this.focusedViewId == R.id.etEditaClienteCuit){
				cuit.setBackgroundResource(R.color.greyLgt);
				this.cuitResaltado = true;
			}
		}
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		this.huboCambios = true;
		
		if (!this.cuitResaltado) {
			if(this.focusedViewId == R.id.etEditaClienteCuit){
				cuit.setBackgroundResource(R.color.greyLgt);
				this.cuitResaltado = true;
			}
		}
		
	}

	/**
	 * Returns false so the touch still reaches the normal EditText handling, such as focus and
	 * cursor placement.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			this.focusedViewId = v.getId();
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.imbEditaClienteCoordenadas) {
			// Each grant starts a new GpsLocationTask. A denial opens the settings dialog, and a
			// needed rationale shows the explanatory message.
			mRequestObject = PermissionRequester.withActivity(this)
					.request(Manifest.permission.ACCESS_FINE_LOCATION)
				.setGrantedListener(new PermissionResultListener() {
					@Override
					public void onFinished() {
						gpsTask = new GpsLocationTask();
						gpsTask.execute();
					}
				}).setDeniedListener(new PermissionResultListener() {
					@Override
					public void onFinished() {
						PermissionDialogs.showSettingsDialog(FormCargaNuevoCliente.this, requestCodeGps);
					}
				}).setRationaleListener(new RationaleListener() {
					@Override
					public void onRationaleNeeded(String permission) {
						PermissionDialogs.showMessageDialog(FormCargaNuevoCliente.this, getString(R.string.msgExplicativoPermisoAUbicacion));
					}
				}).start(100);
		} else if (id == R.id.btEditaClienteGuardar) {
			// The save button never saves directly. It opens the same confirmation dialog as back
			// handling, with salirSolicitado left as it is.
			showDialog(0);
		}
	}
	
	/**
	 * Runs only when a nonzero latitude was obtained. A latitude of exactly 0 reads as no fix.
	 */
	public void reverseGeocode() {
		geocoder = new Geocoder(this, Locale.getDefault());
		if (this.latitude != 0) {
			// The lookup may go to the network, so it runs off the main thread, and the fields are
			// filled back on the main thread.
			new Thread(() -> {
				try {

					List<Address> addresses = geocoder.getFromLocation(this.latitude, this.longitude, 1);
					if (addresses == null || addresses.isEmpty()) {
						return;
					}
					// Only the first match is requested. Its address line, locality and postal
					// code fill the form, with a missing part written as empty text.
					String addressStr = addresses.get(0).getAddressLine(0);
					String localityStr = addresses.get(0).getLocality();
					String adminAreaStr = addresses.get(0).getAdminArea();
					String countryNameStr = addresses.get(0).getCountryName();
					String postalCodeStr = addresses.get(0).getPostalCode();
					String featureNameStr = addresses.get(0).getFeatureName();

					runOnUiThread(() -> {
						this.direccion.setText(addressStr == null ? "" : addressStr);
						this.localidad.setText(localityStr == null ? "" : localityStr);
						this.codigoPostal.setText(postalCodeStr == null ? "" : postalCodeStr);
					});

				} catch (IOException e) {
					// On a lookup failure the address fields keep their previous text.
					e.printStackTrace();
				}
			}).start();
		}
	}

	/**
	 * Read from the extra "casoSeleccionado". The values 1, 2 and 3 match caseEnable, caseEdit and
	 * caseSaveTemp below.
	 */
	public int casoSeleccionado;

	/**
	 * Copies the built Cliente into a fresh record and adds the chosen key and key type. Success
	 * is decided only by the licenseManager call; a false result or any exception shows a toast
	 * and returns false.
	 */
	public boolean persistCliente(Cliente cliente) {
		try {
			String codigoFinal;
			String cuitValue = cliente.cuit;
			String codigoValue = cliente.codigo;
			if (codigoValue == null) codigoValue = "";
			if (cuitValue == null) cuitValue = "";

			String tipoCodigoFinal = "cuit";
			// The key falls back from codigo to codigoTemporal to the CUIT. For example, a blank
			// code with temporary code "T7" gives "T7", and a blank code with no temporary code
			// gives the CUIT.
			codigoFinal = (!isBlank(codigoValue)) ? codigoValue : cliente.codigoTemporal;
			if (isBlank(codigoFinal)) codigoFinal = cuitValue;

			Cliente clienteAGuardar = new Cliente();
			// The code type stays "cuit" unless the case and the entered data call for another one (or none)
			switch (casoSeleccionado) {
				// Example: with search data and code "A1" the type becomes "codigo". Without
				// search data and with a blank CUIT it becomes null.
				case caseEnable:
					if (!tieneDatosBusqueda) {
						if (isBlank(cuitValue) || cuitValue.length() != 11) {
							if (!isBlank(cuitValue) && cuitValue.length() != 11) {
								showCuitError();
							}
							tipoCodigoFinal = null;
						}
					} else if (!isBlank(cliente.codigo)) {
						tipoCodigoFinal = "codigo";
					} else if (isBlank(cuitValue) || cuitValue.length() != 11) {
						if (!isBlank(cuitValue) && cuitValue.length() != 11) {
							showCuitError();
						}
						tipoCodigoFinal = null;
					}
					break;
				case caseEdit:
					if (isBlank(cuitValue) || cuitValue.length() != 11) {
						if (!isBlank(cuitValue) && cuitValue.length() != 11) {
							showCuitError();
						}
						tipoCodigoFinal = null;
					}
					break;
				// An 11-digit CUIT keeps the type "cuit". A blank CUIT with a non-blank key gives
				// "temporal". A malformed CUIT shows the error and gives null.
				case caseSaveTemp:
					if (isBlank(cuitValue) || cuitValue.length() != 11) {
						if (!isBlank(cuitValue) && cuitValue.length() != 11) {
							showCuitError();
							tipoCodigoFinal = null;
						} else if (!isBlank(codigoFinal)) {
							tipoCodigoFinal = "temporal";
						} else {
							tipoCodigoFinal = null;
						}
					}
					break;
				default:
					tipoCodigoFinal = null;
					break;
			}

			clienteAGuardar.codigo = codigoFinal;
			clienteAGuardar.tipoCodigo = tipoCodigoFinal;
			clienteAGuardar.cuit = cuitValue;
			clienteAGuardar.provincia = cliente.provincia;
			clienteAGuardar.nombre = cliente.nombre;
			clienteAGuardar.direccion = cliente.direccion;
			clienteAGuardar.localidad = cliente.localidad;
			clienteAGuardar.telefono = cliente.telefono;
			clienteAGuardar.condicionIVA = cliente.condicionIVA;
			clienteAGuardar.Observaciones = cliente.Observaciones;
			// Every record built here gets an empty ccte and esAlta true.
			clienteAGuardar.ccte = "";
			clienteAGuardar.email = cliente.email;
			clienteAGuardar.licenciaAlcohol = cliente.licenciaAlcohol;
			clienteAGuardar.codigoPostal = cliente.codigoPostal;
			clienteAGuardar.contactoNombre = cliente.contactoNombre;
			clienteAGuardar.contactoCelular = cliente.contactoCelular;
			clienteAGuardar.gps = cliente.gps;
			clienteAGuardar.esAlta = true;
			clienteAGuardar.categoria = cliente.categoria;
			clienteAGuardar.codigoTemporal = cliente.codigoTemporal;
			clienteAGuardar.estado = cliente.estado;
			clienteAGuardar.ordenAlta = cliente.ordenAlta;
			Ramo ramo = new Ramo();
			ramo.name = cliente.categoria;
			clienteAGuardar.ramo = ramo;

			if (MyApp.getInstance().licenseManager.isClientActive(clienteAGuardar))
				return true;
			Toast.makeText(getApplicationContext(), "Ha ocurrido un error al grabrar el cliente, por favor verifique los datos ingresados.", Toast.LENGTH_SHORT).show();
			return false;
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
			return false;
		}
	}
	
	/**
	 * Must run before loadFromExtras, which writes into these views. The code field has no text
	 * watcher, so editing only the code does not set huboCambios.
	 */
	public final void bindViews() {
		this.qrButton = (ImageButton)findViewById(R.id.imb_qr);
		this.guardarButton = (Button)findViewById(R.id.btEditaClienteGuardar);
		this.codigoCliente = (EditText)findViewById(R.id.etEditaClienteCodigoCliente);
		this.razonSocial = (EditText)findViewById(R.id.etEditaClienteRazonSocial);
		this.direccion = (EditText)findViewById(R.id.etEditaClienteDireccion);
		this.provincia = (EditText)findViewById(R.id.etEditaClienteProvincia);
		this.cuit = (EditText)findViewById(R.id.etEditaClienteCuit);
		this.localidad = (EditText)findViewById(R.id.etEditaClienteLocalidad);
		this.telefono = (EditText)findViewById(R.id.etEditaClienteTelefono);
		this.celular = (EditText)findViewById(R.id.etEditaClienteCelular);
		this.categoria = (EditText)findViewById(R.id.etEditaClienteCategoria);
		this.email = (EditText)findViewById(R.id.etEditaClienteEmail);
		this.licenciaCheckBox = (CheckBox)findViewById(R.id.cbEditaClienteLicencia);
		this.codigoPostal = (EditText)findViewById(R.id.etEditaClienteCodPostal);
		this.contactoNombre = (EditText)findViewById(R.id.etEditaClienteContactoNombre);
		this.gpsCoordenadas = (TextView)findViewById(R.id.etEditaClienteCoordenadas);
		this.coordenadasButton = (ImageButton)findViewById(R.id.imbEditaClienteCoordenadas);
		this.comentario = (EditText)findViewById(R.id.etEditaClienteComentario);
		this.tituloCodigo = (TextView)findViewById(R.id.pdvTitleCodigo);
		this.scrollContainer = (ScrollView)findViewById(R.id.scrContainer);
		this.condIvaSpinner = (Spinner) findViewById(R.id.spinnerCondIva);
		this.ordenAlta = (EditText) findViewById(R.id.etEditaClienteOrden);
		
		this.razonSocial.addTextChangedListener(this);
		this.direccion.addTextChangedListener(this);
		this.cuit.addTextChangedListener(this);
		this.provincia.addTextChangedListener(this);
		this.localidad.addTextChangedListener(this);
		this.telefono.addTextChangedListener(this);
		this.celular.addTextChangedListener(this);
		this.categoria.addTextChangedListener(this);
		this.email.addTextChangedListener(this);
		this.codigoPostal.addTextChangedListener(this);
		this.contactoNombre.addTextChangedListener(this);
		this.gpsCoordenadas.addTextChangedListener(this);
		this.comentario.addTextChangedListener(this);
		this.ordenAlta.addTextChangedListener(this);
		
		this.qrButton.setOnClickListener(this);
		this.coordenadasButton.setOnClickListener(this);
		this.guardarButton.setOnClickListener(this);
		this.cuit.setOnTouchListener(this);
	}

	public final void loadFromExtras(Bundle bundle) {
		try {
			casoSeleccionado = bundle.getInt("casoSeleccionado");
			tieneDatosBusqueda = bundle.getBoolean("hayDatosDeBusqueda");
			String codigo = bundle.getString("codigo");
			// A missing key gives an empty string; each extra below follows the same pattern.
			if (codigo == null) { codigo = ""; } else { codigo = bundle.getString("codigo"); }
			if (!isBlank(codigo)) {
				tituloCodigo.setText(AppConstants.PREFIX_CODE + codigo);
			}
			codigoCliente.setText(codigo);

			String razonSocialStr = bundle.getString("rz");
			if (razonSocialStr == null) { razonSocialStr = ""; } else { razonSocialStr = bundle.getString("rz"); }
			razonSocial.setText(razonSocialStr);

			String direccionStr = bundle.getString("direccion");
			if (direccionStr == null) { direccionStr = ""; } else { direccionStr = bundle.getString("direccion"); }
			direccion.setText(direccionStr);

			String telefonoStr = bundle.getString("telefono");
			if (telefonoStr == null) { telefonoStr = ""; } else { telefonoStr = bundle.getString("telefono"); }
			telefono.setText(telefonoStr);

			String provinciaStr = bundle.getString("provincia");
			if (provinciaStr == null) { provinciaStr = ""; } else { provinciaStr = bundle.getString("provincia"); }
			provincia.setText(provinciaStr);

			String cuitStr = bundle.getString("cuit");
			if (cuitStr == null) { cuitStr = ""; } else { cuitStr = bundle.getString("cuit"); }
			cuit.setText(cuitStr);

			String localidadStr = bundle.getString("localidad");
			if (localidadStr == null) { localidadStr = ""; } else { localidadStr = bundle.getString("localidad"); }
			localidad.setText(localidadStr);

			String gps = bundle.getString("gps");
			if (gps == null) { gps = ""; } else { gps = bundle.getString("gps"); }
			gpsCoordenadas.setText(gps);

			String contactoNombreStr = bundle.getString("contactoNombre");
			if (contactoNombreStr == null) { contactoNombreStr = ""; } else { contactoNombreStr = bundle.getString("contactoNombre"); }
			contactoNombre.setText(contactoNombreStr);

			String celularStr = bundle.getString("celular");
			if (celularStr == null) { celularStr = ""; } else { celularStr = bundle.getString("celular"); }
			celular.setText(celularStr);

			String emailStr = bundle.getString("email");
			if (emailStr == null) { emailStr = ""; } else { emailStr = bundle.getString("email"); }
			email.setText(emailStr);

			String codPostalStr = bundle.getString("codPostal");
			if (codPostalStr == null) { codPostalStr = ""; } else { codPostalStr = bundle.getString("codPostal"); }
			codigoPostal.setText(codPostalStr);

			String cat = bundle.getString("categoria");
			if (cat == null) { cat = ""; } else { cat = bundle.getString("categoria"); }
			categoria.setText(cat);

			// A missing "licAlc" extra leaves the box unchecked.
			licenciaCheckBox.setChecked(bundle.getBoolean("licAlc"));

			String obsStr = bundle.getString("obs");
			if (obsStr == null) { obsStr = ""; } else { obsStr = bundle.getString("obs"); }
			comentario.setText(obsStr);

			// In the temporary case the code from extras is replaced by the license manager's last
			// client code, which also becomes codigoConsultado.
			if (casoSeleccionado == caseSaveTemp) {
				codigoConsultado = MyApp.getInstance().licenseManager.getLastClientCode();
				codigoCliente.setText(codigoConsultado);
			}

			// An exception in any earlier step skips this, and the spinner stays empty.
			cargarCondIva();
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	// Waits for a GPS fix, giving up after maxGpsAttempts seconds
	public class GpsLocationTask extends AsyncTask<String, Void, Integer>{

		public GpsLocationTask() {

		}

		/**
		 * Sleeps one second per attempt until latitude becomes nonzero, so a nonzero latitude from
		 * an earlier search also ends the loop at once. An interrupt, such as the one from
		 * cancel(true), is printed and the loop continues. The result is 1 on both exits.
		 */
		@Override
		public Integer doInBackground(String... locations) {
			int result = 1;
			while (latitude == 0) {
				try {
					Thread.sleep(1000);
					gpsAttempts++;
					if (gpsAttempts >= maxGpsAttempts) {
						return result;
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			return result;
		}

		/**
		 * Runs on the main thread. It stops location updates and writes the coordinates as
		 * "latitude;longitude". A search that timed out with no fix writes "0.0;0.0" and skips
		 * reverse geocoding.
		 */
		@Override
		public void onPostExecute(Integer result) {
			buscandoGps = false;
			locationManager.removeUpdates(locationListener);
			gpsAttempts = 0;
			progressDialog.dismiss();

			gpsCoordenadas.setText(latitude + ";" + longitude);

			if(MyApp.getInstance().prefsRepository.isReverseGeocodingEnabled()){
				reverseGeocode();
			}
		}

		/**
		 * Runs on the main thread before the polling loop starts. getBestProvider is asked only
		 * for enabled providers.
		 */
		@SuppressLint("MissingPermission")
		@Override
		public void onPreExecute() {
			buscandoGps = true;
			progressDialog.show();

			String provider = locationManager.getBestProvider(criteria, true);

			// A minimum time of 1 ms and a minimum distance of 1 m ask for updates as often as the
			// provider can give them. onPostExecute removes the listener again. With every
			// provider switched off there is none to ask, and the search times out with no fix.
			if (provider != null) locationManager.requestLocationUpdates(provider, 1, 1, locationListener);

		}
	}

	public class GpsLocationListener implements LocationListener {

		/**
		 * Fixes without an accuracy value are ignored. The values written here are read by the
		 * polling loop in doInBackground.
		 */
		@Override
		public void onLocationChanged(Location location) {
			if(location.hasAccuracy()){
				latitude = location.getLatitude();
				longitude = location.getLongitude();
			}
		}


		/**
		 * Changes in provider availability and status are ignored.
		 */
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
	 * The values of casoSeleccionado that guardar, buildClienteFromForm and persistCliente act on.
	 */
	private static final int caseEnable = 1;
	private static final int caseEdit = 2;
	private static final int caseSaveTemp = 3;
}
