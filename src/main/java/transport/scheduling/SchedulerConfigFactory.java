/*
 * Dagger-style factory that turns the Clock from configProvider into a SchedulerConfig through
 * SchedulerConfigModule. It passes the result through Preconditions.checkNotNull. get resolves the
 * clock and asks the module again on every call.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import app.comparison.Factory;
import app.comparison.Preconditions;

import javax.inject.Provider;

import time.Clock;

public final class SchedulerConfigFactory implements Factory<SchedulerConfig> {
  public final Provider<Clock> configProvider;

  public SchedulerConfigFactory(Provider<Clock> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SchedulerConfig get() {
    return provideSchedulerConfig(configProvider.get());
  }

  public static SchedulerConfigFactory create(Provider<Clock> configProvider) {
    return new SchedulerConfigFactory(configProvider);
  }

  /** Proxies {@link SchedulerConfigModule#provideSchedulerConfig}. */
  public static SchedulerConfig provideSchedulerConfig(Clock clock) {
    return Preconditions.checkNotNull(SchedulerConfigModule.provideSchedulerConfig(clock));
  }
}
