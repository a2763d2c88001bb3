/*
 * Shows sales for a chosen day range as three tables (by article, by rubro, by line), two pie
 * charts and summary totals of bultos, unidades, capacity and sale amount. Each load reads
 * SalesReports cursors. loadTotalsTable walks the article rows first, expanding combo products
 * into their component articles and filling the static totals and the rubroTotals and lineaTotals
 * maps. buildRubroChartData and buildLineaChartData then read those maps while turning rubro and
 * line rows into table rows and pie slices. The range start is a day offset (0, -7, -15, -30 or
 * -45) kept in a shared preference: onCreate reads it, and the day buttons rewrite it and call
 * updateCharts. When prices are hidden, every header and row drops its price column.
 */
package com.fenmelor.pic.views;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.messages.PreferencesHelper;
import app.reports.SalesReports;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.rowsimples.RowComboComponente;
import com.fenmelor.pic.rowsimples.RowComboComponenteArticulo;
import com.fenmelor.pic.util.BultosUnidades;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.fenmelor.pic.util.NumberUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that owns every view and all per-load state; the tables, charts and day-filter views
 * are looked up once and reused by every later reload.
 */
@SuppressLint("NewApi")
public class AvanceVentaArticulos extends BaseActivity {
    // TextViews and Charts
    public TextView tvCantidadBultos, tvCantidadUnidades, tvCapacidadTotal, tvVentaTotal;
    public PieChart chartRubro;
    public PieChart chartLinea;

    /**
     * Per-rubro bultos and unidades, summed from article rows regrouped by declared pack.
     * loadTotalsTable clears and refills it and buildRubroChartData reads it, so it must be filled
     * before the rubro chart is built.
     */
    public HashMap<String, BultosUnidades> rubroTotals = new HashMap<>();
    /**
     * Same as rubroTotals but keyed by line, and read by buildLineaChartData.
     */
    public HashMap<String, BultosUnidades> lineaTotals = new HashMap<>();

    public TableLayout tableRubro, tableLinea;
    public TableLayout tableArticulos;

    /**
     * Static, so every instance of this activity shares these sums; loadTotalsTable zeroes all
     * four before adding to them.
     */
    public static double totalBultos;
    public static double totalUnidades;
    public static double totalCapacidad;
    public static double totalVenta;

    public Toolbar toolbar;

    public Button btnHoy, btnDia7d, btnDia15d, btnDia30d, btnDia45d;
    public TextView tvFiltroDia7d, tvFiltroDia15d, tvFiltroDia30d, tvFiltroDia45d;

    public LinearLayout llBotonera, llFiltro7d, llFiltro15d, llFiltro30d, llFiltro45d;

    /**
     * Wraps the text for PieChart.setCenterText, which takes a CharSequence; no spans are applied.
     */
    private SpannableString toSpannable(String text) {
        return new SpannableString(text);
    }

    private String[] getDetailHeaders() {
        String[] headers = {
                "DESC.",
                getResources().getString(R.string.bultosUC),
                getResources().getString(R.string.unidUC),
                getResources().getString(R.string.capUC),
                getResources().getString(R.string.totalUC)
        };
        // The four-item variant, without the total column, must line up with the four cells
        // buildRowValues makes when prices are hidden, and the five-item one with its five cells.
        return MyApp.getInstance().prefsRepository.hidePrices()
                ? new String[]{"DESC.", getResources().getString(R.string.bultosUC), getResources().getString(R.string.unidUC), getResources().getString(R.string.capUC)}
                : headers;
    }

    /**
     * Rebuilds both charts and the article table for the range that starts dayNumber days from
     * today. loadTotalsTable runs first, so the charts read the rubro and line totals of this
     * load.
     */
    public void updateCharts(int dayNumber) {
        // Each report runs from this start up to DateUtil.startOfDay(1), the same upper bound used
        // in all three queries.
        long fromTimestamp = DateUtil.startOfDay(dayNumber).getTimeInMillis();

        loadTotalsTable(fromTimestamp);

        // invalidate after setData so the chart redraws with the new slices.
        chartRubro.setData(buildRubroChartData(fromTimestamp));
        chartRubro.invalidate();

        chartLinea.setData(buildLineaChartData(fromTimestamp));
        chartLinea.invalidate();
    }

    /**
     * Stores the offset under the key that getSavedDayNumber and applyDayFilterLayout read, so the
     * choice is still there the next time the screen opens.
     */
    public void saveDayNumber(Context context, int dayNumber) {
        PreferencesHelper.saveInteger(context, "avance_diario_btn_day_number_saved", dayNumber);
    }

