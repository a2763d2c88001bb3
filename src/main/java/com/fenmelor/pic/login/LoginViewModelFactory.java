/*
 * Dagger Factory that builds LoginViewModel from seven dependencies. Unlike the worker factory
 * providers, it resolves every provider inside get and hands the plain objects to newInstance,
 * which calls the view model constructor. create merely wraps the seven providers. The same
 * parameter order, from the login use case through the sync manager, runs through the constructor,
 * create, newInstance and get.
 */
package com.fenmelor.pic.login;

import com.fenmelor.pic.domain.ForgotPasswordUseCase;
import com.fenmelor.pic.domain.LoginUseCase;
import com.fenmelor.pic.domain.SettingsUseCase;

import app.cache.SyncManager;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.repository.LoginRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
    /**
     * Providers are held rather than instances, so each dependency is looked up afresh on every
     * get call.
     */
    public final Provider<LoginUseCase> loginUseCaseProvider;
    public final Provider<SettingsUseCase> settingsUseCaseProvider;
    public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<SettingRepository> settingRepositoryProvider;
    public final Provider<SessionState> sessionStateProvider;
    public final Provider<SyncManager> syncManagerProvider;

    public LoginViewModelFactory(Provider<LoginUseCase> loginUseCaseProvider,
                                 Provider<SettingsUseCase> settingsUseCaseProvider, Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
                                 Provider<LoginRepository> loginRepositoryProvider, Provider<SettingRepository> settingRepositoryProvider,
                                 Provider<SessionState> sessionStateProvider, Provider<SyncManager> syncManagerProvider) {
        // This only stores the providers; nothing is resolved during construction.
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.settingsUseCaseProvider = settingsUseCaseProvider;
        this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.syncManagerProvider = syncManagerProvider;
    }

    public static LoginViewModelFactory create(Provider<LoginUseCase> loginUseCaseProvider,
                                               Provider<SettingsUseCase> settingsUseCaseProvider,
                                               Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
                                               Provider<LoginRepository> loginRepositoryProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<SessionState> sessionStateProvider, Provider<SyncManager> syncManagerProvider) {
        // All seven types differ, so an argument in the wrong position here fails to compile
        // instead of being wired wrongly.
        return new LoginViewModelFactory(loginUseCaseProvider, settingsUseCaseProvider, forgotPasswordUseCaseProvider, loginRepositoryProvider, settingRepositoryProvider, sessionStateProvider, syncManagerProvider);
    }

    public static LoginViewModel newInstance(LoginUseCase loginUseCase,
                                             SettingsUseCase settingsUseCase, ForgotPasswordUseCase forgotPasswordUseCase,
                                             LoginRepository loginRepository, SettingRepository settingRepository, SessionState sessionState, SyncManager syncManager) {
        // Takes resolved objects, so it can be called without any providers.
        return new LoginViewModel(loginUseCase, settingsUseCase, forgotPasswordUseCase,
                loginRepository, settingRepository, sessionState, syncManager);
    }

    @Override
    public LoginViewModel get() {
        // Each provider is asked once per call, left to right in parameter order, and every call
        // yields a new LoginViewModel. If any provider throws, the exception propagates before the
        // view model is constructed.
        return newInstance(loginUseCaseProvider.get(), settingsUseCaseProvider.get(),
                forgotPasswordUseCaseProvider.get(), loginRepositoryProvider.get(),
                settingRepositoryProvider.get(), sessionStateProvider.get(), syncManagerProvider.get());
    }
}
