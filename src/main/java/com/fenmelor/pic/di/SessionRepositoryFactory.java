/*
 * Supplies a CallLogStore by calling AppModule.provideAdminRepository on each get(). The factory
 * and method names do not match the type, which alone decides where the value is injected. A null
 * result throws NullPointerException.
 */
package com.fenmelor.pic.di;

import app.contacts.CallLogStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionRepositoryFactory implements Factory<CallLogStore> {
  public final AppModule module;

  public SessionRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CallLogStore get() {
    return provideSessionRepository(module);
  }

  public static SessionRepositoryFactory create(AppModule module) {
    return new SessionRepositoryFactory(module);
  }

  public static CallLogStore provideSessionRepository(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdminRepository());
  }
}
