package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless Dagger factory for the secondary retrofit2.Retrofit.Builder. It is kept separate from
 * RetrofitBuilderFactory so the two builders stay distinct bindings.
 */
public final class SecondaryRetrofitBuilderFactory implements Factory<retrofit2.Retrofit.Builder> {
  public static SecondaryRetrofitBuilderFactory create() {
    // Always returns the one Holder instance.
    return Holder.INSTANCE;
  }

  public static retrofit2.Retrofit.Builder provide() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideSecondaryRetrofitBuilder());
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
    public static final SecondaryRetrofitBuilderFactory INSTANCE = new SecondaryRetrofitBuilderFactory();
  }
}
