/*
 * Pairs a logger with thread support for each bus and holds one shared default built during static
 * initialization; DEFAULT stays null without an Android main looper or when creation fails, which
 * isAvailable reports.
 */
package app.eventbus;

import rj.Logger2;
import rj.ThreadSupport;

public abstract class EventBusBase {
	public static final EventBusBase DEFAULT;
	public final Logger2 logger;
	public final ThreadSupport threadSupport;

	static {
		DEFAULT = EventBusLoader.isAndroidMainLooperPresent() ? EventBusLoader.createDefault() : null;
	}

	public EventBusBase(Logger2 logger2, ThreadSupport threadSupport) {
        this.logger = logger2;
        this.threadSupport = threadSupport;
    }

	public static boolean isAvailable() {
        return DEFAULT != null;
    }

	public static EventBusBase getDefault() {
        return DEFAULT;
    }

}
