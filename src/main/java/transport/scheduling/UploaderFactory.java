/*
 * Dagger-style factory for the Uploader. create wraps four providers: context, event store,
 * scheduler config and clock. get resolves all four on each call and hands them to newInstance.
 * newInstance asks UploaderModule.provideUploader and passes its result through
 * Preconditions.checkNotNull.
 */
package transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import app.comparison.Factory;
import app.comparison.Preconditions;

import javax.inject.Provider;

import persistence.EventStore;

import time.Clock;

import upload.Uploader;

public final class UploaderFactory implements Factory<Uploader> {
  public final Provider<Context> contextProvider;

  public final Provider<EventStore> eventStoreProvider;

  public final Provider<SchedulerConfig> configProvider;

  public final Provider<Clock> clockProvider;

  public UploaderFactory(
      Provider<Context> contextProvider,
      Provider<EventStore> eventStoreProvider,
      Provider<SchedulerConfig> configProvider,
      Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Uploader get() {
    // Argument order must stay context, event store, config, clock to match newInstance and
    // provideUploader.
    return newInstance(
        contextProvider.get(), eventStoreProvider.get(), configProvider.get(), clockProvider.get());
  }

  public static UploaderFactory create(
      Provider<Context> contextProvider,
      Provider<EventStore> eventStoreProvider,
      Provider<SchedulerConfig> configProvider,
      Provider<Clock> clockProvider) {
    return new UploaderFactory(contextProvider, eventStoreProvider, configProvider, clockProvider);
  }

  /**
   * Callable directly with ready dependencies; each call goes back to the module, and no instance
   * is cached here.
   */
  public static Uploader newInstance(
      Context context,
      EventStore eventStore,
      SchedulerConfig config,
      Clock clock) {
    return Preconditions.checkNotNull(UploaderModule.provideUploader(context, eventStore, config, clock));
  }
}
