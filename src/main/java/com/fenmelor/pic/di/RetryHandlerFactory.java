/*
 * Supplies RetryHandler from the static NetworkModule.provideRetryHandler; the stateless factory
 * is shared through a lazily initialized holder, so every create call returns the same object.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.network.handler.RetryHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetryHandlerFactory implements Factory<RetryHandler> {
  @Override
  public RetryHandler get() {
    return provideInstance();
  }

  public static RetryHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetryHandler provideInstance() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetryHandler());
  }

  public static final class InstanceHolder {
    public static final RetryHandlerFactory INSTANCE = new RetryHandlerFactory();
  }
}
