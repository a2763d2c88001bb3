package config;

/** Server switches of the build: the order server is the one the settings name, not a fixed one. */
public final class ServerFlags {
    /**
     * False, so the order server always comes from the settings.
     */
    public static final boolean useFixedServer = false;

    private ServerFlags() {
    }
}
