// Stand-in for PDFCreatorAndroid's com.tejpratapsingh.pdfcreator.views.PDFFooterView: the column at the bottom of a page.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView;

public class PDFFooterView extends PDFVerticalView {

    public PDFFooterView(Context context) {
        super(context);
    }
}
