/*
 * Builds ProductivityDetailMonthlyViewModel instances for Dagger from three providers: a
 * LoginRepository, a SessionState and a ProductivityClientsMonthlyUseCase. The constructor or
 * create stores the providers. get pulls one value from each provider and hands them to
 * newInstance, which calls the view model constructor.
 */
package com.fenmelor.masuno.productivity.detailmonthly;

import com.fenmelor.masuno.domain.productivity.ProductivityClientsMonthlyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.repository.LoginRepository;
import app.repository.SessionState;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductivityDetailMonthlyViewModelFactory implements Factory<ProductivityDetailMonthlyViewModel> {
  public final Provider<LoginRepository> appRepositoryProvider;

  public final Provider<SessionState> sessionProvider;

  public final Provider<ProductivityClientsMonthlyUseCase> clientsMonthlyUseCaseProvider;

  public ProductivityDetailMonthlyViewModelFactory(
      Provider<LoginRepository> appRepositoryProvider, Provider<SessionState> sessionProvider,
      Provider<ProductivityClientsMonthlyUseCase> clientsMonthlyUseCaseProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.clientsMonthlyUseCaseProvider = clientsMonthlyUseCaseProvider;
  }

  @Override
  public ProductivityDetailMonthlyViewModel get() {
    // Each call asks every provider once, in the order repository, session, use case, and returns
    // a newly constructed view model rather than a shared one.
    return newInstance(appRepositoryProvider.get(), sessionProvider.get(), clientsMonthlyUseCaseProvider.get());
  }

  public static ProductivityDetailMonthlyViewModelFactory create(
      Provider<LoginRepository> appRepositoryProvider, Provider<SessionState> sessionProvider,
      Provider<ProductivityClientsMonthlyUseCase> clientsMonthlyUseCaseProvider) {
    return new ProductivityDetailMonthlyViewModelFactory(appRepositoryProvider, sessionProvider, clientsMonthlyUseCaseProvider);
  }

  // Lets callers that already hold the three dependencies build the view model without providers;
  // the argument order matches the view model constructor.
  public static ProductivityDetailMonthlyViewModel newInstance(LoginRepository appRepository,
      SessionState session, ProductivityClientsMonthlyUseCase clientsMonthlyUseCase) {
    return new ProductivityDetailMonthlyViewModel(appRepository, session, clientsMonthlyUseCase);
  }
}
