/*
 * Supplies the PerceptionRepository from the no-argument AppModule.providePerceptionRepository.
 * get() delegates to the static method, which calls the stored module and checks the result on
 * each call.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.perception.PerceptionRepository;

/**
 * Returns the PerceptionRepository from AppModule.
 */
public final class ProvidePerceptionRepositoryFactory implements Factory<PerceptionRepository> {
  public final AppModule component;

  public ProvidePerceptionRepositoryFactory(AppModule component) {
    this.component = component;
  }

  public static ProvidePerceptionRepositoryFactory create(AppModule component) {
    return new ProvidePerceptionRepositoryFactory(component);
  }

  /**
   * Usable without a factory instance when only the module is at hand.
   */
  public static PerceptionRepository providePerceptionRepository(AppModule component) {
    // Preconditions.checkNotNullFromProvides rejects a null from providePerceptionRepository.
    return Preconditions.checkNotNullFromProvides(component.providePerceptionRepository());
  }

  @Override
  public PerceptionRepository get() {
    return providePerceptionRepository(component);
  }
}
