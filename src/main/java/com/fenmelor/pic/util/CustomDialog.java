/*
 * Shows a popup over an activity that builds its content from one of two layouts: an observations
 * list for the plain dialog, or a money breakdown of an order for the tax layout. The constructor
 * only stores the inputs; the views are looked up and filled in onCreate, so the view fields stay
 * null until the dialog is first shown. In the tax layout, onCreate picks each amount either from
 * tax sums per code or from totals stored on the order, then calls loadBoxAndUnitTotals to count
 * boxes and units from a report cursor before printing them. Pressing the OK button dismisses the
 * dialog.
 */
package com.fenmelor.pic.util;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.reports.SalesReports;
import config.FeatureFlags;
import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.util.enums.ConditionOrder;
import com.fenmelor.pic.util.enums.TaxCode;
import formatting.CurrencyFormatter;

public class CustomDialog extends Dialog implements View.OnClickListener {

	public TextView titleView;
	public TextView subtitleView;
	public ImageView iconView;
	public RelativeLayout rootLayout;
	public LinearLayout titleLayout;
	public LinearLayout observationLayout;
	public Button okButton;
		
	public Activity activity;
	public String observations;
	public String title;
	public Pedido order;
	public int layoutId;
	public int orderType;
	
	public  boolean enabled;
	/**
	 * Running totals filled by loadBoxAndUnitTotals; they stay 0 when no order is given or the
	 * query fails.
	 */
	public double totalBoxes=0;
	public double totalUnits=0;

	/**
	 * Together with the order's condition, the two flags decide whether the 5329 perception is
	 * summed from the order's taxes in onCreate.
	 */
	public boolean applyTaxes;
	public boolean includeTaxes;


	/**
	 * Stores the arguments only; layoutId must name a layout holding at least the OK button,
	 * because onCreate wires that button for every layout.
	 */
	public CustomDialog(Activity activity, String observations, int layoutId, int orderType, String title, Pedido order,  boolean includeTaxes, boolean applyTaxes)
	{
		super(activity);
		
		this.enabled = true;
		this.activity = activity;
		this.observations = observations;
		this.layoutId = layoutId;
		this.orderType = orderType;
		this.title = title;
		this.order = order;
		this.applyTaxes = applyTaxes;
		this.includeTaxes = includeTaxes;
	}

	/**
	 * Must run after onCreate, since observationLayout is assigned there and exists only in
	 * layouts that contain it. Each call appends one more styled, full-width row, so calling it
	 * repeatedly stacks rows in call order.
	 */
	public final void addObservationLine(String observation)
	{
		TextView observationLineTextView = new TextView(activity);
		observationLineTextView.setText(observation);
		observationLineTextView.setTextColor(activity.getResources().getColor(R.color.togo));
		observationLineTextView.setTextSize(17);
		observationLineTextView.setPadding(10, 3, 10, 3);
		
		observationLineTextView.setTypeface(null, Typeface.NORMAL);


		observationLineTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(10, 0, 10, 20);
		observationLineTextView.setLayoutParams(layoutParams);

		Drawable backgroundDrawable = activity.getResources().getDrawable(R.drawable.rounded_textview_custom_dialog_observaciones);
		observationLineTextView.setBackground(backgroundDrawable);
		observationLayout.addView(observationLineTextView);
	}
	
