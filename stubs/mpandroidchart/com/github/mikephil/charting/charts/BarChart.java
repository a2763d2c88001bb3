// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart: draws each entry as a
// rectangle from zero to its value, with value texts, the x labels under (or over) the bars, the
// y-axis labels and grid lines. There is no zooming or highlighting, so the scale and double-tap
// switches are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import java.util.List;

public class BarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean fitBars = false;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean doubleTapToZoomEnabled = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public BarData getBarData() {
        return mData;
    }

    /** With fit on, the x range is widened by half a bar on each side so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    /** The view-port offsets are worked out again at every draw. */
    public void resetViewPortOffsets() {
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        float barWidth = mData.getBarWidth();
        // Zero is always inside the y range here, with no space below the data; MPAndroidChart
        // starts the axis at the data minimum less spaceBottom unless an axis minimum is set.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (fitBars) {
            minX -= barWidth / 2f;
            maxX += barWidth / 2f;
        }
        if (maxX <= minX) {
            minX -= 0.5f;
            maxX += 0.5f;
        }
        float top = maxY + (maxY - minY) * axisLeft.getSpaceTop() / 100f;
        if (top <= minY) {
            top = minY + 1f;
        }
        int count = axisLeft.getLabelCount();
        float step = (top - minY) / (count - 1);
        float granularity = axisLeft.getGranularity();
        if (granularity > 0f) {
            step = (float) Math.ceil(step / granularity) * granularity;
            top = minY + step * (count - 1);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(xAxis.getTextSize()));
        float textHeight = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        double rotation = Math.toRadians(Math.abs(xAxis.getLabelRotationAngle()));
        float xLabelHeight = xLabels ? (float) (textHeight * Math.cos(rotation) + widestXLabel() * Math.sin(rotation)) + dp(5f) : 0f;
        float leftWidth = yLabelsWidth(axisLeft, minY, step, count);
        // Both y axes take the left axis's range and label count here; in MPAndroidChart each axis
        // computes its own labels.
        float rightWidth = yLabelsWidth(axisRight, minY, step, count);
        RectF plot = new RectF(area.left + leftWidth, area.top + (xOnTop ? xLabelHeight : textHeight / 2f),
                area.right - rightWidth, area.bottom - (xOnTop ? 0f : xLabelHeight));
        float xScale = plot.width() / (maxX - minX);
        float yScale = plot.height() / (top - minY);

        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(dp(0.5f));
        for (int i = 0; i < count && axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled(); i++) {
            float y = plot.bottom - i * step * yScale;
            canvas.drawLine(plot.left, y, plot.right, y, paint);
        }
        BarDataSet first = mData.getDataSets().get(0);
        // X labels and vertical grid lines sit at the first set's entries; MPAndroidChart spaces
        // them by the x axis's label count and granularity.
        for (BarEntry e : first.getEntries()) {
            float x = plot.left + (e.getX() - minX) * xScale;
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, plot.top, x, plot.bottom, paint);
            }
            if (xLabels) {
                String label = format(xAxis, e.getX());
                paint.setColor(xAxis.getTextColor());
                paint.setTextSize(dp(xAxis.getTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                float labelHeight = (float) (textHeight * Math.cos(rotation) + paint.measureText(label) * Math.sin(rotation));
                float y = xOnTop ? plot.top - dp(5f) - labelHeight / 2f : plot.bottom + dp(5f) + labelHeight / 2f;
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
                canvas.drawText(label, x, y - (paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2f, paint);
                canvas.restore();
            }
        }
        drawYLabels(canvas, axisLeft, plot.left - dp(3f), Paint.Align.RIGHT, plot, minY, step, count, yScale);
        drawYLabels(canvas, axisRight, plot.right + dp(3f), Paint.Align.LEFT, plot, minY, step, count, yScale);

        for (BarDataSet set : mData.getDataSets()) {
            List<BarEntry> entries = set.getEntries();
            // The value texts show unless their color is fully transparent; MPAndroidChart goes by
            // the set's draw-values switch instead.
            boolean drawValues = Color.alpha(set.getValueTextColor()) != 0;
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float left = plot.left + (e.getX() - barWidth / 2f - minX) * xScale;
                float right = plot.left + (e.getX() + barWidth / 2f - minX) * xScale;
                float valueTop = plot.bottom - (Math.max(0f, e.getY()) - minY) * yScale;
                float valueBottom = plot.bottom - (Math.min(0f, e.getY()) - minY) * yScale;
                paint.setColor(set.getColor(i));
                canvas.drawRect(Math.max(left, plot.left), valueTop, Math.min(right, plot.right), valueBottom, paint);
                if (drawValues) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), (left + right) / 2f, valueTop - dp(2f), paint);
                }
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private float widestXLabel() {
        float widest = 0f;
        for (BarEntry e : mData.getDataSets().get(0).getEntries()) {
            widest = Math.max(widest, paint.measureText(format(xAxis, e.getX())));
        }
        return widest;
    }

    private float yLabelsWidth(YAxis axis, float min, float step, int count) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        paint.setTextSize(dp(axis.getTextSize()));
        float widest = 0f;
        for (int i = 0; i < count; i++) {
            widest = Math.max(widest, paint.measureText(format(axis, min + i * step)));
        }
        return widest + dp(6f);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float x, Paint.Align align, RectF plot,
                             float min, float step, int count, float yScale) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setColor(axis.getTextColor());
        paint.setTextAlign(align);
        for (int i = 0; i < count; i++) {
            float y = plot.bottom - i * step * yScale;
            canvas.drawText(format(axis, min + i * step), x, y + paint.getTextSize() / 3f, paint);
        }
    }

    /** The axis formatter's text, or the number itself (without decimals when it is whole). */
    private static String format(AxisBase axis, float value) {
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter().getFormattedValue(value);
        }
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value);
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        for (BarDataSet set : mData.getDataSets()) {
            colors.add(set.getColor());
            labels.add(set.getLabel());
        }
    }
}
