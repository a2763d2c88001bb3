package r0;

/**
 * Style resource IDs used by CardView.
 */
public final class CardViewStyles {
    /**
     * Fixed style IDs; they must stay in step with the app's resource table.
     */
    public static final int Base_CardView = 2132082706;
    public static final int CardView = 2132082993;
    public static final int CardView_Dark = 2132082994;
    public static final int CardView_Light = 2132082995;
}
