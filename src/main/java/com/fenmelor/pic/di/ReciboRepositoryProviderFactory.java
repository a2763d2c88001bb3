package com.fenmelor.pic.di;

import app.cobranzas.ReciboRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that obtains a ReciboRepository from the module each time get() is called. The factory
 * itself keeps no instance between calls.
 */
public final class ReciboRepositoryProviderFactory implements Factory<ReciboRepository> {
  public final AppModule module;

  public ReciboRepositoryProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReciboRepository get() {
    // Delegates to the static method so that generated components can call it without building a
    // factory.
    return provideReciboRepository(module);
  }

  public static ReciboRepositoryProviderFactory create(AppModule module) {
    return new ReciboRepositoryProviderFactory(module);
  }

  /**
   * Static entry point. The module instance is passed in, so the same module state backs every
   * call.
   */
  public static ReciboRepository provideReciboRepository(AppModule instance) {
    // The module's return value is passed through Preconditions.checkNotNullFromProvides and returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideReciboDao());
  }
}
