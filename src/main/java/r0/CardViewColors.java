/*
 * Holds integer resource IDs for the four CardView background and shadow colors as compile-time
 * constants.
 */
package r0;

/**
 * Color resource IDs used by CardView.
 */
public final class CardViewColors {
    public static final int cardview_dark_background = 2131099788;
    public static final int cardview_light_background = 2131099789;
    public static final int cardview_shadow_end_color = 2131099790;
    public static final int cardview_shadow_start_color = 2131099791;
}
