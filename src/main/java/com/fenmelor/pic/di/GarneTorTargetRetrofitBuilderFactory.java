/*
 * Supplies a Retrofit.Builder from the static NetworkModule.provideGarneTorTargetRetrofitBuilder,
 * needing no module instance and no inputs.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class GarneTorTargetRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilderAlt();
  }

  public static GarneTorTargetRetrofitBuilderFactory create() {
    // The factory holds no state, so one shared instance serves every caller. INSTANCE is built
    // when InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds from provideGarneTorTargetRetrofitBuilder, not provideDplusRetrofitBuilder.
   */
  public static Retrofit.Builder provideRetrofitBuilderAlt() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideGarneTorTargetRetrofitBuilder());
  }

  public static final class InstanceHolder {
    public static final GarneTorTargetRetrofitBuilderFactory INSTANCE = new GarneTorTargetRetrofitBuilderFactory();
  }
}