	/**
	 * Walks every row of the article query, reading columns 2, 3 and 4 as box quantity, quantity
	 * and gift quantity. A row with a gift counts its gift quantity as units and adds no boxes:
	 * rows (1, 12, 0) and (2, 24, 3) give 1 box and 15 units.
	 */
	public final void loadBoxAndUnitTotals(Pedido pedido)
	{
		DateUtil.startOfDay(0).getTimeInMillis();
		DateUtil.startOfDay(1).getTimeInMillis();
		Cursor orderArticles = null;
		try {
			orderArticles = SalesReports.getOrderArticleSalesQuery(pedido.getId());
							
			double bultos = 0;
			double unidades = 0;
			
			while(orderArticles.moveToNext())
			{
				int quantityBoxes = orderArticles.getInt(2);
				int quantity = orderArticles.getInt(3);
				int quantityGift = orderArticles.getInt(4);
				
				bultos = bultos + (quantityGift > 0 ? 0 : quantityBoxes); 
				unidades =  unidades + (quantityGift > 0 ? quantityGift : quantity);
			}
			
			// Totals are assigned only after the loop ends, so an exception mid-loop leaves the
			// previous values in place.
			this.totalBoxes = bultos;
			this.totalUnits = unidades;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		finally {
			// The cursor is closed on both success and failure; it stays null if the query itself
			// threw.
			if(orderArticles != null)
				orderArticles.close();
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestFeature must come before setContentView, or Android throws because content was
		// already added. The transparent background lets only the layout's own background show.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(layoutId);
		
		// Initialize views

		titleView = (TextView) findViewById(R.id.tvCustomDialogTitulo);
		subtitleView = (TextView) findViewById(R.id.tvCustomDialogTitleMayor);
		iconView = (ImageView) findViewById(R.id.ivCustomDialogIcon);
		rootLayout = (RelativeLayout) findViewById(R.id.rlPrincipal);
		titleLayout = (LinearLayout) findViewById(R.id.llTituloAndIconCustomDialog);
		observationLayout = (LinearLayout) findViewById(R.id.llObservacionCustomDialog);
		okButton = (Button)findViewById(R.id.btCustomDialogOK);
		okButton.setOnClickListener(this);
		
		
		// Each branch only touches views found in its own layout.
		if (layoutId == R.layout.custom_dialog)
		{
		

			rootLayout.setBackgroundResource(R.color.greyVeryLgt);
			subtitleView.setText(title);

			// The title is shown through subtitleView; titleView is hidden but still filled.
			titleView.setVisibility(View.GONE);
			titleView.setBackgroundResource(R.color.greyMed);
			titleView.setText(title);

			String observationsTrimmed = observations;
			if((observationsTrimmed != null) )
			{
				// Existing pipes become dashes first, so that only {NewLine} and __ act as line
				// breaks. For example, "a{NewLine}b|c" turns into "a|b-c" and shows the two rows
				// "a" and "b-c".
				if(observationsTrimmed.contains("{NewLine}") || observationsTrimmed.contains("__"))
				{
					observationsTrimmed = observationsTrimmed.replace("|", "-");
					observationsTrimmed = observationsTrimmed.replace("{NewLine}", "|");
					observationsTrimmed = observationsTrimmed.replace("__", "|");
					// When the first separator sits at position 0, this check fails and no row is
					// added.
					if(observationsTrimmed.indexOf("|") > 0)
					{
						String[] parts = observationsTrimmed.split("\\|"); // need to use two backslashes to escape
						for (String part: parts) {
							addObservationLine(part);
						}
					}
				}
				else
				{
					addObservationLine(observationsTrimmed);
				}
			}
		}
		else if(layoutId == R.layout.dialog_impuestos)
		{
			TextView netoTextView = (TextView) findViewById(R.id.tvDialogNeto);
			TextView descTextView = (TextView) findViewById(R.id.tvDialogDesc);
			TextView ivaTextView = (TextView) findViewById(R.id.tvDialogIva);
			TextView impIntTextView = (TextView) findViewById(R.id.tvDialogImpInt);
			TextView percepTextView = (TextView) findViewById(R.id.tvDialogPercep);
			TextView rgIdITextView = (TextView) findViewById(R.id.tvDialogPercepIva);
			TextView perceptionIva5329TextView = (TextView) findViewById(R.id.tvDialogPerceptionIva5329);
			TextView otherTaxesTextView = (TextView) findViewById(R.id.tvDialogOtherTaxes);
			TextView totalTextView = (TextView) findViewById(R.id.tvDialogTotal);
			TextView boxAndUnitTextView = (TextView) findViewById(R.id.tvDialogBultoUnidad);


			// Each amount starts empty, so with a null order every amount field shows blank text.
			String neto = "";
			String desc = "";
			String iva = "";
			String impInt = "";
			String percep = "";
			String pIva = "";
			String perceptionIva5329 = "";
			String total = "";
			String otherTaxes = "";

			if(order != null)
			{


			    // For these orders, the per-tax cards are hidden and only the total discount and
			    // total IVA are shown.
			    if (order.byPed360WS){
                    findViewById(R.id.cvDesc).setVisibility(View.GONE);
                    findViewById(R.id.cvIVA).setVisibility(View.GONE);
                    findViewById(R.id.cvImpInt).setVisibility(View.GONE);
                    findViewById(R.id.cvPercep).setVisibility(View.GONE);
                    findViewById(R.id.cvPercepIVA).setVisibility(View.GONE);
                    findViewById(R.id.cvPercepIVA5329).setVisibility(View.GONE);

                    findViewById(R.id.tvTotalDesc).setVisibility(View.VISIBLE);
                    findViewById(R.id.tvDialogTotalDesc).setVisibility(View.VISIBLE);
                    findViewById(R.id.tvTotalImp).setVisibility(View.VISIBLE);
                    findViewById(R.id.tvDialogTotalImp).setVisibility(View.VISIBLE);

                    ((TextView)findViewById(R.id.tvDialogTotalDesc)).setText(CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(order.totalDesc)));
                    ((TextView)findViewById(R.id.tvDialogTotalImp)).setText(CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(order.totalIVA)));
                }
                else
                {

                    desc = CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(order.totalDesc));
                    // With the flag on and an order that is not in progress, each tax amount is
                    // summed from the order's taxes by code instead of read from the stored
                    // totals.
                    if (FeatureFlags.INSTANCE.isEnabled() && order.condition != ConditionOrder.IN_PROGRESS.getId()) {

                        double otherTaxesNumber = OrderUtils.INSTANCE.sumTaxesByCode(order, TaxCode.OTHER.getCode());
                        double perceptionIva5329Number = OrderUtils.INSTANCE.sumTaxesByCode(order, TaxCode.PERCEPTION_IVA5329.getCode());

                        iva = CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(OrderUtils.INSTANCE.sumTaxesByCode(order, TaxCode.IVA.getCode())));
                        impInt = CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(OrderUtils.INSTANCE.sumTaxesByCode(order, TaxCode.INTERNAL_TAX.getCode())));
                        percep = CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(OrderUtils.INSTANCE.sumTaxesByCode(order, TaxCode.PERCEPTION_GROSS_INCOME.getCode())));
                        pIva = CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(OrderUtils.INSTANCE.sumTaxesByCode(order, TaxCode.PERCEPTION_IVA212.getCode())));

