/*
 * Builds the SchedulerConfig for a Clock by delegating to SchedulerConfig.f; the class keeps no
 * state.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import time.Clock;

/** Provides the configuration for the Scheduler. */
public abstract class SchedulerConfigModule {

  public static SchedulerConfig provideSchedulerConfig(Clock clock) {
    return SchedulerConfig.f(clock);
  }
}
