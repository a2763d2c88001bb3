// Stand-in for TimelineView's com.github.vipulasri.timelineview.TimelineView: a vertical timeline
// cell that draws its marker (centred across, and either centred down or at the top) with the line
// coming in above it and the line going out below it, each in its own colour. No XML attributes
// are read: the marker is 20dp and the lines 2dp wide unless the code sets otherwise.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    /** viewType of setStartLineColor / setEndLineColor: 0 both lines, 1 first row (no line above),
     *  2 last row (no line below), 3 only row (neither). */
    private static final int NORMAL = 0, START = 1, END = 2;

    private Drawable marker;
    private boolean markerInCenter = true;
    private int lineStyle = 0;
    private int startLineColor = 0xFF9E9E9E;
    private int endLineColor = 0xFF9E9E9E;
    private boolean showStartLine = true;
    private boolean showEndLine = true;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        super(context);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Drawable getMarker() {
        return marker;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public boolean isMarkerInCenter() {
        return markerInCenter;
    }

    public void setMarkerInCenter(boolean inCenter) {
        this.markerInCenter = inCenter;
        invalidate();
    }

    /** 0 draws solid lines, 1 dashed ones. */
    public int getLineStyle() {
        return lineStyle;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
        invalidate();
    }

    /** Colour of the line above the marker. */
    public void setStartLineColor(int color, int viewType) {
        startLineColor = color;
        initLine(viewType);
    }

    /** Colour of the line below the marker. */
    public void setEndLineColor(int color, int viewType) {
        endLineColor = color;
        initLine(viewType);
    }

    private void initLine(int viewType) {
        showStartLine = viewType == NORMAL || viewType == END;
        showEndLine = viewType == NORMAL || viewType == START;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(20f);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(dp(20f), Math.min(getWidth(), getHeight()));
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float top = markerInCenter ? (getHeight() - size) / 2f : getPaddingTop();
        linePaint.setStrokeWidth(dp(2f));
        linePaint.setPathEffect(lineStyle == 1 ? new DashPathEffect(new float[]{dp(8f), dp(4f)}, 0f) : null);
        if (showStartLine) {
            linePaint.setColor(startLineColor);
            canvas.drawLine(cx, 0f, cx, top, linePaint);
        }
        if (showEndLine) {
            linePaint.setColor(endLineColor);
            canvas.drawLine(cx, top + size, cx, getHeight(), linePaint);
        }
        if (marker != null) {
            marker.setBounds((int) (cx - size / 2f), (int) top, (int) (cx + size / 2f), (int) (top + size));
            marker.draw(canvas);
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
