/*
 * Supplies BrandCoverageVolumeClientDataSource by calling
 * AppModule.provideBrandCoverageVolumeClientDao through the static proxy, which rejects a null
 * result. Only the module instance is needed.
 */
package com.fenmelor.pic.di;

import app.brand.storage.BrandCoverageVolumeClientDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkStoreFactory implements Factory<BrandCoverageVolumeClientDataSource> {
   public final AppModule component;

  public NetworkStoreFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public BrandCoverageVolumeClientDataSource get() {
    // With no providers to resolve, this call can fail only inside the module or at the null
    // check.
    return proxyProvideBrandCoverageVolumeClientDao(component);
  }

  public static NetworkStoreFactory create(AppModule component) {
    return new NetworkStoreFactory(component);
  }

  /**
   * Asks the module each time and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static BrandCoverageVolumeClientDataSource proxyProvideBrandCoverageVolumeClientDao(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrandCoverageVolumeClientDao());
  }
}
