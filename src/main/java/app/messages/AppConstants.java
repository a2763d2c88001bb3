/*
 * Holds shared constants: colors that Color.parseColor turns into ARGB ints when the interface is
 * first initialized, plus byte arrays and a character sequence. The arrays are shared mutable
 * objects, so writing into one changes it for every user.
 */
package app.messages;

import android.graphics.Color;

public interface AppConstants {
    int BLUE_DARK = Color.parseColor("#00007F");
    int RED_DARK = Color.parseColor("#7F0000");
    int GRAY_DARKER = Color.parseColor("#303030");
    int GRAY = Color.parseColor("#808080");
    byte[] DELIMITER = new byte[] { 44 };
    int BLUE = Color.parseColor("#0000FF");
    int OLIVE_DARK = Color.parseColor("#555533");
    int BLUE_LIGHT = Color.parseColor("#428bca");
    byte[] FLAG_ON = new byte[] { 49 };
    byte[] DEFAULT_SUFFIX = ".002".getBytes();
    /**
     * GRAY_MEDIUM parses the same string as GRAY, and BLUE_ALT the same string as BLUE, so each
     * pair holds equal ints.
     */
    int GRAY_MEDIUM = Color.parseColor("#808080");
    int BLUE_ALT = Color.parseColor("#0000FF");
    int RED = Color.parseColor("#A50505");
    byte[] FLAG_OFF = new byte[] { 48 };
    int OLIVE = Color.parseColor("#53573b");
    int WHITE = Color.parseColor("#FFFFFF");
    byte[] PREFIX_CODE = new byte[] { 81, 65, 80, 51, 51 };
    int BROWN = Color.parseColor("#73373b");
    int RED_DARKEST = Color.parseColor("#670000");
    CharSequence HASH_SYMBOL = "#";
}
