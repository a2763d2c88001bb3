/*
 * Supplies a GetAvanceGeneralMonthlyUseCase that AppModule builds from a
 * GroupProductVolumenRepository, a GroupProductCoberturaRepository, AppPreferences and a
 * FocoSyncRepository. The factory keeps the module and one provider per input. get resolves the
 * four inputs in that order and passes them with the module to the static provide method. That
 * method delegates to the module and turns a null result into a NullPointerException.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.GetAvanceGeneralMonthlyUseCase;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductVolumenRepository;
import app.focos.repository.FocoSyncRepository;
import app.reports.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GetAvanceGeneralMonthlyUseCaseFactory implements Factory<GetAvanceGeneralMonthlyUseCase> {
  /**
   * Module instance on which the use case's provide method is called.
   */
  public final AppModule component;

  public final Provider<GroupProductVolumenRepository> groupProductVolumenRepositoryProvider;

  public final Provider<GroupProductCoberturaRepository> groupProductCoberturaRepositoryProvider;

  /**
   * Supplies the AppPreferences handed to the module alongside the repositories.
   */
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<FocoSyncRepository> focoSyncRepositoryProvider;

  public GetAvanceGeneralMonthlyUseCaseFactory(AppModule component,
      Provider<GroupProductVolumenRepository> groupProductVolumenRepositoryProvider,
      Provider<GroupProductCoberturaRepository> groupProductCoberturaRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FocoSyncRepository> focoSyncRepositoryProvider) {
    this.component = component;
    this.groupProductVolumenRepositoryProvider = groupProductVolumenRepositoryProvider;
    this.groupProductCoberturaRepositoryProvider = groupProductCoberturaRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.focoSyncRepositoryProvider = focoSyncRepositoryProvider;
  }

  @Override
  public GetAvanceGeneralMonthlyUseCase get() {
    // All four providers are read on each call before the module runs; if one throws, the module
    // is not called.
    return provideGetAvanceGeneralMonthlyUseCase(component, groupProductVolumenRepositoryProvider.get(), groupProductCoberturaRepositoryProvider.get(), appPreferencesProvider.get(), focoSyncRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved here.
   */
  public static GetAvanceGeneralMonthlyUseCaseFactory create(AppModule component,
      Provider<GroupProductVolumenRepository> groupProductVolumenRepositoryProvider,
      Provider<GroupProductCoberturaRepository> groupProductCoberturaRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FocoSyncRepository> focoSyncRepositoryProvider) {
    return new GetAvanceGeneralMonthlyUseCaseFactory(component, groupProductVolumenRepositoryProvider, groupProductCoberturaRepositoryProvider, appPreferencesProvider, focoSyncRepositoryProvider);
  }

  public static GetAvanceGeneralMonthlyUseCase provideGetAvanceGeneralMonthlyUseCase(
      AppModule instance, GroupProductVolumenRepository groupProductVolumenRepository,
      GroupProductCoberturaRepository groupProductCoberturaRepository,
      AppPreferences appPreferences, FocoSyncRepository focoSyncRepository) {
    // Arguments reach the module in the same order get resolved them, and the result is checked
    // for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAvanceGeneralMonthlyUseCase(groupProductVolumenRepository, groupProductCoberturaRepository, appPreferences, focoSyncRepository));
  }
}
