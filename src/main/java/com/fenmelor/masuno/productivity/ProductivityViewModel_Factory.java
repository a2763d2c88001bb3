/*
 * Dagger factory for ProductivityViewModel. It holds four providers: a SessionState, a
 * LoginRepository and two ProductivityUserUseCase values. On each get it pulls one value from
 * every provider and passes them by position to the view model constructor. create builds the
 * factory from providers, and newInstance builds a view model from values the caller already
 * holds.
 */
package com.fenmelor.masuno.productivity;

import com.fenmelor.masuno.domain.productivity.ProductivityUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.repository.LoginRepository;
import app.repository.SessionState;

public final class ProductivityViewModel_Factory implements Factory<ProductivityViewModel> {
  /**
   * Despite its name, this provider yields a SessionState, which becomes the first constructor
   * argument.
   */
  public final Provider<SessionState> productivityRepositoryProvider;

  public final Provider<LoginRepository> productivityApiProvider;

  public final Provider<ProductivityUserUseCase> productivityUserUseCaseProvider;

  /**
   * This has the same type as the provider above, so only position tells them apart. The first
   * goes to the third constructor parameter and this one to the fourth, and swapping them at any
   * call site would still compile.
   */
  public final Provider<ProductivityUserUseCase> productivityUserUseCaseSecondProvider;

  public ProductivityViewModel_Factory(
      Provider<SessionState> productivityRepositoryProvider,
      Provider<LoginRepository> productivityApiProvider,
      Provider<ProductivityUserUseCase> productivityUserUseCaseProvider,
      Provider<ProductivityUserUseCase> productivityUserUseCaseSecondProvider) {
    this.productivityRepositoryProvider = productivityRepositoryProvider;
    this.productivityApiProvider = productivityApiProvider;
    this.productivityUserUseCaseProvider = productivityUserUseCaseProvider;
    this.productivityUserUseCaseSecondProvider = productivityUserUseCaseSecondProvider;
  }

  @Override
  public ProductivityViewModel get() {
    // The providers are queried in field order on every call, and each call constructs a new view
    // model.
    return newInstance(productivityRepositoryProvider.get(), productivityApiProvider.get(), productivityUserUseCaseProvider.get(), productivityUserUseCaseSecondProvider.get());
  }

  public static ProductivityViewModel_Factory create(
      Provider<SessionState> productivityRepositoryProvider,
      Provider<LoginRepository> productivityApiProvider,
      Provider<ProductivityUserUseCase> productivityUserUseCaseProvider,
      Provider<ProductivityUserUseCase> productivityUserUseCaseSecondProvider) {
    // The argument order must match the constructor's parameter order, because the two use-case
    // providers cannot be told apart by type.
    return new ProductivityViewModel_Factory(productivityRepositoryProvider, productivityApiProvider, productivityUserUseCaseProvider, productivityUserUseCaseSecondProvider);
  }

  public static ProductivityViewModel newInstance(SessionState productivityRepository,
      LoginRepository productivityApi, ProductivityUserUseCase productivityUserUseCase,
      ProductivityUserUseCase productivityUserUseCaseSecond) {
    // Passes the four dependencies through unchanged, in the order that get supplies them.
    return new ProductivityViewModel(productivityRepository, productivityApi, productivityUserUseCase, productivityUserUseCaseSecond);
  }
}
