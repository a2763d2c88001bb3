/*
 * Supplies a Retrofit.Builder through
 * NetworkModule.provideNotiserviceLostNotificationsRetrofitBuilder, with no dependencies of its
 * own. A builder is mutable, and this factory caches nothing, so whether callers get a fresh
 * builder per get() rests on the module method.
 */
package com.fenmelor.pic.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotiserviceLostNotificationsRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder();
  }

  public static NotiserviceLostNotificationsRetrofitBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit.Builder provideRetrofitBuilder() {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.provideNotiserviceLostNotificationsRetrofitBuilder());
  }

  /**
   * Lazy holder: the JVM creates the single shared factory on first access to INSTANCE.
   */
  public static final class InstanceHolder {
    public static final NotiserviceLostNotificationsRetrofitBuilderFactory INSTANCE = new NotiserviceLostNotificationsRetrofitBuilderFactory();
  }
}
