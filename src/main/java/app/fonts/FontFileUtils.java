/*
 * Moves font data between resources, streams, files and memory. A raw resource is copied into a
 * uniquely named file under the cache directory, and content URIs are memory-mapped into read-only
 * buffers, one per distinct URI. TypefaceLoader takes a file from createTempFontFile, fills it
 * with copyResourceToFile and deletes it afterwards. I/O failures surface as false or null rather
 * than exceptions, with closeQuietly releasing streams in finally blocks.
 */
package app.fonts;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;

import app.executor.FontRequestResult;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FontFileUtils {

    /**
     * Accepts null and swallows IOException, so it can run in a finally block without replacing
     * the outcome already decided.
     */
    public static void closeQuietly(Closeable fd) {
        if (fd != null) {
            try {
                fd.close();
            } catch (IOException e) {
                // Ignore
            }
        }
    }
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream is = null;
        try {
            is = resources.openRawResource(id);
            return writeStreamToFile(file, is);
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Overwrites the file, copying 1024 bytes at a time until read returns -1. An IOException
     * yields false and may leave the file partly written. The input stream is not closed here.
     */
    public static boolean writeStreamToFile(File file, InputStream is) {
        FileOutputStream os = null;
        // Disk writes are permitted under StrictMode for this thread, and the earlier policy is
        // restored in finally whatever the outcome.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        try {
            os = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen = 0;
            while ((readLen = is.read(buffer)) != -1) {
                os.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(os);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // With pid 1234 and tid 56, names run from .font1234-56-0 to .font1234-56-99.
        // createNewFile fails for an existing name, so the first free one is taken, and null is
        // returned if all hundred fail.
        final String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";

        // Try several temporary names until one can be created
        for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // Failed to create, pick the next tempFile.
            }
        }
        return null;
    }

    public static ByteBuffer mmapFontFile(Context context,
                                          CancellationSignal cancellationSignal,
                                          Uri uri) {
        // The returned buffer is the whole file memory region.
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor pfd =
                     resolver.openFileDescriptor(uri, "r", cancellationSignal)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                final FileChannel fc = in.getChannel();
                final long size = fc.size();
                // The mapping stays valid after the channel and descriptor close at the end of the
                // try blocks.
                return fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            // In case of an IO exception, returns null for the file.
            return null;
        }
    }

    public static Map<Uri, ByteBuffer> readFontBuffers(
            Context context, FontRequestResult.FontInfo[] fonts,
            CancellationSignal cancellationSignal) {

        Map<Uri, ByteBuffer> buffers = new HashMap<>();
        for (FontRequestResult.FontInfo font : fonts) {
            if (font.getResultCode() != 0) {
                continue;
            }

            Uri uri = font.getUri();
            // Entries sharing a URI are mapped once, and a null from a failed mapping is stored
            // too, so that URI is not retried. Fonts with a nonzero result code are skipped, so an
            // array with none left gives an empty map.
            if (!buffers.containsKey(uri)) {
                ByteBuffer buffer = mmapFontFile(context, cancellationSignal, uri);
                buffers.put(uri, buffer);
            }
        }
        return Collections.unmodifiableMap(buffers);
    }
}
