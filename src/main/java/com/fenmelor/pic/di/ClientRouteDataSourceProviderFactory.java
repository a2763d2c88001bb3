/*
 * Supplies a ClientRouteDataSource to the injection graph by calling provideClientRouteDao on the
 * held AppModule each time get() runs. It needs no other inputs.
 */
package com.fenmelor.pic.di;

import app.dao.ClientRouteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientRouteDataSourceProviderFactory implements Factory<ClientRouteDataSource> {
  /**
   * Set once in the constructor and read on every get(); the factory caches nothing beyond it.
   */
  public final AppModule module;

  public ClientRouteDataSourceProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ClientRouteDataSource get() {
    return provideClientRouteDataSource(module);
  }

  public static ClientRouteDataSourceProviderFactory create(AppModule module) {
    return new ClientRouteDataSourceProviderFactory(module);
  }

  /**
   * Returns the module's provideClientRouteDao result through Preconditions.checkNotNullFromProvides on every call.
   */
  public static ClientRouteDataSource provideClientRouteDataSource(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientRouteDao());
  }
}
