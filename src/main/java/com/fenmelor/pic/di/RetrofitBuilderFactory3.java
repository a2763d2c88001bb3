package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies, so create() always returns the one shared factory instance. Each get() still
 * calls NetworkModule again.
 */
public final class RetrofitBuilderFactory3 implements Factory<retrofit2.w_2.b_2> {
  @Override
  public retrofit2.w_2.b_2 get() {
    return provideRetrofitBuilder();
  }

  public static RetrofitBuilderFactory3 create() {
    return InstanceHolder.INSTANCE;
  }

  public static retrofit2.w_2.b_2 provideRetrofitBuilder() {
    return Preconditions.e(NetworkModule.provideRetrofitBuilder());
  }

  /**
   * The holder class delays creating the instance until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final RetrofitBuilderFactory3 INSTANCE = new RetrofitBuilderFactory3();
  }
}
