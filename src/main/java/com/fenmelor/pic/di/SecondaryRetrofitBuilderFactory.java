package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless Dagger factory for the secondary retrofit2.w_2.b_2. It is kept separate from
 * RetrofitBuilderFactory so the two builders stay distinct bindings.
 */
public final class SecondaryRetrofitBuilderFactory implements Factory<retrofit2.w_2.b_2> {
  public static SecondaryRetrofitBuilderFactory create() {
    // Always returns the one Holder instance.
    return Holder.INSTANCE;
  }

  public static retrofit2.w_2.b_2 provide() {
    return Preconditions.e(NetworkModule.provideSecondaryRetrofitBuilder());
   }

  @Override
  public retrofit2.w_2.b_2 get() {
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
