/*
 * Supplies a RoleChangeUseCase built by AppModule.provideRoleChangeUseCase from five
 * collaborators. These are the employee-role repository, the login repository, the session state,
 * the order repository and the analytics sender. get() resolves the providers in that order on
 * every call and returns the module's result only if it is non-null. The factory keeps no built
 * instance, so repeated calls go through the module each time.
 */
package com.fenmelor.pic.di;

import app.analytics.FirebaseAnalyticsEventSender;
import com.fenmelor.pic.domain.RoleChangeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.repository.EmployeeRoleRepository;
import app.repository.LoginRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;

public final class RoleChangeUseCaseFactory implements Factory<RoleChangeUseCase> {
  public final AppModule module;

  /**
   * Yields EmployeeRoleRepository.
   */
  public final dagger.internal.Provider<EmployeeRoleRepository> settingsProvider;

  /**
   * Yields the LoginRepository, passed second as the module's store argument.
   */
  public final dagger.internal.Provider<LoginRepository> storeProvider;

  /**
   * Yields the SessionState, passed third, despite the preferences name.
   */
  public final dagger.internal.Provider<SessionState> preferencesProvider;

  /**
   * Yields the OrderRepository, not a session object, and is passed fourth.
   */
  public final dagger.internal.Provider<OrderRepository> sessionProvider;

  public final dagger.internal.Provider<FirebaseAnalyticsEventSender> dataSourceProvider;

  public RoleChangeUseCaseFactory(AppModule module,
      dagger.internal.Provider<EmployeeRoleRepository> settingsProvider,
      dagger.internal.Provider<LoginRepository> storeProvider,
      dagger.internal.Provider<SessionState> preferencesProvider,
      dagger.internal.Provider<OrderRepository> sessionProvider,
      dagger.internal.Provider<FirebaseAnalyticsEventSender> dataSourceProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RoleChangeUseCase get() {
    // If a provider throws, the later providers are not called and the module method never runs.
    return provideRoleChangeUseCase(module, settingsProvider.get(), storeProvider.get(), preferencesProvider.get(), sessionProvider.get(), dataSourceProvider.get());
  }

  public static RoleChangeUseCaseFactory create(AppModule module,
      dagger.internal.Provider<EmployeeRoleRepository> settingsProvider,
      dagger.internal.Provider<LoginRepository> storeProvider,
      dagger.internal.Provider<SessionState> preferencesProvider,
      dagger.internal.Provider<OrderRepository> sessionProvider,
      dagger.internal.Provider<FirebaseAnalyticsEventSender> dataSourceProvider) {
    return new RoleChangeUseCaseFactory(module, settingsProvider, storeProvider, preferencesProvider, sessionProvider, dataSourceProvider);
  }

  /**
   * Static path for callers holding all five values; the same null check applies.
   */
  public static RoleChangeUseCase provideRoleChangeUseCase(AppModule instance,
      EmployeeRoleRepository settings, LoginRepository store, SessionState preferences,
      OrderRepository session, FirebaseAnalyticsEventSender dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoleChangeUseCase(settings, store, preferences, session, dataSource));
  }
}
