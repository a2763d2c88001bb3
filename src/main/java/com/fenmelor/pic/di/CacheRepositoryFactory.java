/*
 * Each time get() runs, passes the GarneTorCampaignStore from cacheStore into the component's
 * provideCampaignDataSource and returns the CampaignDataSource it builds.
 */
package com.fenmelor.pic.di;

import app.garnetor.repository.CampaignDataSource;
import app.garnetor.GarneTorCampaignStore;

/**
 * Produces a CampaignDataSource backed by the GarneTorCampaignStore supplied by cacheStore.
 */
public final class CacheRepositoryFactory implements dagger.internal.Factory<CampaignDataSource> {
  public final AppComponent component;

  public final dagger.internal.Provider<GarneTorCampaignStore> cacheStore;

  public CacheRepositoryFactory(AppComponent component,
      dagger.internal.Provider<GarneTorCampaignStore> cacheStore) {
    this.component = component;
    this.cacheStore = cacheStore;
  }

  public static CacheRepositoryFactory create(AppComponent component,
      dagger.internal.Provider<GarneTorCampaignStore> cacheStore) {
    return new CacheRepositoryFactory(component, cacheStore);
  }

  public static CampaignDataSource newInstance(AppComponent component,
      GarneTorCampaignStore cacheStore) {
    // A null from provideCampaignDataSource becomes a NullPointerException here, instead of a null
    // dependency appearing further on.
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideCampaignDataSource(cacheStore));
  }

  @Override
  public CampaignDataSource get() {
    // Nothing is cached in this factory, so every call reaches cacheStore and the component again.
    return newInstance(component, cacheStore.get());
  }
}
