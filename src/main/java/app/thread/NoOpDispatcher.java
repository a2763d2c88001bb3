/*
 * MessageDispatcher whose constructor ignores its target and which declares no members.
 */
package app.thread;

public final class NoOpDispatcher implements MessageDispatcher {
    public NoOpDispatcher(DispatchTarget target) {
    }
}
