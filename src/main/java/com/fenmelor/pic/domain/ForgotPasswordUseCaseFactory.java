/*
 * Builds a ForgotPasswordUseCase from a SettingRepository and an AxumAccountsServiceLogin service.
 * The providers are kept until get(), which resolves them in that order and passes them to
 * newInstance. A null from either provider reaches the use case constructor unchecked, since no
 * precondition sits on this path.
 */
package com.fenmelor.pic.domain;

import com.fenmelor.pic.services.AxumAccountsServiceLogin;

import app.repository.SettingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordUseCaseFactory implements Factory<ForgotPasswordUseCase> {
  public final Provider<SettingRepository> passwordRecoveryRepositoryProvider;

  /**
   * Supplies the second constructor argument; its type is the login service, not a repository.
   */
  public final Provider<AxumAccountsServiceLogin> accountsServiceLoginProvider;

  public ForgotPasswordUseCaseFactory(
      Provider<SettingRepository> passwordRecoveryRepositoryProvider,
      Provider<AxumAccountsServiceLogin> accountsServiceLoginProvider) {
    this.passwordRecoveryRepositoryProvider = passwordRecoveryRepositoryProvider;
    this.accountsServiceLoginProvider = accountsServiceLoginProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    return newInstance(passwordRecoveryRepositoryProvider.get(), accountsServiceLoginProvider.get());
  }

  public static ForgotPasswordUseCaseFactory create(
      Provider<SettingRepository> passwordRecoveryRepositoryProvider,
      Provider<AxumAccountsServiceLogin> accountsServiceLoginProvider) {
    return new ForgotPasswordUseCaseFactory(passwordRecoveryRepositoryProvider, accountsServiceLoginProvider);
  }

  public static ForgotPasswordUseCase newInstance(SettingRepository passwordRecoveryRepository,
      AxumAccountsServiceLogin accountsServiceLogin) {
    return new ForgotPasswordUseCase(passwordRecoveryRepository, accountsServiceLogin);
  }
}
