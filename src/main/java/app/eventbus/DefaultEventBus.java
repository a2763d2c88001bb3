package app.eventbus;

public class DefaultEventBus extends EventBusBase {
    // Read by EventBusLoader to force loading of this class.
    public static final int probe;

    static {
        probe = 0;
    }

    /**
     * Logger tagged "EventBus", with Android main-looper thread support.
     */
    public DefaultEventBus() {
        super(new Tag("EventBus"), new AndroidThreadSupport());
    }
}
