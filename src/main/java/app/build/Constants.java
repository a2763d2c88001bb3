package app.build;

/** Build constants: this build runs against the production settings, not staging. */
public final class Constants {
    /**
     * A compile-time constant, so branches on it are fixed when the code is compiled.
     */
    public static final boolean IS_STAGING = false;

    private Constants() {
    }
}
