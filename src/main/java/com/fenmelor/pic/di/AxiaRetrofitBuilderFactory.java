/*
 * Supplies a Retrofit.Builder from the static NetworkModule.provideAxiaRetrofitBuilder. The
 * stateless factory is shared through InstanceHolder, which the JVM initializes once on first use.
 * get() still asks NetworkModule for a builder every time.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AxiaRetrofitBuilderFactory implements Factory<retrofit2.Retrofit.Builder> {
  @Override
  public retrofit2.Retrofit.Builder get() {
    return provideAxiaRetrofitBuilder();
  }

  public static AxiaRetrofitBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static retrofit2.Retrofit.Builder provideAxiaRetrofitBuilder() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideAxiaRetrofitBuilder());
  }

  public static final class InstanceHolder {
    public static final AxiaRetrofitBuilderFactory INSTANCE = new AxiaRetrofitBuilderFactory();
  }
}