                        // The 5329 and other-tax cards are shown only when NumberUtils.roundTo
                        // with 2 gives a nonzero amount; otherwise they keep the layout's
                        // visibility and their text stays empty.
                        if (NumberUtils.roundTo(perceptionIva5329Number, 2) != 0) {
                            perceptionIva5329 = CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(perceptionIva5329Number));
                            findViewById(R.id.cvPercepIVA5329).setVisibility(View.VISIBLE);
                        }

                        if (NumberUtils.roundTo(otherTaxesNumber, 2) != 0) {
                            otherTaxes = CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(otherTaxesNumber));
                            findViewById(R.id.cvOtherTaxes).setVisibility(View.VISIBLE);
                        }
                    } else {
                        iva = CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(order.totalIVA));
                        impInt = CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(order.totalImpInt));
                        percep = CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(order.totalPercep));
                        pIva = CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(order.totalPercepIva));
                        // The 5329 perception is summed from taxes when includeTaxes is set and
                        // either applyTaxes is off or the order is not in progress. Failing that,
                        // the stored order total is used only when the flag is on and a stock sync
                        // is pending.
                        if ((includeTaxes && applyTaxes && order.condition != ConditionOrder.IN_PROGRESS.getId()) ||
                                (includeTaxes && !applyTaxes)) {
                            perceptionIva5329 = CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(
                                    OrderUtils.INSTANCE.sumTaxesByCode(
                                            order,
                                            TaxCode.PERCEPTION_IVA5329.getCode()
                                    )));
                            findViewById(R.id.cvPercepIVA5329).setVisibility(View.VISIBLE);
                        } else if (FeatureFlags.INSTANCE.isEnabled() && MyApp.getInstance().stockSettings.isSyncPending()) {
                            perceptionIva5329 = CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(order.totalPerception5329));
                            findViewById(R.id.cvPercepIVA5329).setVisibility(View.VISIBLE);
                        }
                    }
                }


				// This must run before boxesAndUnits is built below, because that string reads the
				// totals this call sets.
				loadBoxAndUnitTotals(order);
				total = CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(order.total));
				neto = CurrencyFormatter.INSTANCE.format(NumberUtils.formatDollars(order.totalNeto));
			}

	
			netoTextView.setText(neto);
			descTextView.setText(desc);
			ivaTextView.setText(iva);
			impIntTextView.setText(impInt);
			percepTextView.setText(percep);
			rgIdITextView.setText(pIva);
			totalTextView.setText(total);
			perceptionIva5329TextView.setText(perceptionIva5329);
			otherTaxesTextView.setText(otherTaxes);
		
			
			// String.valueOf on doubles prints decimals, so a null order gives "(B: 0.0  U: 0.0)".
			String boxesAndUnits = "(B: "+String.valueOf(totalBoxes)+"  U: "+String.valueOf(totalUnits)+")";
			boxAndUnitTextView.setText(boxesAndUnits);

			// Order types other than 1, 2 and 4 keep the button background from the layout.
			if(orderType == 1)
				okButton.setBackgroundResource(R.drawable.selector_color_pedidos_con_radio);
			if(orderType == 2)
				okButton.setBackgroundResource(R.drawable.selector_color_presupuesto_con_radio);
		
			if(orderType == 4)
				okButton.setBackgroundResource(R.drawable.selector_color_devolucion_con_radio);
			

		}

	}

	@Override
	public void onClick(View v) {
		
		// Only okButton is registered with this listener, so any click here closes the dialog.
		dismiss();
		
	}
	
}
