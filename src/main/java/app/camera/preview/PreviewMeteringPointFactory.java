/*
 * Maps view coordinates to metering points through a transform matrix. updateTransform rebuilds
 * the matrix from the viewport size, layout direction and stored crop rectangle. The three methods
 * share transformMatrix and cropRect and use the instance lock whenever they touch either field.
 * Until setCropRect has stored a rectangle and updateTransform has then run with a non-zero size,
 * a returns DEFAULT_POINT.
 */
package app.camera.preview;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Rational;
import android.util.Size;

import androidx.camera.core.impl.utils.w_2;
import androidx.camera.core.o1_2;
import androidx.camera.view.b_2;

public class PreviewMeteringPointFactory extends o1_2 {

    // Returned while no transform matrix is available.
    public static final PointF DEFAULT_POINT = new PointF(2f, 2f);

    public Matrix transformMatrix;

    public Rect cropRect;

    public final b_2 previewTransform;

    public PreviewMeteringPointFactory(b_2 previewTransform) {
        this.cropRect = null;
        this.previewTransform = previewTransform;
    }

    @Override
    public PointF a(float x, float y) {
        // The point is mapped in place in this array, and the lock is held only while the matrix
        // is read.
        float[] pointerCoords = new float[]{x, y};
        synchronized (this) {
            if (transformMatrix == null) {
                return DEFAULT_POINT;
            }
            transformMatrix.mapPoints(pointerCoords);
        }
        return new PointF(pointerCoords[0], pointerCoords[1]);
    }

    public void updateTransform(Size viewPortSize, int layoutDirection) {
        w_2.b();
        synchronized (this) {
            // A zero width or height, or no crop rectangle yet, clears the matrix, so a falls back
            // to DEFAULT_POINT.
            if (viewPortSize.getWidth() != 0 && viewPortSize.getHeight() != 0) {
                if (cropRect != null) {
                    transformMatrix = previewTransform.c(
                            viewPortSize, layoutDirection, cropRect);
                    return;
                }
            }
            transformMatrix = null;
        }
    }

    public void setCropRect(Rect cropRect) {
        Rect private_cropRect = cropRect;
        // The aspect ratio comes from the crop's width over its height; a 640x480 crop gives the
        // ratio 640/480.
        final Rational private_cropRect_ratio_rational = new Rational(
                private_cropRect.width(), private_cropRect.height());
        e(private_cropRect_ratio_rational);
        synchronized (this) {
            // Storing the rectangle does not rebuild transformMatrix; the next updateTransform
            // call uses it.
            this.cropRect = cropRect;
        }
    }
}
