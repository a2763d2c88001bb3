/*
 * Supplies SettingsUseCase: get() resolves a SettingRepository and an AxPicService and passes
 * them, with the held AppModule, to the static proxy, which calls provideSettingsUseCase. The
 * repository is the same type that OrderSourceFactory supplies, though which binding fills this
 * provider is decided by the component.
 */
package com.fenmelor.pic.di;

import app.repository.SettingRepository;
import com.fenmelor.pic.domain.SettingsUseCase;
import com.fenmelor.pic.services.AxPicService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SettingsUseCaseFactory implements Factory<SettingsUseCase> {
   public final AppModule component;

   public final Provider<SettingRepository> settingRepositoryProvider;

   /**
    * AxPicService, a different type from the AxPicApiService and AxPicServiceLogin supplied by the
    * network factories.
    */
   public final Provider<AxPicService> axPicServiceProvider;

  public SettingsUseCaseFactory(AppModule component,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<AxPicService> axPicServiceProvider) {
    this.component = component;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.axPicServiceProvider = axPicServiceProvider;
  }

  @Override
  public SettingsUseCase get() {
    // Repository first, service second, matching the module parameters.
    return proxyProvideSettingsUseCase(component, settingRepositoryProvider.get(), axPicServiceProvider.get());
  }

  public static SettingsUseCaseFactory create(AppModule component,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<AxPicService> axPicServiceProvider) {
    return new SettingsUseCaseFactory(component, settingRepositoryProvider, axPicServiceProvider);
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SettingsUseCase proxyProvideSettingsUseCase(AppModule instance,
      SettingRepository settingRepository, AxPicService axPicService) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsUseCase(settingRepository, axPicService));
  }
}
