// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart: draws the slices as a
// ring of coloured arcs (or full wedges without the hole) starting at the top, clockwise, with the
// centre text in the hole, the value texts on the slices and the entry labels when asked for.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private Typeface centerTextTypeface;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawEntryLabels = true;
    private boolean drawRoundedSlices = false;
    private boolean usePercentValues = false;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** In dp, as in the library. */
    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    /** In percent of the radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    /** In percent of the radius; the ring between the hole and this circle is drawn half see-through. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    /** The library's older name for setDrawEntryLabels. */
    public void setDrawSliceText(boolean enabled) {
        setDrawEntryLabels(enabled);
    }

    public void setDrawRoundedSlices(boolean enabled) {
        drawRoundedSlices = enabled;
        invalidate();
    }

    /** Values are shown as their share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry e : entries) {
            total += Math.abs(e.getValue());
        }
        float radius = Math.min(area.width(), area.height()) / 2f;
        float cx = area.centerX();
        float cy = area.centerY();
        float holeR = drawHole ? radius * holeRadius / 100f : 0f;
        float ringR = (radius + holeR) / 2f;
        RectF ring = new RectF(cx - ringR, cy - ringR, cx + ringR, cy + ringR);
        RectF whole = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float space = (float) Math.toDegrees(dp(set.getSliceSpace()) / Math.max(radius, 1f));
        paint.setStrokeWidth(radius - holeR);
        paint.setStrokeCap(drawRoundedSlices ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        float angle = 270f;
        for (int i = 0; total > 0f && i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f;
            if (sweep > 0f) {
                paint.setColor(set.getColor(i));
                paint.setStyle(drawHole ? Paint.Style.STROKE : Paint.Style.FILL);
                float gap = sweep < 360f ? Math.min(space, sweep) : 0f;
                canvas.drawArc(drawHole ? ring : whole, angle + gap / 2f, sweep - gap, !drawHole, paint);
            }
            angle += sweep;
        }
        if (drawHole && transparentCircleRadius > holeRadius) {
            float outer = radius * transparentCircleRadius / 100f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.BUTT);
            paint.setStrokeWidth(outer - holeR);
            paint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, (outer + holeR) / 2f, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        drawSliceTexts(canvas, set, total, cx, cy, drawHole ? ringR : radius * 0.6f);
        drawCenterText(canvas, cx, cy, holeR > 0f ? holeR : radius);
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, float total, float cx, float cy, float r) {
        List<PieEntry> entries = set.getEntries();
        boolean drawValues = Color.alpha(set.getValueTextColor()) != 0;
        paint.setTextAlign(Paint.Align.CENTER);
        float angle = 270f;
        for (int i = 0; total > 0f && i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = Math.abs(e.getValue()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) (r * Math.cos(mid));
            float y = cy + (float) (r * Math.sin(mid));
            angle += sweep;
            if (sweep == 0f) {
                continue;
            }
            if (drawValues) {
                float value = usePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(set.getValueFormatter().getFormattedValue(value), x, y, paint);
            }
            if (drawEntryLabels && e.getLabel() != null) {
                paint.setColor(Color.WHITE);
                paint.setTextSize(dp(13f));
                canvas.drawText(e.getLabel(), x, y + paint.getTextSize(), paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawCenterText(Canvas canvas, float cx, float cy, float innerRadius) {
        if (TextUtils.isEmpty(centerText)) {
            return;
        }
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(centerTextColor);
        textPaint.setTextSize(dp(centerTextSize));
        textPaint.setTypeface(centerTextTypeface);
        int width = Math.max(1, (int) (innerRadius * 2f * 0.9f));
        StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
        canvas.save();
        canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            colors.add(set.getColor(i));
            labels.add(set.getEntries().get(i).getLabel());
        }
    }
}
