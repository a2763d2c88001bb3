/*
 * Holds three separate providers of the same QuariNiaUseCase type. Their position alone decides
 * which QuariNiaViewModel constructor parameter each one feeds, so swapping two of them still
 * compiles but changes the wiring. create and newInstance are static forms of the constructor and
 * of direct construction.
 */
package com.fenmelor.masuno.quarinia;

import com.fenmelor.masuno.domain.quarinia.QuariNiaUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a new QuariNiaViewModel on each get call.
 */
public final class QuariNiaViewModel_Factory implements Factory<QuariNiaViewModel> {
  public final Provider<QuariNiaUseCase> useCaseProvider1;

  public final Provider<QuariNiaUseCase> useCaseProvider2;

  public final Provider<QuariNiaUseCase> useCaseProvider3;

  public QuariNiaViewModel_Factory(Provider<QuariNiaUseCase> useCaseProvider1,
      Provider<QuariNiaUseCase> useCaseProvider2,
      Provider<QuariNiaUseCase> useCaseProvider3) {
    this.useCaseProvider1 = useCaseProvider1;
    this.useCaseProvider2 = useCaseProvider2;
    this.useCaseProvider3 = useCaseProvider3;
  }

  @Override
  public QuariNiaViewModel get() {
    // The three providers are read in argument order; each may hand back a different
    // QuariNiaUseCase instance.
    return newInstance(useCaseProvider1.get(), useCaseProvider2.get(), useCaseProvider3.get());
  }

  public static QuariNiaViewModel_Factory create(
      Provider<QuariNiaUseCase> useCaseProvider1,
      Provider<QuariNiaUseCase> useCaseProvider2,
      Provider<QuariNiaUseCase> useCaseProvider3) {
    return new QuariNiaViewModel_Factory(useCaseProvider1, useCaseProvider2, useCaseProvider3);
  }

  /**
   * Builds the view model from three already-resolved use cases, which may be one object if the
   * caller passes it three times.
   */
  public static QuariNiaViewModel newInstance(QuariNiaUseCase useCase1,
      QuariNiaUseCase useCase2, QuariNiaUseCase useCase3) {
    return new QuariNiaViewModel(useCase1, useCase2, useCase3);
  }
}
