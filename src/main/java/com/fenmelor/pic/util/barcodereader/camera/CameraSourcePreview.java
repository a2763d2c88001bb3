package com.fenmelor.pic.util.barcodereader.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The barcode reader's camera preview (barcode_capture layout). The camera is a device, so this is
 * a plain container: it shows no picture.
 */
public class CameraSourcePreview extends FrameLayout {

    /** How the preview scales the camera picture into the view. */
    public enum PreviewScaleType {
        /**
         * FIT_CENTER is the only scale type.
         */
        FIT_CENTER
    }

    /**
     * There is only the two-argument constructor, so this view comes from layout inflation.
     */
    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
