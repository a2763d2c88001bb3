/*
 * Supplies an AfipDataFiscalUseCase to Dagger: get resolves an AxPicService from its provider and
 * hands it to AppModule.provideAfipDataFiscalUseCase, rejecting a null result.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.dorvetia.AfipDataFiscalUseCase;
import com.fenmelor.pic.services.AxPicService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AfipDataFiscalUseCaseFactory implements Factory<AfipDataFiscalUseCase> {
  /**
   * Module instance whose instance method provideAfipDataFiscalUseCase builds the use case on
   * every request.
   */
  public final AppModule component;

  public final Provider<AxPicService> axPicServiceProvider;

  public AfipDataFiscalUseCaseFactory(AppModule component,
      Provider<AxPicService> axPicServiceProvider) {
    this.component = component;
    this.axPicServiceProvider = axPicServiceProvider;
  }

  @Override
  public AfipDataFiscalUseCase get() {
    // Each call asks the provider again, and the module method also runs again on every call.
    return provideAfipDataFiscalUseCase(component, axPicServiceProvider.get());
  }

  public static AfipDataFiscalUseCaseFactory create(AppModule component,
      Provider<AxPicService> axPicServiceProvider) {
    return new AfipDataFiscalUseCaseFactory(component, axPicServiceProvider);
  }

  public static AfipDataFiscalUseCase provideAfipDataFiscalUseCase(AppModule instance,
      AxPicService service) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideAfipDataFiscalUseCase(service));
  }
}
