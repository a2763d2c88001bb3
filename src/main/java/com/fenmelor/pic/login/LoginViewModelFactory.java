package com.fenmelor.pic.login;

import com.fenmelor.pic.domain.ForgotPasswordUseCase;
import com.fenmelor.pic.domain.LoginUseCase;
import com.fenmelor.pic.domain.SettingsUseCase;

import app.cache.SyncManager;
import dagger.internal.d_2;
import dagger.internal.h_2;
import app.repository.LoginRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;

/**
 * Supplies LoginViewModel instances from seven held providers.
 */
public final class LoginViewModelFactory implements d_2<LoginViewModel> {
    public final h_2<LoginUseCase> loginUseCaseProvider;
    public final h_2<SettingsUseCase> settingsUseCaseProvider;
    public final h_2<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;
    public final h_2<LoginRepository> loginRepositoryProvider;
    public final h_2<SettingRepository> settingRepositoryProvider;
    public final h_2<SessionState> sessionStateProvider;
    public final h_2<SyncManager> syncManagerProvider;

    public LoginViewModelFactory(h_2<LoginUseCase> loginUseCaseProvider,
                                 h_2<SettingsUseCase> settingsUseCaseProvider, h_2<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
                                 h_2<LoginRepository> loginRepositoryProvider, h_2<SettingRepository> settingRepositoryProvider,
                                 h_2<SessionState> sessionStateProvider, h_2<SyncManager> syncManagerProvider) {
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.settingsUseCaseProvider = settingsUseCaseProvider;
        this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.syncManagerProvider = syncManagerProvider;
    }

    public static LoginViewModelFactory create(h_2<LoginUseCase> loginUseCaseProvider,
                                               h_2<SettingsUseCase> settingsUseCaseProvider,
                                               h_2<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
                                               h_2<LoginRepository> loginRepositoryProvider, h_2<SettingRepository> settingRepositoryProvider, h_2<SessionState> sessionStateProvider, h_2<SyncManager> syncManagerProvider) {
        return new LoginViewModelFactory(loginUseCaseProvider, settingsUseCaseProvider, forgotPasswordUseCaseProvider, loginRepositoryProvider, settingRepositoryProvider, sessionStateProvider, syncManagerProvider);
    }

    /**
     * The parameter order must match the LoginViewModel constructor exactly. Swapping two of the
     * same type would still compile.
     */
    public static LoginViewModel newInstance(LoginUseCase loginUseCase,
                                             SettingsUseCase settingsUseCase, ForgotPasswordUseCase forgotPasswordUseCase,
                                             LoginRepository loginRepository, SettingRepository settingRepository, SessionState sessionState, SyncManager syncManager) {
        return new LoginViewModel(loginUseCase, settingsUseCase, forgotPasswordUseCase,
                loginRepository, settingRepository, sessionState, syncManager);
    }

    @Override
    public LoginViewModel get() {
        // All seven providers are resolved on every call, and each call builds a new view model.
        return newInstance(loginUseCaseProvider.get(), settingsUseCaseProvider.get(),
                forgotPasswordUseCaseProvider.get(), loginRepositoryProvider.get(),
                settingRepositoryProvider.get(), sessionStateProvider.get(), syncManagerProvider.get());
    }
}
