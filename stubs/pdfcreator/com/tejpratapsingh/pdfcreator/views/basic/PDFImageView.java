// Stand-in for PDFCreatorAndroid's com.tejpratapsingh.pdfcreator.views.basic.PDFImageView: an image on a PDF page.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class PDFImageView extends PDFView {

    public PDFImageView(Context context) {
        super(new ImageView(context));
    }

    @Override
    public ImageView getView() {
        return (ImageView) view;
    }

    public PDFImageView setImageScale(ImageView.ScaleType scaleType) {
        getView().setScaleType(scaleType);
        return this;
    }

    public PDFImageView setImageBitmap(Bitmap bitmap) {
        getView().setImageBitmap(bitmap);
        return this;
    }
}
