/*
 * Builds a BeesMonthlyDataSource through the module's provideBeesMonthlyRepository from five
 * values: the DPlus service, the BEES client source, the client repository, the session state and
 * a response body converter. get() pulls the five values from their providers in that order and
 * forwards them. It returns the result only after a null check. The static provideInstance does
 * the same work for callers that already hold the values.
 */
package com.fenmelor.pic.di;

import app.repository.ClientRepository;
import app.repository.SessionState;
import com.fenmelor.pic.data.bees.BeesClientSource;
import com.fenmelor.pic.data.bees.BeesMonthlyDataSource;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.util.ResponseBodyConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BeesMonthlyDataSourceFactory implements Factory<BeesMonthlyDataSource> {
  /**
   * Module instance; the build method is called on it, so it must be non-null.
   */
  public final AppModule component;

  public final Provider<AxPicServiceDPlus> dPlusProvider;

  public final Provider<BeesClientSource> beesClientSourceProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<SessionState> sessionStateProvider;

  public final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  /**
   * Stores the six references. No provider runs and no null check is made here, so a null provider
   * fails only when get() calls it.
   */
  public BeesMonthlyDataSourceFactory(AppModule paramAppModule,
      Provider<AxPicServiceDPlus> paramDPlusProvider,
      Provider<BeesClientSource> paramBeesClientSourceProvider,
      Provider<ClientRepository> paramClientRepositoryProvider, Provider<SessionState> paramSessionStateProvider,
      Provider<ResponseBodyConverter> paramResponseBodyConverterProvider) {
    this.component = paramAppModule;
    this.dPlusProvider = paramDPlusProvider;
    this.beesClientSourceProvider = paramBeesClientSourceProvider;
    this.clientRepositoryProvider = paramClientRepositoryProvider;
    this.sessionStateProvider = paramSessionStateProvider;
    this.responseBodyConverterProvider = paramResponseBodyConverterProvider;
  }

  public static BeesMonthlyDataSourceFactory create(AppModule paramAppModule,
      Provider<AxPicServiceDPlus> paramDPlusProvider,
      Provider<BeesClientSource> paramBeesClientSourceProvider,
      Provider<ClientRepository> paramClientRepositoryProvider, Provider<SessionState> paramSessionStateProvider,
      Provider<ResponseBodyConverter> paramResponseBodyConverterProvider) {
    return new BeesMonthlyDataSourceFactory(paramAppModule, paramDPlusProvider, paramBeesClientSourceProvider, paramClientRepositoryProvider, paramSessionStateProvider, paramResponseBodyConverterProvider);
  }

  public static BeesMonthlyDataSource provideInstance(AppModule paramAppModule,
      AxPicServiceDPlus paramAxPicServiceDPlus,
      BeesClientSource paramBeesClientSource,
      ClientRepository paramClientRepository,
      SessionState paramSessionState,
      ResponseBodyConverter paramResponseBodyConverter) {
    // The module method name says repository while the returned type is BeesMonthlyDataSource. A
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(paramAppModule.provideBeesMonthlyRepository(paramAxPicServiceDPlus, paramBeesClientSource, paramClientRepository, paramSessionState, paramResponseBodyConverter));
  }

  @Override
  public BeesMonthlyDataSource get() {
    // Five provider calls run left to right. For example, if sessionStateProvider throws, the
    // first three providers have already run and the converter provider is not asked.
    return provideInstance(this.component, this.dPlusProvider.get(), this.beesClientSourceProvider.get(), this.clientRepositoryProvider.get(), this.sessionStateProvider.get(), this.responseBodyConverterProvider.get());
  }
}
