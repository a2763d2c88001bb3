package transform;

import android.graphics.Matrix;
import android.util.Size;

/**
 * Holds a {@link Matrix} together with a {@link Size}.
 */
public final class TransformedSize {

    public final Matrix matrix;

    public final Size size;

    /**
     * Both references are stored as given, so a caller that later mutates the matrix changes this
     * holder too.
     */
    public TransformedSize(Matrix matrix, Size size) {
        this.matrix = matrix;
        this.size = size;
    }
}
