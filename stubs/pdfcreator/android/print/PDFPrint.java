// Stand-in for PDFCreatorAndroid's android.print.PDFPrint: the callback of
// PDFUtil.generatePDFFromHTML, told when the PDF file is written or why it is not.
package android.print;

import java.io.File;

public class PDFPrint {

    public interface OnPDFPrintListener {
        void onSuccess(File file);

        void onError(Exception exception);
    }
}
