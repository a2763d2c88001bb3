package transport.scheduling;

import runtime.EventData;
import runtime.TransportContext;

import transport.TransportCallback;

/**
 * Schedules an {@link EventData} for the backend named by its {@link TransportContext}.
 */
public interface Scheduler {

  /**
   * DefaultScheduler calls callback with null on success, or with the error.
   */
  void schedule(TransportContext transportContext, EventData eventData, TransportCallback callback);
}
