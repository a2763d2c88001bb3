/*
 * Supplies a BasicAuthInterceptor from the static NetworkModule.provideBasicAuthInterceptor, which
 * needs no inputs.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.network.BasicAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkApiFactory implements Factory<BasicAuthInterceptor> {
  @Override
  public BasicAuthInterceptor get() {
    return provideNetworkApi();
  }

  public static NetworkApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasicAuthInterceptor provideNetworkApi() {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.provideBasicAuthInterceptor());
  }

  /**
   * The JVM initializes this holder once, on first access to INSTANCE, so create() always returns
   * one shared, stateless factory.
   */
  public static final class InstanceHolder {
    public static final NetworkApiFactory INSTANCE = new NetworkApiFactory();
  }
}
