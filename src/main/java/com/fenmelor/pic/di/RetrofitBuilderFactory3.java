/*
 * Supplies a Retrofit.Builder from the static NetworkModule.provideRetrofitBuilder. The stateless
 * factory is a single shared InstanceHolder.INSTANCE, created on first use, while get() asks
 * NetworkModule for a builder every time.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitBuilderFactory3 implements Factory<retrofit2.Retrofit.Builder> {
  @Override
  public retrofit2.Retrofit.Builder get() {
    return provideRetrofitBuilder();
  }

  public static RetrofitBuilderFactory3 create() {
    return InstanceHolder.INSTANCE;
  }

  public static retrofit2.Retrofit.Builder provideRetrofitBuilder() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitBuilder());
  }

  public static final class InstanceHolder {
    public static final RetrofitBuilderFactory3 INSTANCE = new RetrofitBuilderFactory3();
  }
}
