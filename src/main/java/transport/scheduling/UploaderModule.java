/*
 * Creates a new UploaderImpl from the application context, event store and scheduler config on
 * every call; the class holds no state.
 */
package transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import persistence.EventStore;

import time.Clock;

import upload.Uploader;
import upload.UploaderImpl;

/** Provides the {@link Uploader} instance. */
public abstract class UploaderModule {

  public static Uploader provideUploader(
      Context applicationContext,
      EventStore eventStore,
      SchedulerConfig config,
      Clock uptimeClock) {
    return new UploaderImpl(applicationContext, eventStore, config);
  }
}
