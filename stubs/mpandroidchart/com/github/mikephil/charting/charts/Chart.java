// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart: a plain view that keeps the
// data, description, legend and no-data text the app sets. Subclasses draw the data plainly; without
// data (or with no entries) the no-data text is drawn. Animations are not played: animate* redraws
// the final state at once.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private final float[] extraOffsets = new float[4];
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    /** The chart reads its data at each draw, so a change to the data only needs a redraw. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    /** With touch enabled the chart takes the touches given to it, as the library does; without, they pass on. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled || super.onTouchEvent(event);
    }

    /** Extra room around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(noDataText)) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(247, 189, 51));
                paint.setTextSize(dp(12f));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
            return;
        }
        RectF area = new RectF(getPaddingLeft() + dp(extraOffsets[0]), getPaddingTop() + dp(extraOffsets[1]),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]), getHeight() - getPaddingBottom() - dp(extraOffsets[3]));
        drawData(canvas, area);
        if (legend.isEnabled()) {
            List<Integer> colors = new ArrayList<>();
            List<String> labels = new ArrayList<>();
            collectLegend(colors, labels);
            drawLegend(canvas, colors, labels);
        }
    }

    /** Draws the data inside area. */
    protected abstract void drawData(Canvas canvas, RectF area);

    /** Lists the colour and label of each legend row. */
    protected abstract void collectLegend(List<Integer> colors, List<String> labels);

    private void drawLegend(Canvas canvas, List<Integer> colors, List<String> labels) {
        int n = colors.size();
        if (n == 0) {
            return;
        }
        float form = dp(8f);
        float gap = dp(5f);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(legend.getTextSize()));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = Math.max(form, fm.descent - fm.ascent);
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float[] widths = new float[n];
        float blockWidth = 0f;
        for (int i = 0; i < n; i++) {
            String label = labels.get(i);
            widths[i] = form + gap + (label == null ? 0f : paint.measureText(label));
            blockWidth = vertical ? Math.max(blockWidth, widths[i]) : blockWidth + widths[i] + (i > 0 ? 2 * gap : 0f);
        }
        float entrySpace = dp(legend.getYEntrySpace());
        float blockHeight = vertical ? n * lineHeight + (n - 1) * entrySpace : lineHeight;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                ? getWidth() - dp(5f) - blockWidth : dp(5f);
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? dp(legend.getYOffset()) : getHeight() - dp(legend.getYOffset()) - blockHeight;
        for (int i = 0; i < n; i++) {
            paint.setColor(colors.get(i));
            float formTop = y + (lineHeight - form) / 2f;
            canvas.drawRect(x, formTop, x + form, formTop + form, paint);
            if (labels.get(i) != null) {
                paint.setColor(legend.getTextColor());
                canvas.drawText(labels.get(i), x + form + gap, y - fm.ascent, paint);
            }
            if (vertical) {
                y += lineHeight + entrySpace;
            } else {
                x += widths[i] + 2 * gap;
            }
        }
    }
}
