// Stand-in for PDFCreatorAndroid's com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity: the
// activity a PDF screen extends. createPDF lays out the subclass's header, body and footer (and
// watermark) on A4-shaped pages as wide as the screen, moving body views (table rows one by one)
// to a new page when the page is full, writes the pages to <files>/Temp/<fileName>.pdf and shows
// them. This stand-in shows no preview buttons, so onNextClicked is never called by it.
package com.tejpratapsingh.pdfcreator.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.app.AppCompatActivity;
import com.tejpratapsingh.pdfcreator.utils.FileManager;
import com.tejpratapsingh.pdfcreator.utils.PDFUtil;
import com.tejpratapsingh.pdfcreator.views.PDFBody;
import com.tejpratapsingh.pdfcreator.views.PDFFooterView;
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView;
import com.tejpratapsingh.pdfcreator.views.PDFTableView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFView;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class PDFCreatorActivity extends AppCompatActivity {

    private LinearLayout layoutPrintPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutPrintPreview = new LinearLayout(this);
        layoutPrintPreview.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this);
        scrollView.setBackgroundColor(Color.LTGRAY);
        scrollView.addView(layoutPrintPreview);
        setContentView(scrollView);
    }

    protected abstract PDFHeaderView getHeaderView(int forPage);

    protected abstract PDFBody getBodyViews();

    protected abstract PDFFooterView getFooterView(int forPage);

    protected PDFImageView getWatermarkView(int forPage) {
        return null;
    }

    protected abstract void onNextClicked(File savedPDFFile);

    protected void createPDF(String fileName, PDFUtil.PDFUtilListener pdfUtilListener) {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = width * PDFUtil.PDF_PAGE_HEIGHT / PDFUtil.PDF_PAGE_WIDTH;
        List<View> pages = layoutPages(width, height);
        File file = FileManager.getInstance().createTempFileWithName(getApplicationContext(), fileName + ".pdf", false);
        PDFUtil.generatePDF(pages, file, new PDFUtil.PDFUtilListener() {
            @Override
            public void pdfGenerationSuccess(File savedPDFFile) {
                for (View page : pages) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                    params.bottomMargin = 8;
                    layoutPrintPreview.addView(page, params);
                }
                pdfUtilListener.pdfGenerationSuccess(savedPDFFile);
            }

            @Override
            public void pdfGenerationFailure(Exception exception) {
                pdfUtilListener.pdfGenerationFailure(exception);
            }
        });
    }

    private List<View> layoutPages(int width, int height) {
        List<View> bodyViews = new ArrayList<>();
        for (PDFView view : getBodyViews().getChildViewList()) {
            if (view instanceof PDFTableView) {
                ((ViewGroup) view.getView()).removeAllViews();
                for (PDFView row : view.getChildViewList()) {
                    bodyViews.add(row.getView());
                }
            } else {
                bodyViews.add(view.getView());
            }
        }
        List<View> pages = new ArrayList<>();
        int next = 0;
        do {
            int index = pages.size();
            LinearLayout content = new LinearLayout(this);
            content.setOrientation(LinearLayout.VERTICAL);
            PDFHeaderView header = getHeaderView(index);
            if (header != null) {
                content.addView(header.getView());
            }
            LinearLayout body = new LinearLayout(this);
            body.setOrientation(LinearLayout.VERTICAL);
            content.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            PDFFooterView footer = getFooterView(index);
            if (footer != null) {
                content.addView(footer.getView());
            }
            for (; next < bodyViews.size(); next++) {
                View view = bodyViews.get(next);
                body.addView(view);
                content.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                if (content.getMeasuredHeight() > height && body.getChildCount() > 1) {
                    body.removeView(view);
                    break;
                }
            }
            FrameLayout page = new FrameLayout(this);
            page.setBackgroundColor(Color.WHITE);
            PDFImageView watermark = getWatermarkView(index);
            if (watermark != null) {
                page.addView(watermark.getView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            page.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, width, height);
            pages.add(page);
        } while (next < bodyViews.size());
        return pages;
    }
}
