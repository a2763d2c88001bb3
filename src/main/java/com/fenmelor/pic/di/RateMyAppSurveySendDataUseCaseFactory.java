/*
 * Builds a RateMyAppSurveySendDataUseCase from the session state, the login repository and the
 * session cache through the module's provideRateMyAppSurveySendDataUseCase. get() resolves the
 * three providers, in that order, on every call. It returns the module's result after a null
 * check.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.repository.LoginRepository;
import app.repository.SessionState;
import com.fenmelor.pic.domain.RateMyAppSurveySendDataUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RateMyAppSurveySendDataUseCaseFactory implements Factory<RateMyAppSurveySendDataUseCase> {
  /**
   * Module instance that the use case is built on.
   */
  public final AppModule component;

  public final Provider<SessionState> sessionStateProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<SesionCache> sesionCacheProvider;

  /**
   * Stores references only; no provider is called until get().
   */
  public RateMyAppSurveySendDataUseCaseFactory(AppModule paramAppModule,
      Provider<SessionState> paramSessionStateProvider, Provider<LoginRepository> paramLoginRepositoryProvider,
      Provider<SesionCache> paramSesionCacheProvider) {
    this.component = paramAppModule;
    this.sessionStateProvider = paramSessionStateProvider;
    this.loginRepositoryProvider = paramLoginRepositoryProvider;
    this.sesionCacheProvider = paramSesionCacheProvider;
  }

  public static RateMyAppSurveySendDataUseCaseFactory create(AppModule paramAppModule,
      Provider<SessionState> paramSessionStateProvider, Provider<LoginRepository> paramLoginRepositoryProvider,
      Provider<SesionCache> paramSesionCacheProvider) {
    return new RateMyAppSurveySendDataUseCaseFactory(paramAppModule, paramSessionStateProvider, paramLoginRepositoryProvider, paramSesionCacheProvider);
  }

  /**
   * Uses the same argument order as the module method: session state, login repository, session
   * cache. A null result throws NullPointerException.
   */
  public static RateMyAppSurveySendDataUseCase provideInstance(AppModule paramAppModule,
      SessionState paramSessionState, LoginRepository paramLoginRepository,
      SesionCache paramSesionCache) {
    return Preconditions.checkNotNullFromProvides(paramAppModule.provideRateMyAppSurveySendDataUseCase(paramSessionState, paramLoginRepository, paramSesionCache));
  }

  @Override
  public RateMyAppSurveySendDataUseCase get() {
    // Makes one call per provider, left to right; nothing is reused between calls.
    return provideInstance(this.component, this.sessionStateProvider.get(), this.loginRepositoryProvider.get(), this.sesionCacheProvider.get());
  }
}
