/*
 * Dagger-style factory for DefaultScheduler over five providers. create wraps the providers, and
 * get resolves each one on every call and passes the results to newInstance, which builds a new
 * scheduler. Each provider's scoping decides whether schedulers share the executor, backends,
 * uploader, store and runner.
 */
package transport.scheduling;

import com.fenmelor.pic.update.TaskRunner;

import backends.BackendRegistry;

import app.comparison.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import persistence.EventStore;

import upload.Uploader;

public final class DefaultSchedulerFactory implements Factory<DefaultScheduler> {
  public final Provider<Executor> executorProvider;

  public final Provider<BackendRegistry> backendsProvider;

  public final Provider<Uploader> synchronizerProvider;

  public final Provider<EventStore> eventStoreProvider;

  public final Provider<TaskRunner> transactionRunnerProvider;

  public DefaultSchedulerFactory(Provider<Executor> executorProvider,
      Provider<BackendRegistry> backendsProvider, Provider<Uploader> synchronizerProvider,
      Provider<EventStore> eventStoreProvider,
      Provider<TaskRunner> transactionRunnerProvider) {
    this.executorProvider = executorProvider;
    this.backendsProvider = backendsProvider;
    this.synchronizerProvider = synchronizerProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.transactionRunnerProvider = transactionRunnerProvider;
  }

  @Override
  public DefaultScheduler get() {
    // Resolution order is executor, backends, uploader, event store, task runner, the same order
    // DefaultScheduler's constructor takes.
    return newInstance(executorProvider.get(), backendsProvider.get(), synchronizerProvider.get(), eventStoreProvider.get(), transactionRunnerProvider.get());
  }

  public static DefaultSchedulerFactory create(Provider<Executor> executorProvider,
      Provider<BackendRegistry> backendsProvider, Provider<Uploader> synchronizerProvider,
      Provider<EventStore> eventStoreProvider,
      Provider<TaskRunner> transactionRunnerProvider) {
    return new DefaultSchedulerFactory(executorProvider, backendsProvider, synchronizerProvider, eventStoreProvider, transactionRunnerProvider);
  }

  /**
   * Usable without providers when all five dependencies are already at hand; each call returns a
   * new DefaultScheduler.
   */
  public static DefaultScheduler newInstance(
      Executor executor, BackendRegistry backends,
      Uploader synchronizer, EventStore eventStore, TaskRunner transactionRunner) {
    return new DefaultScheduler(executor, backends, synchronizer, eventStore, transactionRunner);
  }
}
