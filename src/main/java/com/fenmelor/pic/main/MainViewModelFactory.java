package com.fenmelor.pic.main;

import app.reports.AppPreferences;

import app.cache.SesionCache;
import app.cache.SyncManager;

import app.repository.AnswerRepository2;
import app.repository.ClientRepository;
import app.repository.LoginRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;
import app.repository.ZoneRepository;

import com.fenmelor.pic.domain.LogoutUseCase;
import com.fenmelor.pic.domain.NoveltiesAutoUpdateUseCase;
import com.fenmelor.pic.domain.RateMyAppSurveyUseCase;
import com.fenmelor.pic.domain.SettingsForHomeUseCase;
import com.fenmelor.pic.domain.main.MainUseCase;
import com.fenmelor.pic.services.AxPicServiceDPlus;

import dagger.internal.d_2;
import dagger.internal.h_2;

/**
 * Providers are resolved on every get, so each call builds a new MainViewModel from fresh lookups.
 */
public final class MainViewModelFactory implements d_2<MainViewModel> {

    public final h_2<ClientRepository> clientRepositoryProvider;
    public final h_2<ZoneRepository> zoneRepositoryProvider;
    public final h_2<OrderRepository> orderRepositoryProvider;
    public final h_2<AnswerRepository2> answerRepositoryProvider;
    public final h_2<SesionCache> sesionCacheProvider;
    public final h_2<SyncManager> syncManagerProvider;
    public final h_2<SessionState> sessionStateProvider;
    /**
     * Name says connectivity check but the type is RateMyAppSurveyUseCase; the type is what gets
     * injected.
     */
    public final h_2<RateMyAppSurveyUseCase> connectivityCheckUseCaseProvider;
    public final h_2<LogoutUseCase> logoutUseCaseProvider;
    public final h_2<LoginRepository> loginRepositoryProvider;
    public final h_2<SettingsForHomeUseCase> settingsForHomeUseCaseProvider;
    public final h_2<SettingRepository> settingRepositoryProvider;
    public final h_2<AxPicServiceDPlus> axPicServiceDPlusProvider;
    public final h_2<NoveltiesAutoUpdateUseCase> noveltiesAutoUpdateUseCaseProvider;
    public final h_2<MainUseCase> mainUseCaseProvider;
    public final h_2<AppPreferences> appPreferencesProvider;

