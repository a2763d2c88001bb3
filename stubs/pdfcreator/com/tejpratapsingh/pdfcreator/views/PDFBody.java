// Stand-in for PDFCreatorAndroid's com.tejpratapsingh.pdfcreator.views.PDFBody: the body views in
// page order; PDFCreatorActivity spreads them over as many pages as they need.
package com.tejpratapsingh.pdfcreator.views;

import com.tejpratapsingh.pdfcreator.views.basic.PDFView;
import java.util.ArrayList;
import java.util.List;

public class PDFBody {

    private final List<PDFView> childViewList = new ArrayList<>();

    public PDFBody addView(PDFView view) {
        childViewList.add(view);
        return this;
    }

    public List<PDFView> getChildViewList() {
        return childViewList;
    }
}
