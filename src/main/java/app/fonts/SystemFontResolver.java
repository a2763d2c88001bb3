/*
 * Turns a font request's family name into a Font backed by an installed system typeface, with the
 * request's variation settings applied; any step that fails yields null.
 */
package app.fonts;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.text.TextUtils;

import app.executor.FontRequestResult;

import java.io.IOException;

public class SystemFontResolver extends BaseFontResolver {

    // Returns null when the family name only resolves to the default typeface.
    public static Typeface systemTypeface(String familyName) {
        Typeface platformDefault;
        Typeface familyTypeface;
        familyTypeface = Typeface.create(familyName, Typeface.NORMAL);
        platformDefault = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        // Typeface.create falls back to the default for an unknown name, so equality with the
        // default marks the name as unresolved.
        if ((familyTypeface == null || familyTypeface.equals(platformDefault))) {
            return null;
        }
        return familyTypeface;
    }

    @Override
    public Font toFont(FontRequestResult.FontInfo font) {
        String familyName = font.getFamilyName();
        if (familyName == null) {
            return null;
        }

        Typeface familyTypeface = systemTypeface(familyName);
        if (familyTypeface == null) {
            return null;
        }

        Font baseFont = UseCaseParameters8.fromTypeface(familyTypeface);
        if (baseFont == null) {
            return null;
        }

        if (TextUtils.isEmpty(font.getVariationSettings())) {
            return baseFont;
        } else {
            try {
                // The builder starts from the base font and changes only the variation settings;
                // an IOException from build returns null instead of the unvaried font.
                Font.Builder builder = new Font.Builder(baseFont);
                builder.setFontVariationSettings(font.getVariationSettings());

                return builder.build();
            } catch (IOException e) {
                return null;
            }
        }
    }
}
