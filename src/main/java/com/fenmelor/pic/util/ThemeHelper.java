/*
 * Picks the menu button background and the main HTML color according to the survey-mode flag in
 * the MyApp preferences repository. It also converts dp to pixels from the display density.
 */
package com.fenmelor.pic.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Button;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;

public class ThemeHelper {
    @SuppressLint("NewApi")
    public static void setMenuButtonBackground(Context context, Button boton) {
        try {
            if (boton == null) return;

            int colorId;

            // colorId serves only to choose which selector drawable to apply. Any exception, such
            // as one from a resource lookup, is printed, and the button keeps its background.
            if (MyApp.getInstance().prefsRepository.isSurveyModeEnabled()) {
                colorId = R.color.backcolorBotoneraPrincipalEncuestas;
            } else {
                colorId = R.color.backcolorBotoneraPrincipal;
            }

            if (colorId == R.color.backcolorBotoneraPrincipal) {
                boton.setBackground(context.getResources().getDrawable(R.drawable.item_selector_menu_azul));
            } else if (colorId == R.color.backcolorBotoneraPrincipalEncuestas) {
                boton.setBackground(context.getResources().getDrawable(R.drawable.item_selector_menu_encuestas));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static float dpToPixels(float dp, Context context) {
        // densityDpi over the 160 dpi baseline gives the scale, so at 480 dpi, 16 dp becomes 48
        // px.
        float px = dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
        return px;
    }

    public static String getPrincipalHtmlColor(Context context) {

        String color = context.getResources().getString(R.string.html_color_principal);

        // Survey mode returns its own color string instead of the default one.
        if (MyApp.getInstance().prefsRepository.isSurveyModeEnabled()) {
            return context.getResources().getString(R.string.html_color_principal_encuestas);
        }

        return color;
    }

}
