package com.fenmelor.pic.util.barcodereader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view drawn over the barcode reader's camera preview (barcode_capture layout). A plain view:
 * no camera runs here, so nothing is drawn on it.
 */
public class GraphicOverlay extends View {

    /**
     * There is only the layout-inflation constructor, so this view cannot be created from code
     * with a context alone.
     */
    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
