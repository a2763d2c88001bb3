package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless Dagger factory for the primary retrofit2.Retrofit.Builder. It has no inputs, so a single shared
 * instance is used.
 */
public final class RetrofitBuilderFactory implements Factory<retrofit2.Retrofit.Builder> {
  public static RetrofitBuilderFactory create() {
    // Returns the one lazily created instance held in Holder.
    return Holder.INSTANCE;
  }

  public static retrofit2.Retrofit.Builder provide() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitBuilder());
   }

  @Override
  public retrofit2.Retrofit.Builder get() {
    return provide();
  }

  /**
   * Holder defers creating INSTANCE until create() is first called. Java class initialisation
   * makes that creation thread-safe.
   */
  public static final class Holder {
    public static final RetrofitBuilderFactory INSTANCE = new RetrofitBuilderFactory();
  }
}
