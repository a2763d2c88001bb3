/*
 * Supplies the LoginUseCase that AppModule.provideLoginUseCase builds from a LoginRepository, a
 * SessionState and an EmployeeRoleRepository. Each get reads the three providers in that order and
 * passes the values through the static provide method, which throws NullPointerException if the
 * module returns null.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.LoginUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.EmployeeRoleRepository;
import app.repository.LoginRepository;
import app.repository.SessionState;

/**
 * A creation factory for objects of type {@link LoginUseCase}.
 */
public final class LoginUseCaseFactory implements Factory<LoginUseCase> {
  public final AppModule component;

  /**
   * Provider of the LoginRepository, the first argument to the module method.
   */
  public final Provider<LoginRepository> authRepositoryProvider;

  /**
   * Provider of the SessionState, the second argument; NoveltiesAutoUpdateUseCaseFactory,
   * PerceptionRepositoryFactory and StockUpdateFactory take the same type.
   */
  public final Provider<SessionState> userRepositoryProvider;

  /**
   * Provider of the EmployeeRoleRepository, the third and last argument.
   */
  public final Provider<EmployeeRoleRepository> preferencesStoreProvider;

  public LoginUseCaseFactory(
      AppModule component,
      Provider<LoginRepository> authRepositoryProvider,
      Provider<SessionState> userRepositoryProvider,
      Provider<EmployeeRoleRepository> preferencesStoreProvider) {
    this.component = component;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public LoginUseCase get() {
    return provideLoginUseCase(component, authRepositoryProvider.get(), userRepositoryProvider.get(), preferencesStoreProvider.get());
  }

  public static LoginUseCaseFactory create(AppModule component,
      Provider<LoginRepository> authRepositoryProvider, Provider<SessionState> userRepositoryProvider,
      Provider<EmployeeRoleRepository> preferencesStoreProvider) {
    return new LoginUseCaseFactory(component, authRepositoryProvider, userRepositoryProvider, preferencesStoreProvider);
  }

  public static LoginUseCase provideLoginUseCase(AppModule component,
      LoginRepository authRepository, SessionState userRepository,
      EmployeeRoleRepository preferencesStore) {
    return Preconditions.checkNotNullFromProvides(component.provideLoginUseCase(authRepository, userRepository, preferencesStore));
  }
}
