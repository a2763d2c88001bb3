package r3;

/**
 * View ID resource used by data binding.
 */
public final class DataBindingIds {
    /**
     * Fixed view ID; it must stay in step with the app's resource table.
     */
    public static final int dataBinding = 2131362571;
}
