/*
 * Supplies RoleChangeViewModel instances to Dagger from five providers. get resolves each provider
 * when it is called and passes the results, in constructor order, to newInstance, which builds a
 * new view model on each call. create is the static entry point for wiring the factory, and
 * newInstance lets a caller build a view model from dependencies it has already resolved.
 */
package com.fenmelor.pic.roleChange;

import com.fenmelor.pic.domain.RoleChangeUseCase;
import com.fenmelor.pic.domain.SettingsUseCase;

import app.repository.LoginRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoleChangeViewModelFactory implements Factory<RoleChangeViewModel> {
  // helperProvider supplies the LoginRepository, sessionProvider the SettingRepository and
  // preferencesProvider the SessionState; get passes them in that pairing to the view model's
  // constructor.
  public final Provider<RoleChangeUseCase> roleChangeUseCaseProvider;

  public final Provider<SettingsUseCase> settingsUseCaseProvider;

  public final Provider<LoginRepository> helperProvider;

  public final Provider<SettingRepository> sessionProvider;

  public final Provider<SessionState> preferencesProvider;

  public RoleChangeViewModelFactory(Provider<RoleChangeUseCase> roleChangeUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider, Provider<LoginRepository> helperProvider,
      Provider<SettingRepository> sessionProvider, Provider<SessionState> preferencesProvider) {
    this.roleChangeUseCaseProvider = roleChangeUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.helperProvider = helperProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RoleChangeViewModel get() {
    // Calls each provider's get anew on every call, so whether the dependencies are shared or
    // fresh depends on the providers and not on this factory.
    return newInstance(roleChangeUseCaseProvider.get(), settingsUseCaseProvider.get(), helperProvider.get(), sessionProvider.get(), preferencesProvider.get());
  }

  public static RoleChangeViewModelFactory create(
      Provider<RoleChangeUseCase> roleChangeUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider, Provider<LoginRepository> helperProvider,
      Provider<SettingRepository> sessionProvider, Provider<SessionState> preferencesProvider) {
    return new RoleChangeViewModelFactory(roleChangeUseCaseProvider, settingsUseCaseProvider, helperProvider, sessionProvider, preferencesProvider);
  }

  public static RoleChangeViewModel newInstance(RoleChangeUseCase roleChangeUseCase,
      SettingsUseCase settingsUseCase, LoginRepository helper, SettingRepository session,
      SessionState preferences) {
    // Builds the view model with the constructor's parameter order: use case, settings use case,
    // login repository, setting repository, session state.
    return new RoleChangeViewModel(roleChangeUseCase, settingsUseCase, helper, session, preferences);
  }
}
