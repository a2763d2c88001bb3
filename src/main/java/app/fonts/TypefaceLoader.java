/*
 * Builds typefaces from raw font resources by way of a temporary cache file, and picks the
 * candidate font closest to a requested style. findBestFont adapts FontInfo entries to a
 * FontScorer, selectBest turns the style bits into a target weight and italic flag, and
 * selectBestMatch scores every candidate against that target.
 */
package app.fonts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import app.executor.FontRequestResult;
import app.fontfamily.FontFamilyResult;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceLoader {
    @SuppressLint("BanConcurrentHashMap")
    public ConcurrentHashMap<Long, FontFamilyResult.FontFamily> fontCache = new ConcurrentHashMap<>();

    public Typeface createFromResourcesFamilyXml(Context context, FontFamilyResult.FontFamily family, Resources resources, int id) {
        throw null;
    }

    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal,
                                       FontRequestResult.FontInfo[] fonts, int style) {
        throw null;
    }

    public Typeface createFromFontInfoWithFallback(Context context, CancellationSignal cancellationSignal, List<FontRequestResult.FontInfo[]> fonts, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Creates a typeface from a raw font resource by copying it to a temporary cache file.
     */
    public Typeface createFromResourcesFontFile(Context context, Resources resources,
                                                int id, String path, int style) {
        File tmpFile = FontFileUtils.createTempFontFile(context);
        if (tmpFile == null) {
            return null;
        }
        // The temp file is deleted in finally on every path, after Typeface.createFromFile has
        // read it. A RuntimeException, such as one from an unknown resource id, also gives null.
        try {
            if (!FontFileUtils.copyResourceToFile(tmpFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    public FontRequestResult.FontInfo findBestFont(FontRequestResult.FontInfo[] fonts, int style) {
        return selectBest(fonts, style, new FontScorer<FontRequestResult.FontInfo>() {
            @Override
            public int weight(FontRequestResult.FontInfo font) {
                return font.getWeight();
            }

            @Override
            public boolean isItalic(FontRequestResult.FontInfo font) {
                return font.isItalic();
            }
        });
    }

    public static <T> T selectBest(T[] candidates, int style, FontScorer<T> scorer) {
        // BOLD gives 700 and its absence 400; for Typeface.BOLD_ITALIC, with both bits set, the
        // target is 700 and italic.
        final int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        final boolean targetItalic = (style & Typeface.ITALIC) != 0;

        return selectBestMatch(candidates, targetWeight, targetItalic, scorer);
    }

    public static <T> T selectBestMatch(T[] candidates, int targetWeight, boolean targetItalic,
                                        FontScorer<T> scorer) {
        T best = null;
        int bestScore = Integer.MAX_VALUE;

        for (T candidate : candidates) {
            // Weight distance dominates; a style mismatch only breaks ties.
            int score = 2 * Math.abs(scorer.weight(candidate) - targetWeight)
                    + ((scorer.isItalic(candidate) == targetItalic) ? 0 : 1);

            // With a target of 700 upright, a 600 upright font scores 200 and a 700 italic font
            // scores 1, so the italic one wins. Because weight gaps are doubled, a one-unit gap
            // (2) still outweighs a style mismatch (1). The strict comparison keeps the first of
            // equal scores, and an empty array returns null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Lets the selection work on any candidate type by supplying its weight and italic flag.
     */
    public interface FontScorer<T> {
        int weight(T font);

        boolean isItalic(T font);
    }
}
