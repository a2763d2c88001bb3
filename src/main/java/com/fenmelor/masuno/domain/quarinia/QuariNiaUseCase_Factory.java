/*
 * The factory keeps a single provider and resolves it again on every get. create wraps a provider
 * into a factory, and newInstance builds the use case directly from a source that is already
 * resolved.
 */
package com.fenmelor.masuno.domain.quarinia;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.repository.QuariNiaSource;

/**
 * Dagger factory that builds a new QuariNiaUseCase from the repository provider on each
 * get call.
 */
public final class QuariNiaUseCase_Factory implements Factory<QuariNiaUseCase> {
  public final Provider<QuariNiaSource> serviceProvider;

  public QuariNiaUseCase_Factory(Provider<QuariNiaSource> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public QuariNiaUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static QuariNiaUseCase_Factory create(
      Provider<QuariNiaSource> serviceProvider) {
    return new QuariNiaUseCase_Factory(serviceProvider);
  }

  /**
   * Works without a provider, taking a source the caller already holds.
   */
  public static QuariNiaUseCase newInstance(QuariNiaSource service) {
    return new QuariNiaUseCase(service);
  }
}
