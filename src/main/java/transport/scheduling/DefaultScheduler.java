/*
 * Hands an event to a named transport backend off the caller's thread. schedule queues the work on
 * the executor and looks up the backend, which decorates the event. One transactionRunner task
 * then stores the decorated event and asks the uploader to schedule the context. The outcome
 * reaches the caller only through the TransportCallback.
 */
package transport.scheduling;

import app.tasks.TaskRunner;

import backends.BackendRegistry;
import backends.TransportBackend;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.inject.Inject;

import persistence.EventStore;

import runtime.EventData;
import runtime.TransportContext;
import runtime.TransportRuntime;

import transport.TransportCallback;

import upload.Uploader;

/**
 * Schedules events on the executor: each event is decorated by the backend registered for its
 * context, persisted, and the context is handed to the {@link Uploader}.
 */
public class DefaultScheduler implements Scheduler {

  /**
   * The logger is named after TransportRuntime, so its messages appear under that class's name.
   */
  public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
  public final Executor executor;
  public final Uploader synchronizer;
  public final BackendRegistry backends;
  public final EventStore eventStore;
  public final TaskRunner transactionRunner;

  @Inject
  public DefaultScheduler(
      Executor executor,
      BackendRegistry backends,
      Uploader synchronizer,
      EventStore eventStore,
      TaskRunner transactionRunner) {
    this.executor = executor;
    this.backends = backends;
    this.synchronizer = synchronizer;
    this.eventStore = eventStore;
    this.transactionRunner = transactionRunner;
  }

  @Override
  public void schedule(
      final TransportContext transportContext, final EventData event,
      final TransportCallback callback) {
    executor.execute(() -> {
      try {
        TransportBackend backend = backends.get(transportContext.getBackendName());
        // An unregistered backend name ends the task by passing an IllegalArgumentException to the
        // callback, and nothing is stored.
        if (backend == null) {
          String errorMsg = String.format("Transport backend '%s' is not registered",
              transportContext.getBackendName());
          LOGGER.warning(errorMsg);
          callback.onSchedule(new IllegalArgumentException(errorMsg));
          return;
        }
        EventData newEvent = backend.decorate(event);
        // Storing and uploader scheduling share one runTask call; the lambda returns null because
        // the task form it implements returns a value.
        transactionRunner.runTask(() -> {
              eventStore.persist(transportContext, newEvent);
              synchronizer.schedule(transportContext, 1);
              return null;
            }
        );
        callback.onSchedule(null);
      } catch (Exception e) {
        LOGGER.warning("Error scheduling event " + e.getMessage());
        callback.onSchedule(e);
      }
    });
  }
}
