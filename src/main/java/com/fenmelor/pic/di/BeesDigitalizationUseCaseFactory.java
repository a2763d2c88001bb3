/*
 * Builds a BeesDigitalizationUseCase from five dependencies: the monthly BEES data source, the
 * order source store, the client and visit repositories and the session state. Providers are held
 * rather than values, so each get() resolves all five anew and passes them with the module to
 * provideBeesDigitalizationUseCase. Callers that already hold the values can use the static
 * provideInstance and skip the providers.
 */
package com.fenmelor.pic.di;

import app.repository.ClientRepository;
import app.repository.SessionState;
import app.repository.VisitRepository;
import com.fenmelor.pic.data.bees.BeesMonthlyDataSource;
import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.domain.bees.BeesDigitalizationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BeesDigitalizationUseCaseFactory implements Factory<BeesDigitalizationUseCase> {
  /**
   * The module whose provideBeesDigitalizationUseCase builds the result; that is an instance
   * method, so the module must be set before get() runs.
   */
  public final AppModule component;

  public final Provider<BeesMonthlyDataSource> beesProvider;

  public final Provider<OrderSourceStore> orderSourceProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<VisitRepository> visitRepositoryProvider;

  public final Provider<SessionState> sessionStateProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public BeesDigitalizationUseCaseFactory(AppModule paramAppModule,
      Provider<BeesMonthlyDataSource> paramBeesProvider,
      Provider<OrderSourceStore> paramOrderSourceProvider, Provider<ClientRepository> paramClientRepositoryProvider,
      Provider<VisitRepository> paramVisitRepositoryProvider, Provider<SessionState> paramSessionStateProvider) {
    this.component = paramAppModule;
    this.beesProvider = paramBeesProvider;
    this.orderSourceProvider = paramOrderSourceProvider;
    this.clientRepositoryProvider = paramClientRepositoryProvider;
    this.visitRepositoryProvider = paramVisitRepositoryProvider;
    this.sessionStateProvider = paramSessionStateProvider;
  }

  public static BeesDigitalizationUseCaseFactory create(AppModule paramAppModule,
      Provider<BeesMonthlyDataSource> paramBeesProvider,
      Provider<OrderSourceStore> paramOrderSourceProvider, Provider<ClientRepository> paramClientRepositoryProvider,
      Provider<VisitRepository> paramVisitRepositoryProvider, Provider<SessionState> paramSessionStateProvider) {
    return new BeesDigitalizationUseCaseFactory(paramAppModule, paramBeesProvider, paramOrderSourceProvider, paramClientRepositoryProvider, paramVisitRepositoryProvider, paramSessionStateProvider);
  }

  public static BeesDigitalizationUseCase provideInstance(AppModule paramAppModule,
      BeesMonthlyDataSource paramBeesMonthlyDataSource,
      OrderSourceStore paramOrderSourceStore,
      ClientRepository paramClientRepository,
      VisitRepository paramVisitRepository,
      SessionState paramSessionState) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(paramAppModule.provideBeesDigitalizationUseCase(paramBeesMonthlyDataSource, paramOrderSourceStore, paramClientRepository, paramVisitRepository, paramSessionState));
  }

  @Override
  public BeesDigitalizationUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in the order beesProvider,
    // orderSourceProvider, clientRepositoryProvider, visitRepositoryProvider,
    // sessionStateProvider. If one of them throws, the rest are not asked and no use case is
    // built.
    return provideInstance(this.component, this.beesProvider.get(), this.orderSourceProvider.get(), this.clientRepositoryProvider.get(), this.visitRepositoryProvider.get(), this.sessionStateProvider.get());
  }
}
