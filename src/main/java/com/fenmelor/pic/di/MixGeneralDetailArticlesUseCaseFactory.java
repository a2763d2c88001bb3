/*
 * Supplies a MixGeneralDetailArticlesUseCase by resolving a GeneralDetailSource and handing it to
 * AppModule.provideMixGeneralDetailArticlesUseCase. Each get() repeats both steps. Whether callers
 * share one use case is decided by the module or by the graph's scoping.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.MixGeneralDetailArticlesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.fenmelor.pic.data.cmqaxum2.repositories.GeneralDetailSource;

public final class MixGeneralDetailArticlesUseCaseFactory implements Factory<MixGeneralDetailArticlesUseCase> {
  public final AppModule module;

  /**
   * Despite its name, yields the GeneralDetailSource, and it is queried only when get() runs.
   */
  public final dagger.internal.Provider<GeneralDetailSource> serviceProvider;

  public MixGeneralDetailArticlesUseCaseFactory(AppModule module,
      dagger.internal.Provider<GeneralDetailSource> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MixGeneralDetailArticlesUseCase get() {
    return provideMixGeneralDetailArticlesUseCase(module, serviceProvider.get());
  }

  public static MixGeneralDetailArticlesUseCaseFactory create(AppModule module,
      dagger.internal.Provider<GeneralDetailSource> serviceProvider) {
    return new MixGeneralDetailArticlesUseCaseFactory(module, serviceProvider);
  }

  public static MixGeneralDetailArticlesUseCase provideMixGeneralDetailArticlesUseCase(
      AppModule instance, GeneralDetailSource service) {
    // A null from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideMixGeneralDetailArticlesUseCase(service));
  }
}
