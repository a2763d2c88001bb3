package com.fenmelor.pic.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenmelor.pic.model.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class BitmapLoader {
    /**
     * mkdirs creates any missing parents; its result is not checked.
     */
    public static void createAppDirectory() {
        String path = MyApp.getArticleImagesDir();

        File f = new File(path);

        if(!f.exists()) {
            f.mkdirs();
        }
    }

    /* Carga Imagen con sampleSize y escala imagen a los tamaños deseados*/
    public static Bitmap decodeSampledBitmap(File file, int destWidth, int destHeight) {
        try {
            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass reads only the dimensions without allocating pixels.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(file), null, o);

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // Doubles the scale while halving still stays at or above both targets, e.g. 4000x3000
            // to 500x500 gives scale 4 (1000x750).
            while (o.outWidth / scale / 2 >= destWidth && o.outHeight / scale / 2 >= destHeight) {
                scale *= 2;
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            return ((BitmapFactory.decodeStream(new FileInputStream(file), null, o2)));

        } catch (FileNotFoundException e) {

        }
        // A missing file gives null; the opened streams are not closed here.
        return null;
    }
}
