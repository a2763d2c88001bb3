/*
 * Supplies a MixGeneralHistoricalMonthsUseCase straight from AppModule and needs no other
 * dependencies. get delegates to provideInstance, which calls
 * provideMixGeneralHistoricalMonthsUseCase on the stored module.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.MixGeneralHistoricalMonthsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MixGeneralHistoricalMonthsUseCaseFactory implements Factory<MixGeneralHistoricalMonthsUseCase> {
  public final AppModule module;

  public MixGeneralHistoricalMonthsUseCaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MixGeneralHistoricalMonthsUseCase get() {
    return provideInstance(module);
  }

  public static MixGeneralHistoricalMonthsUseCaseFactory create(AppModule module) {
    return new MixGeneralHistoricalMonthsUseCaseFactory(module);
  }

  public static MixGeneralHistoricalMonthsUseCase provideInstance(AppModule module) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMixGeneralHistoricalMonthsUseCase());
  }
}
