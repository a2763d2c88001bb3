/*
 * Supplies a BeesPedidosSource by passing an AxPicServiceDPlus from its provider to
 * AppModule.provideBeesPedidosRepository on each get.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.bees.BeesPedidosSource;
import com.fenmelor.pic.services.AxPicServiceDPlus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BeesPedidosRepositoryFactory implements Factory<BeesPedidosSource> {
  public final AppModule component;

  public final Provider<AxPicServiceDPlus> axPicServiceDPlusProvider;

  public BeesPedidosRepositoryFactory(AppModule component,
      Provider<AxPicServiceDPlus> axPicServiceDPlusProvider) {
    this.component = component;
    this.axPicServiceDPlusProvider = axPicServiceDPlusProvider;
  }

  @Override
  public BeesPedidosSource get() {
    // Resolves the service afresh on each call and delegates to the static provideBeesRepository,
    // so both entry points share the same null check.
    return provideBeesRepository(component, axPicServiceDPlusProvider.get());
  }

  public static BeesPedidosRepositoryFactory create(AppModule component,
      Provider<AxPicServiceDPlus> axPicServiceDPlusProvider) {
    return new BeesPedidosRepositoryFactory(component, axPicServiceDPlusProvider);
  }

  public static BeesPedidosSource provideBeesRepository(AppModule instance,
      AxPicServiceDPlus axPicServiceDPlus) {
    // Delegates to AppModule.provideBeesPedidosRepository; a null return throws
    // NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBeesPedidosRepository(axPicServiceDPlus));
  }
}
