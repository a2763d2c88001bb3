// Stand-in for PDFCreatorAndroid's com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView: a column of PDF views.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class PDFVerticalView extends PDFView {

    public PDFVerticalView(Context context) {
        super(new LinearLayout(context));
        LinearLayout layout = (LinearLayout) view;
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
