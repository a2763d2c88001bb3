// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter:
// turns a value or an axis position into the text the chart draws.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
