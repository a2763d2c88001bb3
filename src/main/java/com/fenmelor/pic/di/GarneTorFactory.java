/*
 * Builds a CampaignGroupDataSource through AppModule.provideGarneTorCampaignGroupRepository from a
 * GarneTorCampaignGroupStore and an AxPicServiceGarneTorTarget. create wraps the two providers and
 * the module. get resolves both providers at call time and hands them to provideInstance, which
 * makes the module call and rejects a null result with a NullPointerException.
 */
package com.fenmelor.pic.di;

import app.garnetor.repository.CampaignGroupDataSource;
import com.fenmelor.pic.services.AxPicServiceGarneTorTarget;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.garnetor.GarneTorCampaignGroupStore;

/**
 * Factory for CampaignGroupDataSource. sessionStoreProvider actually holds a
 * GarneTorCampaignGroupStore, and it is passed first, ahead of the service target.
 */
public final class GarneTorFactory implements Factory<CampaignGroupDataSource> {
  public final AppModule module;

  public final Provider<GarneTorCampaignGroupStore> sessionStoreProvider;

  public final Provider<AxPicServiceGarneTorTarget> resumeTargetProvider;

  public GarneTorFactory(AppModule module,
      Provider<GarneTorCampaignGroupStore> sessionStoreProvider,
      Provider<AxPicServiceGarneTorTarget> resumeTargetProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
    this.resumeTargetProvider = resumeTargetProvider;
  }

  @Override
  public CampaignGroupDataSource get() {
    // Both providers are asked again on every get, so the module is asked for one data source per
    // call.
    return provideInstance(module, sessionStoreProvider.get(), resumeTargetProvider.get());
  }

  public static GarneTorFactory create(AppModule module,
      Provider<GarneTorCampaignGroupStore> sessionStoreProvider,
      Provider<AxPicServiceGarneTorTarget> resumeTargetProvider) {
    return new GarneTorFactory(module, sessionStoreProvider, resumeTargetProvider);
  }

  public static CampaignGroupDataSource provideInstance(AppModule module,
      GarneTorCampaignGroupStore sessionStore, AxPicServiceGarneTorTarget resumeTarget) {
    // Static, so the data source can be built from already-resolved arguments without holding a
    // factory instance.
    return Preconditions.checkNotNullFromProvides(module.provideGarneTorCampaignGroupRepository(sessionStore, resumeTarget));
  }
}
