/*
 * Supplies a NearbyClientsUseCase. get() obtains a NearbyPdvGpsSource from repositoryProvider and
 * passes it to AppModule.provideNearbyClientsUseCase, returning the result only when it is
 * non-null.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.dorvetia.NearbyClientsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.scouting.NearbyPdvGpsSource;

public final class NearbyClientsUseCaseFactory implements Factory<NearbyClientsUseCase> {
  public final AppModule module;

  /**
   * Yields the NearbyPdvGpsSource. It is kept as a provider so the source is resolved per get(),
   * not when the factory is built.
   */
  public final dagger.internal.Provider<NearbyPdvGpsSource> repositoryProvider;

  public NearbyClientsUseCaseFactory(AppModule module,
      dagger.internal.Provider<NearbyPdvGpsSource> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NearbyClientsUseCase get() {
    return provideNearbyClientsUseCase(module, repositoryProvider.get());
  }

  public static NearbyClientsUseCaseFactory create(AppModule module,
      dagger.internal.Provider<NearbyPdvGpsSource> repositoryProvider) {
    return new NearbyClientsUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static path with identical behaviour, for callers that already hold a source.
   */
  public static NearbyClientsUseCase provideNearbyClientsUseCase(AppModule instance,
      NearbyPdvGpsSource repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNearbyClientsUseCase(repository));
  }
}
