/*
 * Supplies VisitDayRepository through AppModule.provideClienteDiaVisitaDAO, which takes no inputs;
 * whether called through get or provideInstance, a null repository from the module raises
 * NullPointerException.
 */
package com.fenmelor.pic.di;

import app.dao.VisitDayRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitDayRepositoryFactory implements Factory<VisitDayRepository> {
  public final AppModule module;

  public VisitDayRepositoryFactory(AppModule module) {
    this.module = module;
  }

  public static VisitDayRepositoryFactory create(AppModule module) {
    return new VisitDayRepositoryFactory(module);
  }

  public static VisitDayRepository provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideClienteDiaVisitaDAO());
  }

  @Override
  public VisitDayRepository get() {
    return provideInstance(module);
  }
}
