/*
 * Builds a LogoutUseCase from six collaborators: a LoginRepository, the SessionState, a
 * ClientRepository, an AxPicService, the AxumAccountsServiceLogin and a SesionCache. get() pulls
 * one value from each provider in that order. The static provideLogoutUseCase then forwards them,
 * unchanged and in the same order, to the module's provideLogoutUseCase. Only the module and the
 * providers are stored, so each call yields what the module builds from current provider values. A
 * null result makes Preconditions.checkNotNullFromProvides throw.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.repository.ClientRepository;
import app.repository.LoginRepository;
import app.repository.SessionState;
import com.fenmelor.pic.domain.LogoutUseCase;
import com.fenmelor.pic.services.AxPicService;
import com.fenmelor.pic.services.AxumAccountsServiceLogin;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogoutUseCaseFactory implements Factory<LogoutUseCase> {
  /**
   * Held for the factory's lifetime and shared by all calls.
   */
  public final AppModule module;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Session state input; its value is read at each get(), not captured when the factory is
   * created.
   */
  public final Provider<SessionState> sessionStateProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AxPicService> axPicServiceProvider;

  public final Provider<AxumAccountsServiceLogin> loginServiceProvider;

  public final Provider<SesionCache> sesionCacheProvider;

  public LogoutUseCaseFactory(AppModule module, Provider<LoginRepository> loginRepositoryProvider,
      Provider<SessionState> sessionStateProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<AxPicService> axPicServiceProvider, Provider<AxumAccountsServiceLogin> loginServiceProvider,
      Provider<SesionCache> sesionCacheProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.axPicServiceProvider = axPicServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.sesionCacheProvider = sesionCacheProvider;
  }

  @Override
  public LogoutUseCase get() {
    // All six providers are resolved before the module is called; if any of them throws, no use
    // case is built.
    return provideLogoutUseCase(module, loginRepositoryProvider.get(), sessionStateProvider.get(), clientRepositoryProvider.get(), axPicServiceProvider.get(), loginServiceProvider.get(), sesionCacheProvider.get());
  }

  public static LogoutUseCaseFactory create(AppModule module, Provider<LoginRepository> loginRepositoryProvider,
      Provider<SessionState> sessionStateProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<AxPicService> axPicServiceProvider, Provider<AxumAccountsServiceLogin> loginServiceProvider,
      Provider<SesionCache> sesionCacheProvider) {
    return new LogoutUseCaseFactory(module, loginRepositoryProvider, sessionStateProvider, clientRepositoryProvider, axPicServiceProvider, loginServiceProvider, sesionCacheProvider);
  }

  public static LogoutUseCase provideLogoutUseCase(AppModule instance, LoginRepository loginRepository,
      SessionState sessionState, ClientRepository clientRepository, AxPicService axPicService,
      AxumAccountsServiceLogin loginService, SesionCache sesionCache) {
    // Argument order must match the module method's parameters exactly.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutUseCase(loginRepository, sessionState, clientRepository, axPicService, loginService, sesionCache));
  }
}
