package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import perceptiondata.PerceptionDao;

/**
 * A creation factory for objects of type {@link PerceptionDao}.
 */
public final class PerceptionDaoFactory implements Factory<PerceptionDao> {
  /**
   * The only dependency; the module supplies the PerceptionDao.
   */
  public final AppModule component;

  public PerceptionDaoFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public PerceptionDao get() {
    // Asks the module again on every call; this factory caches nothing.
    return providePerceptionDao(component);
  }

  public static PerceptionDaoFactory create(AppModule component) {
    return new PerceptionDaoFactory(component);
  }

  public static PerceptionDao providePerceptionDao(AppModule component) {
    // Delegates to providePerceptionDao on the module.
    return Preconditions.checkNotNullFromProvides(component.providePerceptionDao());
  }
}
