/*
 * Supplies BasicAuthInterceptor from the static NetworkModule.provideBasicAuthInterceptorAxia, so
 * no module object is held, and the stateless factory is shared: create always returns the same
 * instance.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.network.axia2.BasicAuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasicAuthInterceptorAxiaFactory implements Factory<BasicAuthInterceptor> {
  @Override
  public BasicAuthInterceptor get() {
    return provideInstance();
  }

  public static BasicAuthInterceptorAxiaFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasicAuthInterceptor provideInstance() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideBasicAuthInterceptorAxia());
  }

  /**
   * The JVM runs this holder's initializer once, on first access, so INSTANCE is created lazily.
   */
  public static final class InstanceHolder {
    public static final BasicAuthInterceptorAxiaFactory INSTANCE = new BasicAuthInterceptorAxiaFactory();
  }
}
