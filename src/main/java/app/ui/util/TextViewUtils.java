package app.ui.util;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Utility class for {@link TextView} text operations.
 */
public class TextViewUtils {
    /**
     * <p>Compares the text contents of two {@link CharSequence}s character by character</p>
     *
     * @param text1 1st sequence to compare
     * @param text2 2nd sequence to compare
     * @return true if they are different, false if they are equal
     */
    public static boolean textDiffers(CharSequence text1, CharSequence text2) {
        // A null sequence counts as length zero here, but the null check below still tells null
        // apart from empty.
        final int textLen1 = text1 == null ? 0 : text1.length();
        final int textLen2 = text2 == null ? 0 : text2.length();
        // Exactly one null means they differ; both null means they are equal.
        if ((text1 == null) != (text2 == null)) {
            return true;
        } else if (text1 == null) {
            return false;
        }
        boolean textDiffers = (textLen1 != textLen2);
        if (!textDiffers) {
            //Doing an equals comparison of all characters between the 2 text buffers
            for (int i = 0; i < textLen1 && !textDiffers; i++) {
                if (text1.charAt(i) != text2.charAt(i)) {
                    textDiffers = true;
                    break;
                }
            }
        }
        return textDiffers;
    }


    /**
     * <p>Sets the text only if it differs from the text the {@link TextView} already has</p>
     *
     * @param view {@link TextView} to set the text to
     * @param text {@link CharSequence} to be inserted into the view
     */
    public static void setTextIfChanged(TextView view,  CharSequence text) {
        final CharSequence oldText = view.getText();
        // An identical reference, or null text over an already empty view, skips setText; Spanned
        // text is compared with equals so span changes still count, and plain text is compared by
        // characters only.
        if ((text != oldText) && ((text != null) || (oldText.length() != 0)) &&
                (text instanceof Spanned ? !text.equals(oldText) : textDiffers(text, oldText))) {
            view.setText(text);
        }
    }
}