    /**
     * Constructor order must match create and the order in which get passes values to newInstance.
     */
    public MainViewModelFactory(
            h_2<ClientRepository> clientRepositoryProvider,
            h_2<ZoneRepository> zoneRepositoryProvider,
            h_2<OrderRepository> orderRepositoryProvider,
            h_2<AnswerRepository2> answerRepositoryProvider,
            h_2<SesionCache> sesionCacheProvider,
            h_2<SyncManager> syncManagerProvider,
            h_2<SessionState> sessionStateProvider,
            h_2<RateMyAppSurveyUseCase> connectivityCheckUseCaseProvider,
            h_2<LogoutUseCase> logoutUseCaseProvider,
            h_2<LoginRepository> loginRepositoryProvider,
            h_2<SettingsForHomeUseCase> settingsForHomeUseCaseProvider,
            h_2<SettingRepository> settingRepositoryProvider,
            h_2<AxPicServiceDPlus> axPicServiceDPlusProvider,
            h_2<NoveltiesAutoUpdateUseCase> noveltiesAutoUpdateUseCaseProvider,
            h_2<MainUseCase> mainUseCaseProvider,
            h_2<AppPreferences> appPreferencesProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.zoneRepositoryProvider = zoneRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.answerRepositoryProvider = answerRepositoryProvider;
        this.sesionCacheProvider = sesionCacheProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.connectivityCheckUseCaseProvider = connectivityCheckUseCaseProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.settingsForHomeUseCaseProvider = settingsForHomeUseCaseProvider;
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.axPicServiceDPlusProvider = axPicServiceDPlusProvider;
        this.noveltiesAutoUpdateUseCaseProvider = noveltiesAutoUpdateUseCaseProvider;
        this.mainUseCaseProvider = mainUseCaseProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    /**
     * Static entry point equal to the constructor; the parameter order is the contract callers
     * depend on.
     */
    public static MainViewModelFactory create(
            h_2<ClientRepository> clientRepositoryProvider,
            h_2<ZoneRepository> zoneRepositoryProvider,
            h_2<OrderRepository> orderRepositoryProvider,
            h_2<AnswerRepository2> answerRepositoryProvider,
            h_2<SesionCache> sesionCacheProvider,
            h_2<SyncManager> syncManagerProvider,
            h_2<SessionState> sessionStateProvider,
            h_2<RateMyAppSurveyUseCase> connectivityCheckUseCaseProvider,
            h_2<LogoutUseCase> logoutUseCaseProvider,
            h_2<LoginRepository> loginRepositoryProvider,
            h_2<SettingsForHomeUseCase> settingsForHomeUseCaseProvider,
            h_2<SettingRepository> settingRepositoryProvider,
            h_2<AxPicServiceDPlus> axPicServiceDPlusProvider,
            h_2<NoveltiesAutoUpdateUseCase> noveltiesAutoUpdateUseCaseProvider,
            h_2<MainUseCase> mainUseCaseProvider,
            h_2<AppPreferences> appPreferencesProvider) {
        return new MainViewModelFactory(clientRepositoryProvider, zoneRepositoryProvider, orderRepositoryProvider, answerRepositoryProvider, sesionCacheProvider, syncManagerProvider, sessionStateProvider, connectivityCheckUseCaseProvider, logoutUseCaseProvider, loginRepositoryProvider, settingsForHomeUseCaseProvider, settingRepositoryProvider, axPicServiceDPlusProvider, noveltiesAutoUpdateUseCaseProvider, mainUseCaseProvider, appPreferencesProvider);
    }



    /**
     * Argument order must match the MainViewModel constructor exactly; several neighbours share
     * similar roles, so a swap of same-typed slots would compile silently.
     */
    public static MainViewModel newInstance(
            ClientRepository clientRepository,
            ZoneRepository zoneRepository,
            OrderRepository orderRepository,
            AnswerRepository2 answerRepository,
            SesionCache sesionCache,
            SyncManager syncManager,
            SessionState sessionState,
            RateMyAppSurveyUseCase rateMyAppSurveyUseCase,
            LogoutUseCase logoutUseCase,
            LoginRepository loginRepository,
            SettingsForHomeUseCase settingsForHomeUseCase,
            SettingRepository settingRepository,
            AxPicServiceDPlus axPicServiceDPlus,
            NoveltiesAutoUpdateUseCase noveltiesAutoUpdateUseCase,
            MainUseCase mainUseCase,
            AppPreferences appPreferences) {
        return new MainViewModel(clientRepository, zoneRepository, orderRepository, answerRepository, sesionCache, syncManager, sessionState, rateMyAppSurveyUseCase, logoutUseCase, loginRepository, settingsForHomeUseCase, settingRepository, axPicServiceDPlus, noveltiesAutoUpdateUseCase, mainUseCase, appPreferences);
    }

    @Override
    public MainViewModel get() {
        // Providers are called in field order; any provider that fails stops creation before the
        // view model exists.
        return newInstance(clientRepositoryProvider.get(),
                zoneRepositoryProvider.get(),
                orderRepositoryProvider.get(),
                answerRepositoryProvider.get(),
                sesionCacheProvider.get(),
                syncManagerProvider.get(),
                sessionStateProvider.get(),
                connectivityCheckUseCaseProvider.get(),
                logoutUseCaseProvider.get(),
                loginRepositoryProvider.get(),
                settingsForHomeUseCaseProvider.get(),
                settingRepositoryProvider.get(),
                axPicServiceDPlusProvider.get(),
                noveltiesAutoUpdateUseCaseProvider.get(),
                mainUseCaseProvider.get(),
                appPreferencesProvider.get());
    }

}
