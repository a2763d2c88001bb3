package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Stateless factory, so a single shared instance is enough.
 */
public final class DplusRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  @Override
  public Retrofit.Builder get() {
    // Only the factory is shared. Each call still asks NetworkModule for a builder, so whether
    // builders are shared depends on that method.
    return provideRetrofitBuilder();
  }

  /**
   * Returns the shared instance instead of allocating a new factory per caller.
   */
  public static DplusRetrofitBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit.Builder provideRetrofitBuilder() {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideDplusRetrofitBuilder());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only on first access to this class, and class
   * initialisation makes that thread safe without locking.
   */
  public static final class InstanceHolder {
    public static final DplusRetrofitBuilderFactory INSTANCE = new DplusRetrofitBuilderFactory();
  }
}
