/*
 * Supplies a SettingsForHomeUseCase that AppModule builds from a SettingRepository and an
 * AxPicService, each pulled from its provider on every get. The static provide method calls the
 * module and throws NullPointerException on a null result.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.SettingsForHomeUseCase;
import com.fenmelor.pic.services.AxPicService;
import app.repository.SettingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SettingsForHomeUseCaseFactory implements Factory<SettingsForHomeUseCase> {
  public final AppModule component;

  public final Provider<SettingRepository> settingRepositoryProvider;

  public final Provider<AxPicService> axPicServiceProvider;

  public SettingsForHomeUseCaseFactory(AppModule component, Provider<SettingRepository> settingRepositoryProvider,
      Provider<AxPicService> axPicServiceProvider) {
    this.component = component;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.axPicServiceProvider = axPicServiceProvider;
  }

  @Override
  public SettingsForHomeUseCase get() {
    // The setting repository is resolved before the service, matching the module method's
    // parameter order.
    return provideSettingsForHomeUseCase(component, settingRepositoryProvider.get(), axPicServiceProvider.get());
  }

  public static SettingsForHomeUseCaseFactory create(AppModule component,
      Provider<SettingRepository> settingRepositoryProvider, Provider<AxPicService> axPicServiceProvider) {
    return new SettingsForHomeUseCaseFactory(component, settingRepositoryProvider, axPicServiceProvider);
  }

  public static SettingsForHomeUseCase provideSettingsForHomeUseCase(AppModule instance,
      SettingRepository settingRepository, AxPicService service) {
    // Both inputs pass through unchanged; only the module's result is checked for null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsForHomeUseCase(settingRepository, service));
  }
}
