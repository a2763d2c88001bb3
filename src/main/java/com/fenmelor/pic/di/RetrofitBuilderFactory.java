/*
 * Supplies a Retrofit.Builder from the static NetworkModule.provideRetrofitBuilder, with no inputs
 * and no module instance.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  @Override
  public Retrofit.Builder get() {
    return provideInstance();
  }

  public static RetrofitBuilderFactory create() {
    // The factory holds no state, so one shared instance, built when the holder class is first
    // used, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit.Builder provideInstance() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitBuilder());
  }

  public static final class InstanceHolder {
    public static final RetrofitBuilderFactory INSTANCE = new RetrofitBuilderFactory();
  }
}
