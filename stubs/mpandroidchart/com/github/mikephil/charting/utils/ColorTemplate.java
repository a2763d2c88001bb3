// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ColorTemplate: the colour sets the app uses.
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    public static final int[] PASTEL_COLORS = {0xFF405980, 0xFF95A57C, 0xFFD9B8A2, 0xFFBF8686, 0xFFB33050};

    public static final int[] MATERIAL_COLORS = {0xFF2ECC71, 0xFFF1C40F, 0xFFE74C3C, 0xFF3498DB};
}