    /**
     * Each button stores its own offset, highlights itself from the stored value and reloads. The
     * order save, highlight, reload matters because both later steps read the preference rather
     * than a local value.
     */
    public void bindClickListeners() {
        btnHoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDayNumber(getApplicationContext(), 0);
                // Null date views send highlightDayButton into its branch that hides all four date
                // labels, since today shows no date.
                highlightDayButton(btnHoy, btnDia7d, btnDia15d, btnDia30d, btnDia45d,
                        null, null, null, null,
                        getSavedDayNumber(getApplicationContext()));
                updateCharts(getSavedDayNumber(getApplicationContext()));
            }
        });
        btnDia7d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDayNumber(getApplicationContext(), -7);
                highlightDayButton(btnDia7d, btnHoy, btnDia15d, btnDia30d, btnDia45d,
                        tvFiltroDia7d, tvFiltroDia15d, tvFiltroDia30d, tvFiltroDia45d,
                        getSavedDayNumber(getApplicationContext()));
                updateCharts(getSavedDayNumber(getApplicationContext()));
            }
        });
        btnDia15d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDayNumber(getApplicationContext(), -15);
                highlightDayButton(btnDia15d, btnHoy, btnDia7d, btnDia30d, btnDia45d,
                        tvFiltroDia15d, tvFiltroDia7d, tvFiltroDia30d, tvFiltroDia45d,
                        getSavedDayNumber(getApplicationContext()));
                updateCharts(getSavedDayNumber(getApplicationContext()));
            }
        });
        btnDia30d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDayNumber(getApplicationContext(), -30);
                highlightDayButton(btnDia30d, btnHoy, btnDia7d, btnDia15d, btnDia45d,
                        tvFiltroDia30d, tvFiltroDia7d, tvFiltroDia15d, tvFiltroDia45d,
                        getSavedDayNumber(getApplicationContext()));
                updateCharts(getSavedDayNumber(getApplicationContext()));
            }
        });

        btnDia45d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDayNumber(getApplicationContext(), -45);
                highlightDayButton(btnDia45d, btnHoy, btnDia7d, btnDia15d, btnDia30d,
                        tvFiltroDia45d, tvFiltroDia7d, tvFiltroDia15d, tvFiltroDia30d,
                        getSavedDayNumber(getApplicationContext()));
                updateCharts(getSavedDayNumber(getApplicationContext()));
            }
        });
    }

    /**
     * Highlights the button matching a stored offset without reloading data; a value other than
     * the five offsets leaves every button as it is.
     */
    public void selectDayButton(int dayNumber) {
        switch (dayNumber) {
            case 0:
                highlightDayButton(btnHoy, btnDia7d, btnDia15d, btnDia30d, btnDia45d, null, null, null, null, 0);
                break;
            case -7:
                highlightDayButton(btnDia7d, btnHoy, btnDia15d, btnDia30d, btnDia45d, tvFiltroDia7d, tvFiltroDia15d, tvFiltroDia30d, tvFiltroDia45d, dayNumber);
                break;
            case -15:
                highlightDayButton(btnDia15d, btnHoy, btnDia7d, btnDia30d, btnDia45d, tvFiltroDia15d, tvFiltroDia7d, tvFiltroDia30d, tvFiltroDia45d, dayNumber);
                break;
            case -30:
                highlightDayButton(btnDia30d, btnHoy, btnDia7d, btnDia15d, btnDia45d, tvFiltroDia30d, tvFiltroDia7d, tvFiltroDia15d, tvFiltroDia45d, dayNumber);
                break;
            case -45:
                // The other labels are listed in a different order here than in the click
                // listener, which has no effect because all three are only hidden.
                highlightDayButton(btnDia45d, btnHoy, btnDia7d, btnDia15d, btnDia30d, tvFiltroDia45d, tvFiltroDia30d, tvFiltroDia7d, tvFiltroDia15d, dayNumber);
                break;
        }
    }

    /**
     * The first button gets the dark selector and the other four the light one. With a date view,
     * only the first label is shown, set to the formatted DateUtil.startOfDay(dayNumber) date; the
     * other three become invisible and keep their space in the row.
     */
    public void highlightDayButton(Button selected, Button inactive1, Button inactive2, Button inactive3, Button inactive4, TextView dateView1, TextView dateView2, TextView dateView3, TextView dateView4, int dayNumber) {
        long fechaMillis = DateUtil.startOfDay(dayNumber).getTimeInMillis();
        selected.setBackground(getResources().getDrawable(R.drawable.selector_btn_gray));
        inactive1.setBackground(getResources().getDrawable(R.drawable.selector_btn_light_gray));
        inactive2.setBackground(getResources().getDrawable(R.drawable.selector_btn_light_gray));
        inactive3.setBackground(getResources().getDrawable(R.drawable.selector_btn_light_gray));
        inactive4.setBackground(getResources().getDrawable(R.drawable.selector_btn_light_gray));
        if (null != dateView1) {
            dateView1.setText(DateUtil.formatDateEs(fechaMillis, false));
            dateView1.setVisibility(View.VISIBLE);
            dateView2.setVisibility(View.INVISIBLE);
            dateView3.setVisibility(View.INVISIBLE);
            dateView4.setVisibility(View.INVISIBLE);
        } else {
            tvFiltroDia7d.setVisibility(View.INVISIBLE);
            tvFiltroDia15d.setVisibility(View.INVISIBLE);
            tvFiltroDia30d.setVisibility(View.INVISIBLE);
            tvFiltroDia45d.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Appends one row with a TextView per value; zero width with weight 1 gives every column an
     * equal share of the row. Only the first index in columnasEllipsize is used, and that cell is
     * cut with an ellipsis at its end.
     */
    public void addTableRow(TableLayout tabla, String[] valores, boolean resaltar, int... columnasEllipsize) {
        TableRow row = new TableRow(this);
        // Header rows are drawn with a gray background to set them apart from data rows.
        if (resaltar) {
            row.setBackgroundColor(Color.parseColor("#c0c0c0"));
        }
        row.setLayoutParams(new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < valores.length; i++) {
            String texto = valores[i];
            TextView celda = new TextView(this);
            celda.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f));
            celda.setTextSize(14);
            celda.setPadding(8, 8, 8, 8);
            celda.setText(texto);
            celda.setTextColor(ContextCompat.getColor(this, R.color.black));
            if (columnasEllipsize.length > 0 && i == columnasEllipsize[0]) {
                celda.setEllipsize(TextUtils.TruncateAt.END);
            }
            // Every cell wraps to at most three lines.
            celda.setMaxLines(3);
            row.addView(celda);
        }
        tabla.addView(row);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is chosen after super.onCreate but before setContentView, so the inflated
        // layout picks it up.
        super.onCreate(savedInstanceState);
        if (MyApp.getInstance().isBeesMode) {
            setTheme(R.style.beesTheme);
        } else {
            setTheme(R.style.AppThemeAxNoActionBar);
        }
        setContentView(R.layout.a_avance_articulos_chart);
        toolbar = findViewById(R.id.toolbar);
        if (MyApp.getInstance().isBeesMode) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_bees));
            toolbar.getContext().setTheme(R.style.ToolbarDarkOverflowBees);
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_masuno));
            toolbar.getContext().setTheme(R.style.ToolbarDarkOverflow);
        }
        setSupportActionBar(toolbar);
        setTitle(getResources().getString(R.string.avancediario));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        chartRubro = findViewById(R.id.chart_avance_rubro);
        chartLinea = findViewById(R.id.chart_avance_linea);
        tvCantidadBultos = findViewById(R.id.tv_cantidadBultosArticulos);
        tvCantidadUnidades = findViewById(R.id.tv_cantidadUnidadesArticulos);
        tvCapacidadTotal = findViewById(R.id.tv_capacidadTotalArticulos);
        tvVentaTotal = findViewById(R.id.tv_ventaTotalArticulos);
        tableRubro = findViewById(R.id.tablelayoutR);
        tableLinea = findViewById(R.id.tablelayoutL);
        tableArticulos = findViewById(R.id.tablelayoutA);

        // Same range start and load order as updateCharts: totals come first so the rubro and line
        // maps are ready for the chart builders.
        long fromTimestamp = DateUtil.startOfDay(
                getSavedDayNumber(getApplicationContext())).getTimeInMillis();
        loadTotalsTable(fromTimestamp);

        // ---- Chart 1: PieChart Rubro ----
        chartRubro.setData(buildRubroChartData(fromTimestamp));
        chartRubro.setCenterText(toSpannable(getResources().getString(R.string.rubro) + "\n" + getResources().getString(R.string.cantidades)));
        chartRubro.setHoleRadius(30f);
        chartRubro.setTransparentCircleRadius(50f);
        // Slices show percentages of the chart total, formatted by the PercentFormatter set in the
        // data builders; touch is disabled, so the charts are display only.
        chartRubro.setUsePercentValues(true);
        chartRubro.setExtraOffsets(5, 10, 5, 10);
        chartRubro.setDescription(new Description());
        chartRubro.getDescription().setEnabled(false);
        chartRubro.setDrawSliceText(false);
        // An empty no-data text leaves a range with no rows blank instead of showing a message.
        chartRubro.setNoDataText("");
        chartRubro.setTouchEnabled(false);

        // Legend configuration for Chart 1
        Legend legendRubro = chartRubro.getLegend();
        legendRubro.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legendRubro.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legendRubro.setOrientation(Legend.LegendOrientation.VERTICAL);
        legendRubro.setYEntrySpace(0f);
        legendRubro.setYOffset(0f);

        // The animation runs only here; reloads from the buttons just invalidate.
        chartRubro.animateXY(2000, 2000);
        chartRubro.invalidate();

        // ---- Chart 2: PieChart Linea ----
        chartLinea.setData(buildLineaChartData(fromTimestamp));
        chartLinea.setCenterText(toSpannable(getResources().getString(R.string.linea) + "\n" + getResources().getString(R.string.cantidades)));
        chartLinea.setHoleRadius(30f);
        chartLinea.setTransparentCircleRadius(50f);
        chartLinea.setUsePercentValues(true);
        chartLinea.setExtraOffsets(5, 10, 5, 10);
        chartLinea.setDescription(new Description());
        chartLinea.getDescription().setEnabled(false);
        chartLinea.setDrawSliceText(false);
        chartLinea.setNoDataText("");
        chartLinea.setTouchEnabled(false);

        // Legend configuration for Chart 2
        Legend legendLinea = chartLinea.getLegend();
        legendLinea.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legendLinea.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legendLinea.setOrientation(Legend.LegendOrientation.VERTICAL);
        legendLinea.setYEntrySpace(0f);
        legendLinea.setYOffset(0f);

        chartLinea.animateXY(2000, 2000);
        chartLinea.invalidate();
        // bindViews must run before the next three calls, which all use the button, label and
        // container fields it sets. applyDayFilterLayout may clamp the saved offset, and it runs
        // first so selectDayButton highlights the clamped value.
        bindViews();
        applyDayFilterLayout();
        selectDayButton(getSavedDayNumber(getApplicationContext()));
        bindClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only when the activity is created.
        AnalyticsLogger.instance.logScreenView(this, "Avance_Venta_Articulos");
    }

    @Override

    public boolean onSupportNavigateUp() {
        // Up navigation closes this activity instead of starting a parent; returning true marks
        // the event as handled.
        finish();
        return true;
    }


    /**
     * Until this runs, the day-filter button, label and container fields are null.
     */
    public void bindViews() {
        llBotonera = findViewById(R.id.llBotoneraFiltroDiasTemplate);
        llFiltro7d = findViewById(R.id.llBotoneraFiltroDiasTemplate7D);
        llFiltro15d = findViewById(R.id.llBotoneraFiltroDiasTemplate15D);
        llFiltro30d = findViewById(R.id.llBotoneraFiltroDiasTemplate30D);
        llFiltro45d = findViewById(R.id.llBotoneraFiltroDiasTemplate45D);
        btnHoy = findViewById(R.id.btFiltroDiaHoy);
        btnDia7d = findViewById(R.id.btFiltroDia7d);
        btnDia15d = findViewById(R.id.btFiltroDia15d);
        btnDia30d = findViewById(R.id.btFiltroDia30d);
        btnDia45d = findViewById(R.id.btFiltroDia45d);
        tvFiltroDia7d = findViewById(R.id.tvFiltroDia7d);
        tvFiltroDia15d = findViewById(R.id.tvFiltroDia15d);
        tvFiltroDia30d = findViewById(R.id.tvFiltroDia30d);
        tvFiltroDia45d = findViewById(R.id.tvFiltroDia45d);
    }

    /**
     * Rebuilds the line table and returns the matching pie data. Column 0 of each cursor row is
     * the label; columns 1 to 10 are read into counts, prices, pack, capacities, declared pack and
     * the line key.
     */
    public final PieData buildLineaChartData(long fromTimestamp) {
        long toTimestamp = DateUtil.startOfDay(1).getTimeInMillis();
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        int index = 0;
        int bultos, unidades, unidadesSueltas;
        double importe;
        // Declared outside the loop, so once one row sets it, every later row also gets the kg
        // suffix in its capacity cell.
        boolean hasUnidadesSueltas = false;
        double capacity;
        Cursor cursor = SalesReports.getLineSalesQuery(fromTimestamp, toTimestamp);
        // The table is emptied before the header is added so repeated loads don't stack rows;
        // column 0 may shrink to fit long labels.
        tableLinea.removeAllViews();
        tableLinea.setColumnShrinkable(0, true);
        String[] headers = getDetailHeaders();
        addTableRow(tableLinea, headers, true);
        while (cursor.moveToNext()) {
            int count0 = cursor.getInt(1);
            int count1 = cursor.getInt(2);
            int count2 = cursor.getInt(3);
            double price0 = cursor.getDouble(4);
            double price1 = cursor.getDouble(5);
            int pack = cursor.getInt(6);
            double capacityBultos = cursor.getDouble(7);
            double capacityUnidades = cursor.getDouble(8);
            int packDeclared = cursor.getInt(9);
            String lineaFiltro = cursor.getString(10);

            bultos = count0;
            unidades = count1;
            unidadesSueltas = count2;
            importe = price0;
            capacity = capacityBultos;

            // When a row has a unit capacity but a zero first price, the second price is used
            // instead and the kg suffix is turned on.
            if (capacityUnidades > 0 && importe == 0.0) {
                importe = price1;
                hasUnidadesSueltas = true;
            }

            // With declared packs in use, a row stored with pack 1 but declaring a larger pack is
            // regrouped. bultos and unidades come from lineaTotals when the key is present,
            // otherwise the cursor values stay; pack becomes the declared pack, so the fraction
            // below divides by it.
            if (MyApp.getInstance().prefsRepository.usesDeclaredPack() && pack == 1 && packDeclared > 1) {
                if (lineaTotals.containsKey(lineaFiltro)) {
                    BultosUnidades bultosUnidades = lineaTotals.get(lineaFiltro);
                    bultos = bultosUnidades.getBultos();
                    unidades = bultosUnidades.getUnidades();
                }
                pack = packDeclared;
                unidadesSueltas = 0;
            }

            // Slice size is whole bultos plus unidades as a fraction of a bulto: 3 bultos and 6
            // unidades with pack 12 give 3 + 6/12 = 3.5. Pack 0 adds nothing.
            float unidadesFrac = (float) (pack != 0 ? (float) unidades / pack : 0);

            // The entry stores its position as data. The decrement steps back to the entry just
            // added so its label can be set from column 0, and the increment leaves index one past
            // it again.
            pieEntries.add(new PieEntry(bultos + unidadesFrac, index++));
            index--;
            pieEntries.get(index).setLabel(cursor.getString(0));
            index++;

            // Fill table row
            String[] row = buildRowValues(cursor, bultos, unidades, unidadesSueltas, importe, capacity, hasUnidadesSueltas);
            addTableRow(tableLinea, row, false);
        }
        cursor.close();
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setSliceSpace(2f);
        // PASTEL_COLORS is a fixed palette; when there are more slices than colors, the chart
        // library cycles through it.
        pieDataSet.setColors(ColorTemplate.PASTEL_COLORS);

        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(Color.WHITE);

        return pieData;
    }

    /**
     * Same steps as buildLineaChartData, but over the rubro query and with rubroTotals as the
     * source for regrouped rows.
     */
    public final PieData buildRubroChartData(long fromTimestamp) {
        long toTimestamp = DateUtil.startOfDay(1).getTimeInMillis();
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        int index = 0;

        Cursor cursor = SalesReports.getRubroSalesQuery(fromTimestamp, toTimestamp);
        tableRubro.removeAllViews();
        tableRubro.setColumnShrinkable(0, true);
        String[] headers = getDetailHeaders();
        addTableRow(tableRubro, headers, true);
        // As in the line method, once any row sets this flag it stays set for the later rows.
        boolean hasUnidadesSueltas = false;
        while (cursor.moveToNext()) {
            int count0 = cursor.getInt(1);
            int count1 = cursor.getInt(2);
            int count2 = cursor.getInt(3);
            double price0 = cursor.getDouble(4);
            double price1 = cursor.getDouble(5);
            int pack = cursor.getInt(6);
            double capacityBultos = cursor.getDouble(7);
            double capacityUnidades = cursor.getDouble(8);
            int packDeclared = cursor.getInt(9);
            String rubroFiltro = cursor.getString(10);

            int bultos = count0;
            int unidades = count1;
            int unidadesSueltas = count2;
            double importe = price0;
            double capacity = capacityBultos;

            if (capacityUnidades > 0 && importe == 0.0) {
                importe = price1;
                hasUnidadesSueltas = true;
            }

            if (MyApp.getInstance().prefsRepository.usesDeclaredPack() && pack == 1 && packDeclared > 1) {
                if (rubroTotals.containsKey(rubroFiltro)) {
                    BultosUnidades bultosUnidades = rubroTotals.get(rubroFiltro);
                    bultos = bultosUnidades.getBultos();
                    unidades = bultosUnidades.getUnidades();
                }
                pack = packDeclared;
                unidadesSueltas = 0;
            }

            float unidadesFrac = (float) (pack != 0 ? (float) unidades / pack : 0);

            pieEntries.add(new PieEntry(bultos + unidadesFrac, index++));
            index--;
            pieEntries.get(index).setLabel(cursor.getString(0));
            index++;

            String[] row = buildRowValues(cursor, bultos, unidades, unidadesSueltas, importe, capacity, hasUnidadesSueltas);
            addTableRow(tableRubro, row, false);
        }
        cursor.close();
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setSliceSpace(2f);
        pieDataSet.setColors(ColorTemplate.PASTEL_COLORS);

        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(Color.WHITE);

        return pieData;
    }

    /**
     * Rebuilds the article table and the four summary labels, and refills rubroTotals and
     * lineaTotals for the chart builders that run after it.
     */
    public final void loadTotalsTable(long fromTimestamp) {
        tableArticulos.removeAllViews();
        // Column 1 holds descriptions, so it is the one allowed to shrink.
        tableArticulos.setColumnShrinkable(1, true);

        totalBultos = 0;
        totalUnidades = 0;
        totalCapacidad = 0;
        totalVenta = 0;
        // Cleared here so the chart builders that follow only see totals from this range.
        rubroTotals.clear();
        lineaTotals.clear();
        long toTimestamp = DateUtil.startOfDay(1).getTimeInMillis();
        Cursor cursor = SalesReports.getArticleSalesQuery(fromTimestamp, toTimestamp);
        String[] headers = getTableHeaders();
        addTableRow(tableArticulos, headers, true);
        // Besides adding the kg suffix to rows, this flag picks kg or hl for the capacity summary
        // at the end.
        boolean hasUnidadesSueltas = false;
        while (cursor.moveToNext()) {
            String codigo = cursor.getString(0);
            String descripcion = cursor.getString(1);
            int bultos = cursor.getInt(2);
            int unidades = cursor.getInt(3);
            int unidadesSueltas = cursor.getInt(4);
            double precioUc = cursor.getDouble(5);
            int pack = cursor.getInt(6);
            double total = cursor.getDouble(7);
            double precioFiltro = cursor.getDouble(8);
            int unidadesFiltro = cursor.getInt(9);
            String rubroFiltro = cursor.getString(10);
            String lineaFiltro = cursor.getString(11);

            // The filter price is kept only when it is positive and the UC price is exactly zero,
            // and that row then counts in kg. Otherwise the UC price is used: precioUc 0 with
            // precioFiltro 1.5 keeps 1.5, while any non-zero precioUc wins.
            if (precioFiltro <= 0 || !(precioUc == 0)) precioFiltro = precioUc;
            else hasUnidadesSueltas = true;

            // bultos 2, unidades 6, pack 12 and price 0.5 give 2×0.5 + 6×0.5/12 = 1.25; with pack
            // 0 or 1 the unidades add nothing. This is worked out before regrouping, from the pack
            // the cursor gave.
            double capacidad = (pack != 0 && pack != 1)
                    ? bultos * precioFiltro + unidades * precioFiltro / pack
                    : bultos * precioFiltro;



            // Regrouping applies only with declared packs on, a stored pack of 1 and a declared
            // unit count above 1.
            boolean multiplicar = MyApp.getInstance().prefsRepository.usesDeclaredPack() && pack == 1 && unidadesFiltro > 1;

            if (multiplicar) {
                // The counts are replaced by what NumberUtils.divideWithRemainder returns for the
                // declared count and the loose units. pack becomes the declared count and loose
                // units are zeroed, so the row shows regrouped bultos and unidades and counts
                // toward totalBultos.
                BultosUnidades bu = NumberUtils.divideWithRemainder(unidadesFiltro, unidadesSueltas);
                bultos = bu.getBultos();
                unidades = bu.getUnidades();
                pack = unidadesFiltro;
                unidadesSueltas = 0;
            }

            // Rows with a null or empty code are dropped: they get no table row and add nothing to
            // any total, including the sale amount.
            if (null != codigo && !codigo.isEmpty()) {

                // A combo product is not shown as one row; its order items in the range are
                // expanded into per-article component rows instead.
                if (MyApp.getInstance().prefsRepository.isComboCodigo(codigo)) {
                    Map<String, ArticleTotals> articleMap = new HashMap<>();
                    Map<String, Double> capacidadMap = new HashMap<>();
                    // The sale amount is rebuilt from the price of each order item of this combo
                    // instead of being taken from the cursor.
                    total = 0;
                    try {
                        Cursor itemsCursor = SalesReports.getOrderItemsByProductQuery(fromTimestamp, toTimestamp, codigo);
                        double precioUnitario = 0.0;
                        double precioPU = 0.0;
                        total = 0.0;
                        while (itemsCursor.moveToNext()) {
                            long id = itemsCursor.getLong(0);
                            itemsCursor.getString(1);

                            PedidoItem pedidoItem = MyApp.getInstance().orderItemRepository.findItemById(id);
                            final List<RowComboComponente> componentes =
                                    MyApp.getInstance().orderItemRepository.getComponents(pedidoItem);
                            total += pedidoItem.precio;
                            // Only options that have an article and a non-zero selected quantity
                            // count.
                            for (RowComboComponente componente : componentes) {
                                for (RowComboComponenteArticulo option : componente.getOptionList()) {
                                    Articulo art = option.getArticulo();
                                    if (art == null) continue;
                                    if (option.getQuantitySelected() == 0) continue;
                                    int packArt = 1;
                                    int cantidadUnidades = 0;
                                    int cantidadBultos = 0;
                                    // Pack defaults to 1 when it is missing; a non-numeric pack or
                                    // capacity string throws, and the catch below handles it.
                                    if (null != art.pack && !art.pack.isEmpty())
                                        packArt = Integer.parseInt(art.pack);

                                    double peso = art.peso;
                                    double cap = (null != art.capacidad && !art.capacidad.isEmpty())
                                            ? Double.parseDouble(art.capacidad)
                                            : 0.0;
                                    // A pack above 1 counts the quantity as bultos and a pack of
                                    // exactly 1 as unidades. For pack 1, cantidadPU equals that
                                    // unit count because cantidadBultos stays 0. A pack of 0 or
                                    // below counts nothing.
                                    if (packArt > 1)
                                        cantidadBultos = option.getQuantitySelected();
                                    if (packArt == 1)
                                        cantidadUnidades = option.getQuantitySelected();
                                    int cantidadPU = 0;
                                    if (packArt == 1)
                                        cantidadPU = cantidadBultos + cantidadUnidades;
                                    // The unit value is this article's capacity, or its weight when it has no capacity
                                    precioUnitario = cap;
                                    if (peso > 0 && cap == 0) {
                                        precioUnitario = peso;
                                        hasUnidadesSueltas = true;
                                    }
                                    // Same capacity formula as plain rows: 4 bultos with unit
                                    // value 0.35 and pack 6 give 4×0.35 = 1.4.
                                    precioPU = (packArt != 0 && packArt != 1)
                                            ? cantidadBultos * precioUnitario
                                            + cantidadUnidades * precioUnitario / packArt
                                            : cantidadBultos * precioUnitario;

                                    String descripcionArticulo = art.descripcion;
                                    ArticleTotals articleTotals =
                                            new ArticleTotals(descripcionArticulo, cantidadBultos, cantidadUnidades, cantidadPU);
                                    // Options for the same article code, across components and
                                    // order items, are merged by summing their counts; the
                                    // description comes from the latest option.
                                    if (articleMap.containsKey(art.codigo)) {
                                        ArticleTotals existing = articleMap.get(art.codigo);
                                        String codigoArticulo = art.codigo;
                                        String descripcionTmp = art.descripcion;
                                        int cantidadBultosTmp = existing.bultos + cantidadBultos;
                                        int cantidadUnidadesTmp = existing.unidades + cantidadUnidades;
                                        int cantidadPUTmp = existing.total + cantidadPU;
                                        articleTotals = new ArticleTotals(descripcionTmp, cantidadBultosTmp, cantidadUnidadesTmp, cantidadPUTmp);
                                        articleMap.put(codigoArticulo, articleTotals);
                                    } else articleMap.put(art.codigo, articleTotals);
                                    // The totals grow per option as each one is read, before any
                                    // row is written.
                                    totalBultos += packArt > 1 ? cantidadBultos : 0;
                                    totalUnidades += cantidadPU > 0 ? cantidadPU : cantidadUnidades;
                                    totalCapacidad += precioPU;
                                    // Capacity per article code is summed the same way and used
                                    // for that article's row.
                                    capacidadMap.put(art.codigo, capacidadMap.containsKey(art.codigo)
                                            ? capacidadMap.get(art.codigo) + precioPU : precioPU);

                                }
                            }
                        }

                        // Rows are written only after all order items are read, and in HashMap
                        // order, not in the order the articles appeared.
                        for (Map.Entry<String, ArticleTotals> entry : articleMap.entrySet()) {
                            String codigoArticulo = entry.getKey();
                            String descripcionTmp = entry.getValue().descripcion;
                            int cantidadBultosTmp = entry.getValue().bultos;
                            int cantidadUnidadesTmp = entry.getValue().unidades;
                            int cantidadPUTmp = entry.getValue().total;
                            // Every component row is given its own summed capacity, and a total
                            // of 0. The combo code goes in the last column.
                            String[] row = buildDetailRow(codigoArticulo, descripcionTmp, cantidadBultosTmp, cantidadUnidadesTmp, cantidadPUTmp, capacidadMap.get(codigoArticulo), 0, hasUnidadesSueltas, codigo);
                            // The summed cantidadPU is passed as the loose-units argument, so for
                            // pack-1 articles the bultos cell shows 0 and the unidades cell shows
                            // that sum; column 1, the description, is ellipsized.
                            addTableRow(tableArticulos, row, false, 1);
                        }
                    } catch (Exception e) {
                        // Any exception ends this combo: its message is shown as a toast and none
                        // of its component rows are added. Totals already summed and the partial
                        // order-item total stay in the sums.
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Non-combo rows pass an empty combo code.
                    String[] row = buildDetailRow(codigo, descripcion, bultos, unidades, unidadesSueltas, capacidad, total, hasUnidadesSueltas, "");
                    addTableRow(tableArticulos, row, false, 1);
                    // Bultos count only when pack is above 1, which a regrouped row always meets;
                    // unidades use the loose units when there are any.
                    totalBultos += pack > 1 ? bultos : 0;
                    totalUnidades += unidadesSueltas > 0 ? unidadesSueltas : unidades;
                    totalCapacidad += capacidad;

                    // Only regrouped rows feed rubroTotals and lineaTotals. A key already present
                    // gets the new bultos and unidades added to its stored values. These maps are
                    // cleared at the start of each load.
                    if (multiplicar) {
                        if (!rubroTotals.containsKey(rubroFiltro)) {
                            rubroTotals.put(rubroFiltro, new BultosUnidades(bultos, unidades));
                        } else {
                            BultosUnidades tmpbu = rubroTotals.get(rubroFiltro);
                            int cantidadBultos = tmpbu.getBultos() + bultos;
                            int cantidadUnidades = tmpbu.getUnidades() + unidades;
                            BultosUnidades bu = new BultosUnidades(cantidadBultos, cantidadUnidades);
                            rubroTotals.put(rubroFiltro, bu);
                        }

                        if (!lineaTotals.containsKey(lineaFiltro)) {
                            lineaTotals.put(lineaFiltro, new BultosUnidades(bultos, unidades));
                        } else {
                            BultosUnidades tmpbu = lineaTotals.get(lineaFiltro);
                            int cantidadBultos = tmpbu.getBultos() + bultos;
                            int cantidadUnidades = tmpbu.getUnidades() + unidades;
                            BultosUnidades bu = new BultosUnidades(cantidadBultos, cantidadUnidades);
                            lineaTotals.put(lineaFiltro, bu);
                        }
                    }
                }

                // Added for combo and plain rows alike, after the branch.
                totalVenta += total;
            }
        }

        // The totals are doubles, so they print with a decimal part, such as 12.0.
        tvCantidadBultos.setText(getResources().getString(R.string.bultos) + ":\n" + totalBultos);
        tvCantidadUnidades.setText(getResources().getString(R.string.unidades) + ":\n" + totalUnidades);
        // The capacity unit is kg if any row or component set the flag, otherwise hl.
        tvCapacidadTotal.setText("Cap.:\n" + String.format(" %.3f", totalCapacidad) + (hasUnidadesSueltas ? " kg" : " hl"));
        tvVentaTotal.setText(getResources().getString(R.string.ventat) + ":\n" + String.format(" $%.2f", totalVenta));
        // The sale total is hidden when prices are hidden.
        if (MyApp.getInstance().prefsRepository.hidePrices()) tvVentaTotal.setVisibility(View.GONE);
        cursor.close();
    }

    /**
     * Headers for the article table; the six-item variant matches the six cells buildDetailRow
     * makes when prices are hidden, and the seven-item one its seven cells.
     */
    public final String[] getTableHeaders() {
        String[] headers = {
                getResources().getString(R.string.codUC),
                "DESC.",
                getResources().getString(R.string.bultosUC),
                getResources().getString(R.string.unidUC),
                getResources().getString(R.string.capUC),
                getResources().getString(R.string.totalUC),
                getResources().getString(R.string.comboUC)
        };
        return MyApp.getInstance().prefsRepository.hidePrices()
                ? new String[]{getResources().getString(R.string.codUC), "DESC.", getResources().getString(R.string.bultosUC), getResources().getString(R.string.unidUC), getResources().getString(R.string.capUC), getResources().getString(R.string.comboUC)}
                : headers;
    }

    /**
     * Builds cells for a rubro or line row, so the cursor must still be on that row for column 0.
     * When loose units are present they replace the unidades cell and bultos shows 0: bultos 2,
     * unidades 3, loose 5 give "0", "5". The capacity cell has three decimals with an optional kg
     * suffix; the dollar cell has two decimals and is dropped when prices are hidden.
     */
    public final String[] buildRowValues(Cursor cursor, int bultos, int unidades,
                                    int unidadesSueltas, double importe, double precioUC,
                                    boolean hasUnidadesSueltas) {
        String[] row = {
                cursor.getString(0),
                unidadesSueltas > 0 ? "0" : String.valueOf(bultos),
                unidadesSueltas > 0 ? String.valueOf(unidadesSueltas) : String.valueOf(unidades),
                !hasUnidadesSueltas ?
                        String.format(" %.3f", importe) :
                        String.format(" %.3f", importe) + " kg",
                String.format(" $%.2f", precioUC)
        };
        if (MyApp.getInstance().prefsRepository.hidePrices())
            row = new String[]{
                    cursor.getString(0),
                    unidadesSueltas > 0 ? "0" : String.valueOf(bultos),
                    unidadesSueltas > 0 ? String.valueOf(unidadesSueltas) : String.valueOf(unidades),
                    !hasUnidadesSueltas ?
                            String.format(" %.3f", importe) :
                            String.format(" %.3f", importe) + " kg"
            };
        return row;

    }

    /**
     * Same cell rules as buildRowValues, with the code in front and the combo code last, all taken
     * from the arguments instead of a cursor.
     */
    public final String[] buildDetailRow(String codigo, String descripcion, int bultos, int unidades,
                                    int unidadesSueltas, double importe, double precioUC,
                                    boolean hasUnidadesSueltas, String codigoCombo) {
        String[] row = {
                codigo,
                descripcion,
                unidadesSueltas > 0 ? "0" : String.valueOf(bultos),
                unidadesSueltas > 0 ? String.valueOf(unidadesSueltas) : String.valueOf(unidades),
                !hasUnidadesSueltas ?
                        String.format(" %.3f", importe) :
                        String.format(" %.3f", importe) + " kg",
                String.format(" $%.2f", precioUC),
                codigoCombo
        };
        if (MyApp.getInstance().prefsRepository.hidePrices())
            row = new String[]{
                    codigo,
                    descripcion,
                    unidadesSueltas > 0 ? "0" : String.valueOf(bultos),
                    unidadesSueltas > 0 ? String.valueOf(unidadesSueltas) : String.valueOf(unidades),
                    !hasUnidadesSueltas ?
                            String.format(" %.3f", importe) :
                            String.format(" %.3f", importe) + " kg",
                    codigoCombo
            };
        return row;
    }

    /**
     * Running sums for one component article within a combo; total holds the summed cantidadPU,
     * which is the unit count for pack-1 articles. Each merge replaces the object in the map
     * instead of updating it.
     */
    public class ArticleTotals {
        public String descripcion;

        public int bultos;
        public int unidades;
        public int total;

        public ArticleTotals(String descripcion, int bultos, int unidades, int total) {
            this.descripcion = descripcion;
            this.bultos = bultos;
            this.unidades = unidades;
            this.total = total;
        }
    }

    /**
     * A stored -1 is read as 0, which is today; saveDayNumber is only called with 0, -7, -15, -30
     * or -45.
     */
    public int getSavedDayNumber(Context context) {
        int dayNumber = PreferencesHelper.getIntegerPreference(context, "avance_diario_btn_day_number_saved");
        if (dayNumber == -1) dayNumber = 0;
        return dayNumber;
    }


    /**
     * Shows only the day buttons the configured day count allows and clamps the saved offset to
     * the widest one shown; the weight sum rises by 20 per visible group. For example, 20
     * configured days fall in the 16–30 band, so 30d and 45d are hidden and a saved -45 (abs 45 >
     * 15) becomes -15.
     */
    public void applyDayFilterLayout() {
        int filter_dia_avance_diario_selected = getSavedDayNumber(getApplicationContext());
        int filter_dia_avance_diario = MyApp.getInstance().prefsRepository.getAvanceDiarioDays();

        // Under 8 days only the today button remains, and the offset is reset to 0 whatever was
        // saved.
        if (filter_dia_avance_diario < 8) {
            llBotonera.setWeightSum(20.0f);
            llFiltro7d.setVisibility(View.GONE);
            llFiltro15d.setVisibility(View.GONE);
            llFiltro30d.setVisibility(View.GONE);
            llFiltro45d.setVisibility(View.GONE);
            saveDayNumber(getApplicationContext(), 0);
            return;
        }

        if (filter_dia_avance_diario >= 8 && filter_dia_avance_diario < 16) {
            llBotonera.setWeightSum(40.0f);
            llFiltro15d.setVisibility(View.GONE);
            llFiltro30d.setVisibility(View.GONE);
            llFiltro45d.setVisibility(View.GONE);

            // A smaller date label size is set here, and the smallest sizes are used further down
            // as more buttons share the row.
            tvFiltroDia7d.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_smallerer));
            if (Math.abs(filter_dia_avance_diario_selected) > 7) {
                saveDayNumber(getApplicationContext(), -7);
            }
            return;
        }

        if (filter_dia_avance_diario >= 16 && filter_dia_avance_diario < 31) {
            llBotonera.setWeightSum(60.0f);
            llFiltro30d.setVisibility(View.GONE);
            llFiltro45d.setVisibility(View.GONE);

            tvFiltroDia7d.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_smallerer));
            tvFiltroDia15d.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_smallerer));
            if (Math.abs(filter_dia_avance_diario_selected) > 15) {
                saveDayNumber(getApplicationContext(), -15);
            }
            return;
        }

        // > 30 days but <= 45 days
        if (filter_dia_avance_diario >= 31 && filter_dia_avance_diario < 46) {
            llBotonera.setWeightSum(80.0f);
            llFiltro45d.setVisibility(View.GONE);

            tvFiltroDia7d.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_micro_2));
            tvFiltroDia15d.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_micro_2));
            tvFiltroDia30d.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_micro_2));
            if (Math.abs(filter_dia_avance_diario_selected) > 30) {
                saveDayNumber(getApplicationContext(), -30);
            }
            return;
        }

        // Default: > 45 days, all filters visible
        llBotonera.setWeightSum(100.0f);
        tvFiltroDia7d.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_micro));
        tvFiltroDia15d.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_micro));
        tvFiltroDia30d.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_micro));
        tvFiltroDia45d.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_micro));
    }

}
