package com.fenmelor.pic.di;

import app.garnetor.GarneTorProgressStore;
import app.garnetor.repository.ProgressDataSource;
import com.fenmelor.pic.services.AxPicServiceGarneTorTarget;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for ProgressDataSource. It is built from a GarneTorProgressStore and a daily
 * resume target service.
 */
public final class ProgressDataSourceFactory implements Factory<ProgressDataSource> {
  public final AppModule component;

  public final Provider<GarneTorProgressStore> progressStoreProvider;

  public final Provider<AxPicServiceGarneTorTarget> garneTorTargetProvider;

  public ProgressDataSourceFactory(AppModule paramAppModule, Provider<GarneTorProgressStore> paramProgressStoreProvider,
      Provider<AxPicServiceGarneTorTarget> paramGarneTorTargetProvider) {
    this.component = paramAppModule;
    this.progressStoreProvider = paramProgressStoreProvider;
    this.garneTorTargetProvider = paramGarneTorTargetProvider;
  }

  public static ProgressDataSourceFactory create(AppModule paramAppModule,
      Provider<GarneTorProgressStore> paramProgressStoreProvider,
      Provider<AxPicServiceGarneTorTarget> paramGarneTorTargetProvider) {
    return new ProgressDataSourceFactory(paramAppModule, paramProgressStoreProvider, paramGarneTorTargetProvider);
  }

  /**
   * The store comes first and the service second, matching provideGarneTorProgressRepository.
   * The returned type is ProgressDataSource even though the module method name says repository.
   */
  public static ProgressDataSource provideInstance(AppModule paramAppModule,
      GarneTorProgressStore paramGarneTorProgressStore,
      AxPicServiceGarneTorTarget paramAxPicServiceGarneTorTarget) {
    return Preconditions.checkNotNullFromProvides(paramAppModule.provideGarneTorProgressRepository(paramGarneTorProgressStore, paramAxPicServiceGarneTorTarget));
  }

  @Override
  public ProgressDataSource get() {
    // Both providers are resolved on every call, with the store resolved before the service.
    return provideInstance(this.component, this.progressStoreProvider.get(), this.garneTorTargetProvider.get());
  }
}
