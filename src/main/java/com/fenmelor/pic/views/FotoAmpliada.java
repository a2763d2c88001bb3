/*
 * Shows a full-screen preview of a picture file with a caption built from intent extras, and
 * closes on the up arrow or on any touch. The caption prefers razonsocial and direccion over
 * DESCRI and the HASH_SYMBOL-prefixed ARTICULO code. The stock line appears only when a STOCK
 * extra exists, and turns the estadoNoCompra colour when ESSINSTOCK is true. The image is decoded
 * from the RUTA path when one is given.
 */
package com.fenmelor.pic.views;

import androidx.core.content.ContextCompat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.messages.AppConstants;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;

public class FotoAmpliada extends BaseActivity {

	public Toolbar toolbar;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		if (MyApp.getInstance().isBeesMode) {
			//Determinamos el tema que tendra la actividad
			this.setTheme(R.style.beesTheme);
		} else {
			this.setTheme(R.style.AppThemeAxNoActionBar);
		}
		
		setContentView(R.layout.a_molde_imagen_preview);
		
		/* Crea la toolbar y le agrega la flecha para volver atrás */
		toolbar = (Toolbar) findViewById(R.id.toolbar);

		// The toolbar colour and overflow theme follow the same mode flag that picked the activity
		// theme.
		if (MyApp.getInstance().isBeesMode) {
			toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_bees));
			toolbar.getContext().setTheme(R.style.ToolbarDarkOverflowBees);
		} else {
			toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_masuno));
			toolbar.getContext().setTheme(R.style.ToolbarDarkOverflow);
		}

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setTitle("");
		
		/* Implementacion Layout de la actividad */
		Bundle extras = getIntent().getExtras();
		if(extras!=null)
		{
			String cod= extras.getString("ARTICULO");
			String descri= extras.getString("DESCRI");
			String razon= "";
			String direccion= "";
			String stock = "";
			if(extras.containsKey("razonsocial")) razon=extras.getString("razonsocial");
			if(extras.containsKey("direccion")) direccion=extras.getString("direccion");
			if(extras.containsKey("STOCK")) stock=extras.getString("STOCK");
			String ruta = extras.getString("RUTA");
			boolean esinstock = false;
			if(extras.containsKey("ESSINSTOCK")) esinstock= extras.getBoolean("ESSINSTOCK");
			if(extras.containsKey("foto_profile")) extras.getBoolean("foto_profile");
			//layout
			TextView txtCod =(TextView) findViewById(R.id.txtFotoActivityCod);
			TextView txtDescrip =(TextView) findViewById(R.id.txtFotoActivityDescrip);
			TextView txtStock =(TextView) findViewById(R.id.txtFotoActivityStock);
			ImageView imgViewPrevia = (ImageView)findViewById(R.id.imgFotoActivityImage);
			//set titulo
			txtDescrip.setText(razon.length() > 0 ? razon : descri);
			txtCod.setText(direccion.length() > 0 ? direccion : (AppConstants.HASH_SYMBOL + cod));
			txtStock.setText("stock: "+stock);

			if(esinstock){
				txtStock.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.estadoNoCompra));
			}

			if(!extras.containsKey("STOCK"))
				txtStock.setVisibility(View.GONE);

			//set imagen
			if (ruta != null && !ruta.isEmpty()) {
				// decodeFile returns null for a file it cannot read, which leaves the view without
				// an image.
				Bitmap bm = BitmapFactory.decodeFile(ruta);
				imgViewPrevia.setImageBitmap(bm);
			}
		}

	}
	
	@Override
	public boolean onSupportNavigateUp() {
		finish();
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// The first ACTION_DOWN that reaches the activity ends the screen through back handling.
		// Returning true marks every event as handled.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			onBackPressed();
		}
		return true;
	}
}
