/*
 * Supplies a Retrofit.Builder from NetworkModule.providePed360RetrofitBuilder; it needs no inputs
 * and keeps no state.
 */
package com.fenmelor.pic.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Ped360RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  @Override
  public Retrofit.Builder get() {
    return provideSecondRetrofitBuilder();
  }

  public static Ped360RetrofitBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit.Builder provideSecondRetrofitBuilder() {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.providePed360RetrofitBuilder());
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so every create() call returns
   * this one factory.
   */
  public static final class InstanceHolder {
    public static final Ped360RetrofitBuilderFactory INSTANCE = new Ped360RetrofitBuilderFactory();
  }
}
