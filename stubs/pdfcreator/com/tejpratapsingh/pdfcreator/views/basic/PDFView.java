// Stand-in for PDFCreatorAndroid's com.tejpratapsingh.pdfcreator.views.basic.PDFView: wraps the
// Android view that is laid out on a PDF page, and the PDF views added into it.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class PDFView {

    protected final View view;
    private final List<PDFView> childViewList = new ArrayList<>();

    protected PDFView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public List<PDFView> getChildViewList() {
        return childViewList;
    }

    /** Adds the child's view into this view, which must be a container. */
    public PDFView addView(PDFView child) {
        childViewList.add(child);
        ((ViewGroup) view).addView(child.getView());
        return this;
    }

    public PDFView setLayout(ViewGroup.LayoutParams layoutParams) {
        view.setLayoutParams(layoutParams);
        return this;
    }

    public PDFView setBackgroundColor(int color) {
        view.setBackgroundColor(color);
        return this;
    }
}
