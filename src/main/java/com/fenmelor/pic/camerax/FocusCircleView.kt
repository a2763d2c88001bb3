/*
 * Draws a white stroked focus marker made of two concentric circles centred on focusCircle, then
 * clears it about 2 seconds later through a main-thread Handler.
 */
package com.fenmelor.pic.camerax

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

class FocusCircleView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    var focusCircle: RectF? = null
    private val paint = Paint()
    private val handler = Handler(Looper.getMainLooper())

    private var hideRunnable: Runnable = Runnable { }

    init {
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 5f
    }

    /**
     * Removing the previous runnable before posting a new one makes repeated calls restart the
     * 2000 ms countdown instead of queuing several hides.
     */
    fun scheduleFocusHide() {
        handler.removeCallbacks(hideRunnable)
        hideRunnable = Runnable { clearFocusCircle() }
        handler.postDelayed(hideRunnable, 2000)
    }
    private fun clearFocusCircle() {
        focusCircle = null
        invalidate()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        focusCircle?.let { rect ->
            val radius = rect.width() / 1.2f
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint)
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius / 2, paint)
            // Every draw while a circle is set restarts the hide timer, so any redraw pushes its
            // removal back another 2 seconds.
            scheduleFocusHide()
        }
    }
}
