// Stand-in for PDFCreatorAndroid's com.tejpratapsingh.pdfcreator.views.PDFTableView: a header row
// and data rows whose cells share the column widths; PDFCreatorActivity may split the rows over pages.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

public class PDFTableView extends PDFVerticalView {

    private int[] columnWidths;

    public PDFTableView(Context context, PDFTableRowView headerRow, PDFTableRowView firstRow) {
        super(context);
        addRow(headerRow);
        addRow(firstRow);
    }

    public PDFTableView addRow(PDFTableRowView row) {
        applyColumnWidths(row);
        addView(row);
        return this;
    }

    /** Relative column widths, one per cell, for every row already added and to be added. */
    public PDFTableView setColumnWidth(int... columnWidths) {
        this.columnWidths = columnWidths;
        for (PDFView row : getChildViewList()) {
            applyColumnWidths((PDFTableRowView) row);
        }
        return this;
    }

    private void applyColumnWidths(PDFTableRowView row) {
        if (columnWidths == null) {
            return;
        }
        for (int i = 0; i < row.getChildViewList().size() && i < columnWidths.length; i++) {
            View cell = row.getChildViewList().get(i).getView();
            ViewGroup.LayoutParams old = cell.getLayoutParams();
            int height = old != null ? old.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            cell.setLayoutParams(new LinearLayout.LayoutParams(0, height, columnWidths[i]));
        }
    }

    public static class PDFTableRowView extends PDFHorizontalView {

        public PDFTableRowView(Context context) {
            super(context);
        }

        /** A cell that keeps the default full-width layout gets an equal share of the row. */
        public PDFTableRowView addToRow(PDFTextView cell) {
            ViewGroup.LayoutParams params = cell.getView().getLayoutParams();
            if (params == null || params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                cell.setLayout(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(cell);
            return this;
        }
    }
}
