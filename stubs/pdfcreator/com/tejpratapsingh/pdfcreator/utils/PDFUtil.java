// Stand-in for PDFCreatorAndroid's com.tejpratapsingh.pdfcreator.utils.PDFUtil: writes A4 PDF files,
// from laid-out page views or from HTML, through android.graphics.pdf.PdfDocument. Where the host
// has no native PDF backend (PdfDocument cannot open a page, as under Robolectric), the same pages
// are drawn to bitmaps and written as JPEG images into a plain PDF file instead.
// HTML is rendered as Android's Html class renders it (tables become one line per row), not by a WebView.
package com.tejpratapsingh.pdfcreator.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.print.PDFPrint;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.xml.sax.XMLReader;

public class PDFUtil {

    /** A4 in points. */
    public static final int PDF_PAGE_WIDTH = 595;
    public static final int PDF_PAGE_HEIGHT = 842;
    private static final int HTML_MARGIN = 36;

    public interface PDFUtilListener {
        void pdfGenerationSuccess(File savedPDFFile);

        void pdfGenerationFailure(Exception exception);
    }

    /** Draws page index onto a canvas of PDF_PAGE_WIDTH x PDF_PAGE_HEIGHT. */
    interface PageDrawer {
        void draw(int index, Canvas canvas);
    }

    /** Writes each laid-out view as one page, scaled to the page width. */
    public static void generatePDF(List<View> pageViews, File file, PDFUtilListener listener) {
        try {
            writePages(file, pageViews.size(), (index, canvas) -> {
                View page = pageViews.get(index);
                float scale = (float) PDF_PAGE_WIDTH / page.getWidth();
                canvas.scale(scale, scale);
                page.draw(canvas);
            });
        } catch (IOException | RuntimeException e) {
            listener.pdfGenerationFailure(e);
            return;
        }
        listener.pdfGenerationSuccess(file);
    }

    /** Renders the HTML text over as many pages as it needs and writes them to file. */
    public static void generatePDFFromHTML(Context context, File file, String htmlString, PDFPrint.OnPDFPrintListener callback) {
        try {
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            paint.setTextSize(10f);
            paint.setColor(Color.BLACK);
            CharSequence text = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY, null, new TableTagHandler());
            int width = PDF_PAGE_WIDTH - 2 * HTML_MARGIN;
            int height = PDF_PAGE_HEIGHT - 2 * HTML_MARGIN;
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
            List<Integer> pageFirstLines = new ArrayList<>();
            for (int line = 0; line < layout.getLineCount(); ) {
                pageFirstLines.add(line);
                int pageTop = layout.getLineTop(line);
                do {
                    line++;
                } while (line < layout.getLineCount() && layout.getLineBottom(line) - pageTop <= height);
            }
            pageFirstLines.add(layout.getLineCount());
            writePages(file, Math.max(1, pageFirstLines.size() - 1), (index, canvas) -> {
                if (index + 1 >= pageFirstLines.size()) {
                    return;
                }
                int top = layout.getLineTop(pageFirstLines.get(index));
                int bottom = layout.getLineTop(pageFirstLines.get(index + 1));
                canvas.translate(HTML_MARGIN, HTML_MARGIN - top);
                canvas.clipRect(0, top, width, bottom);
                layout.draw(canvas);
            });
        } catch (IOException | RuntimeException e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(file);
    }

    /** Ends table rows with a line break, separates cells, and drops the text of head, style and script. */
    private static class TableTagHandler implements Html.TagHandler {
        private int hiddenFrom = -1;

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            String name = tag.toLowerCase();
            if (name.equals("head") || name.equals("style") || name.equals("script") || name.equals("title")) {
                if (opening && hiddenFrom < 0) {
                    hiddenFrom = output.length();
                } else if (!opening && hiddenFrom >= 0) {
                    output.delete(hiddenFrom, output.length());
                    hiddenFrom = -1;
                }
            } else if (!opening && name.equals("tr")) {
                output.append('\n');
            } else if (!opening && (name.equals("td") || name.equals("th"))) {
                output.append("   ");
            }
        }
    }

    private static void writePages(File file, int count, PageDrawer drawer) throws IOException {
        PdfDocument document = new PdfDocument();
        PdfDocument.Page page;
        try {
            page = document.startPage(new PdfDocument.PageInfo.Builder(PDF_PAGE_WIDTH, PDF_PAGE_HEIGHT, 1).create());
        } catch (IllegalStateException noPdfBackend) {
            document.close();
            writeImagePages(file, count, drawer);
            return;
        }
        try {
            for (int i = 0; i < count; i++) {
                if (i > 0) {
                    page = document.startPage(new PdfDocument.PageInfo.Builder(PDF_PAGE_WIDTH, PDF_PAGE_HEIGHT, i + 1).create());
                }
                drawer.draw(i, page.getCanvas());
                document.finishPage(page);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
        } finally {
            document.close();
        }
    }

    /** A PDF of one JPEG image per page, drawn at twice the page size in points. */
    private static void writeImagePages(File file, int count, PageDrawer drawer) throws IOException {
        int scale = 2;
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < count; i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        offsets.add(pdf.size());
        write(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        offsets.add(pdf.size());
        write(pdf, "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + count + " >>\nendobj\n");
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(PDF_PAGE_WIDTH * scale, PDF_PAGE_HEIGHT * scale, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.scale(scale, scale);
            drawer.draw(i, canvas);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            bitmap.recycle();
            int pageObj = 3 + 3 * i;
            String content = "q " + PDF_PAGE_WIDTH + " 0 0 " + PDF_PAGE_HEIGHT + " 0 0 cm /Im0 Do Q\n";
            offsets.add(pdf.size());
            write(pdf, pageObj + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + PDF_PAGE_WIDTH + " " + PDF_PAGE_HEIGHT
                    + "] /Resources << /XObject << /Im0 " + (pageObj + 1) + " 0 R >> >> /Contents " + (pageObj + 2) + " 0 R >>\nendobj\n");
            offsets.add(pdf.size());
            write(pdf, (pageObj + 1) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + PDF_PAGE_WIDTH * scale + " /Height "
                    + PDF_PAGE_HEIGHT * scale + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length "
                    + jpeg.size() + " >>\nstream\n");
            jpeg.writeTo(pdf);
            write(pdf, "\nendstream\nendobj\n");
            offsets.add(pdf.size());
            write(pdf, (pageObj + 2) + " 0 obj\n<< /Length " + content.length() + " >>\nstream\n" + content + "endstream\nendobj\n");
        }
        int xref = pdf.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(pdf, table.toString());
        try (OutputStream out = new FileOutputStream(file)) {
            pdf.writeTo(out);
        }
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
