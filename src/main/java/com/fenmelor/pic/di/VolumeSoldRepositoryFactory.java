/*
 * Supplies a GeneralDetailSource by pairing an AxPicServiceDPlus with a
 * VolumeSoldForArticleAndClientRepository and passing both to the module's
 * provideVolumeSoldRepository. get() resolves the service and then the repository. The static
 * provideGeneralDetailSource performs the module call and its null check.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceDPlus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.garnetor.data.VolumeSoldForArticleAndClientRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GeneralDetailSource;

public final class VolumeSoldRepositoryFactory implements Factory<GeneralDetailSource> {
  public final AppModule module;

  public final Provider<AxPicServiceDPlus> servicePlusProvider;

  /**
   * Yields the VolumeSoldForArticleAndClientRepository that the module receives as its second
   * argument.
   */
  public final Provider<VolumeSoldForArticleAndClientRepository> requestProvider;

  public VolumeSoldRepositoryFactory(AppModule module, Provider<AxPicServiceDPlus> servicePlusProvider,
      Provider<VolumeSoldForArticleAndClientRepository> requestProvider) {
    this.module = module;
    this.servicePlusProvider = servicePlusProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public GeneralDetailSource get() {
    // Both inputs are fetched fresh on every call.
    return provideGeneralDetailSource(module, servicePlusProvider.get(), requestProvider.get());
  }

  public static VolumeSoldRepositoryFactory create(AppModule module,
      Provider<AxPicServiceDPlus> servicePlusProvider,
      Provider<VolumeSoldForArticleAndClientRepository> requestProvider) {
    return new VolumeSoldRepositoryFactory(module, servicePlusProvider, requestProvider);
  }

  public static GeneralDetailSource provideGeneralDetailSource(AppModule instance,
      AxPicServiceDPlus servicePlus, VolumeSoldForArticleAndClientRepository request) {
    return Preconditions.checkNotNullFromProvides(instance.provideVolumeSoldRepository(servicePlus, request));
  }
}
