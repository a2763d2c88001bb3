// Stand-in for PDFCreatorAndroid's com.tejpratapsingh.pdfcreator.views.PDFHeaderView: the column at the top of a page.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView;

public class PDFHeaderView extends PDFVerticalView {

    public PDFHeaderView(Context context) {
        super(context);
    }
}
