// Stand-in for PDFCreatorAndroid's com.tejpratapsingh.pdfcreator.views.basic.PDFTextView: a text
// block on a PDF page, in one of the library's text sizes (sp).
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PDFTextView extends PDFView {

    public enum PDF_TEXT_SIZE {
        SMALL(8), P(10), H3(12), H2(14), H1(16);

        private final int fontSize;

        PDF_TEXT_SIZE(int fontSize) {
            this.fontSize = fontSize;
        }

        public int getFontSize() {
            return fontSize;
        }
    }

    public PDFTextView(Context context, PDF_TEXT_SIZE textSize) {
        super(new TextView(context));
        TextView textView = getView();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.getFontSize());
        textView.setTextColor(Color.BLACK);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public TextView getView() {
        return (TextView) view;
    }

    public PDFTextView setText(String text) {
        getView().setText(text);
        return this;
    }
}
