package com.fenmelor.pic.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/** Files the app writes and checks on the device's storage. */
public final class FileHelper {

    private FileHelper() {
    }

    /**
     * Writes the html, UTF-8, to dir/filename (dir is created when missing), replacing a file of that name.
     *
     * @return true when the file was written.
     */
    public static boolean writeHtmlToFile(Context context, String html, String dir, String filename) {
        File directory = new File(dir);
        // An existing directory is used as it is. If dir names a file or cannot be created,
        // nothing is written.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return false;
        }
        // FileOutputStream truncates an existing file. The writer is closed even when the write
        // fails, which can leave a partial file.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(directory, filename)), StandardCharsets.UTF_8)) {
            writer.write(html);
            return true;
        } catch (IOException e) {
            Log.e("FileHelper", "Error al escribir " + filename, e);
            return false;
        }
    }

    /** @return true when path names an existing file. */
    public static boolean fileExists(String path) {
        // A directory at path gives false.
        return path != null && new File(path).isFile();
    }
}
