// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarDataSet: the bars of a bar chart.
// Bars are not highlighted on touch here, so the highlight alpha is only kept.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    private int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        this.highLightAlpha = alpha;
    }
}
