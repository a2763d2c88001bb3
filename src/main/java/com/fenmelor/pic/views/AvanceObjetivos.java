package com.fenmelor.pic.views;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.base.BaseActivity;
import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.Objetivo;
import com.fenmelor.pic.util.NumberUtils;

import java.util.List;

/**
 * The seller's objectives as the download stored them (Objetivo): each one's progress over its
 * target with the percentage reached, the trend, and the daily average still needed against the
 * average sold. Opened from the sales-management menu.
 */
public class AvanceObjetivos extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.home_avances_objetivos_title);
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        // Read once, on the main thread, when the screen opens; the list does not refresh
        // afterwards.
        List<Objetivo> objetivos = Objetivo.getAll().orderBy("codigo").execute();
        for (Objetivo o : objetivos) {
            TextView row = new TextView(this);
            // Padding is in pixels, not dp.
            row.setPadding(24, 16, 24, 16);
            // A target of 0 shows 0 %, not a division by zero.
            double pct = o.totalObjetivo == 0 ? 0 : o.totalAvance * 100 / o.totalObjetivo;
            // Rounded to a whole percent and not capped: 45 of 60 shows 75 %, and above the target
            // the figure passes 100 %.
            row.setText(o.nombre + "\n" + NumberUtils.formatDecimal2(o.totalAvance) + " / " + NumberUtils.formatDecimal2(o.totalObjetivo)
                    + " (" + Math.round(pct) + " %)\nTendencia: " + NumberUtils.formatDecimal2(o.tendencia)
                    + " - Media necesaria: " + NumberUtils.formatDecimal2(o.mediaNecesaria)
                    + " - Promedio de venta: " + NumberUtils.formatDecimal2(o.promedioVenta));
            rows.addView(row);
        }
        // The placeholder is the only row when no objectives were downloaded.
        if (objetivos.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setPadding(24, 16, 24, 16);
            empty.setText("Sin objetivos descargados");
            rows.addView(empty);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        setContentView(scroll);
    }
}
