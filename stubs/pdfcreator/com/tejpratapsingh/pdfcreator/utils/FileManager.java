// Stand-in for PDFCreatorAndroid's com.tejpratapsingh.pdfcreator.utils.FileManager: makes the files
// the PDFs are written to, in the app's "Temp" folder under its files directory.
package com.tejpratapsingh.pdfcreator.utils;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

public class FileManager {

    private static final FileManager INSTANCE = new FileManager();

    public static FileManager getInstance() {
        return INSTANCE;
    }

    private File getTempDirectory(Context context) {
        File dir = new File(context.getFilesDir(), "Temp");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new UncheckedIOException(new IOException("Cannot create " + dir));
        }
        return dir;
    }

    /** A new empty file with the given extension (without the dot). */
    public File createTempFile(Context context, String extension, boolean deleteOnExit) {
        try {
            File file = File.createTempFile("temp", "." + extension, getTempDirectory(context));
            if (deleteOnExit) {
                file.deleteOnExit();
            }
            return file;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The file of that name in the temp folder; a file already there is replaced when written. */
    public File createTempFileWithName(Context context, String fileName, boolean deleteOnExit) {
        File file = new File(getTempDirectory(context), fileName);
        if (deleteOnExit) {
            file.deleteOnExit();
        }
        return file;
    }
}
