/*
 * Builds MainViewModel instances under Dagger's Factory contract. The constructor fixes sixteen
 * Provider fields, and create is a static wrapper around that constructor. Each get call asks
 * every provider for one value and hands the results to newInstance. newInstance passes them
 * positionally to the MainViewModel constructor and can also be called directly with dependencies
 * that are already resolved. Because values travel by position, the parameter order of the
 * constructor, create, newInstance and get has to stay aligned with the MainViewModel constructor.
 */
package com.fenmelor.pic.main;

import app.reports.AppPreferences;

import app.cache.SesionCache;
import app.cache.SyncManager;

import app.repository.AnswerRepository;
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainViewModelFactory implements Factory<MainViewModel> {

    /**
     * Each provider is read only inside get, once per call; none is queried at construction.
     */
    public final Provider<ClientRepository> clientRepositoryProvider;
    public final Provider<ZoneRepository> zoneRepositoryProvider;
    public final Provider<OrderRepository> orderRepositoryProvider;
    public final Provider<AnswerRepository> answerRepositoryProvider;
    public final Provider<SesionCache> sesionCacheProvider;
    public final Provider<SyncManager> syncManagerProvider;
    public final Provider<SessionState> sessionStateProvider;
    /**
     * Holds the RateMyAppSurveyUseCase provider; get passes its value as the
     * rateMyAppSurveyUseCase argument of newInstance.
     */
    public final Provider<RateMyAppSurveyUseCase> connectivityCheckUseCaseProvider;
    public final Provider<LogoutUseCase> logoutUseCaseProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<SettingsForHomeUseCase> settingsForHomeUseCaseProvider;
    public final Provider<SettingRepository> settingRepositoryProvider;
    public final Provider<AxPicServiceDPlus> axPicServiceDPlusProvider;
    public final Provider<NoveltiesAutoUpdateUseCase> noveltiesAutoUpdateUseCaseProvider;
    public final Provider<MainUseCase> mainUseCaseProvider;
    public final Provider<AppPreferences> appPreferencesProvider;

    /**
     * Stores the sixteen providers without calling them or checking for null, so a null provider
     * fails only when get reaches it.
     */
    public MainViewModelFactory(
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ZoneRepository> zoneRepositoryProvider,
            Provider<OrderRepository> orderRepositoryProvider,
            Provider<AnswerRepository> answerRepositoryProvider,
            Provider<SesionCache> sesionCacheProvider,
            Provider<SyncManager> syncManagerProvider,
            Provider<SessionState> sessionStateProvider,
            Provider<RateMyAppSurveyUseCase> connectivityCheckUseCaseProvider,
            Provider<LogoutUseCase> logoutUseCaseProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<SettingsForHomeUseCase> settingsForHomeUseCaseProvider,
            Provider<SettingRepository> settingRepositoryProvider,
            Provider<AxPicServiceDPlus> axPicServiceDPlusProvider,
            Provider<NoveltiesAutoUpdateUseCase> noveltiesAutoUpdateUseCaseProvider,
            Provider<MainUseCase> mainUseCaseProvider,
            Provider<AppPreferences> appPreferencesProvider) {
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
     * Static entry point equal to the constructor, taking the same sixteen providers in the same
     * order.
     */
    public static MainViewModelFactory create(
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ZoneRepository> zoneRepositoryProvider,
            Provider<OrderRepository> orderRepositoryProvider,
            Provider<AnswerRepository> answerRepositoryProvider,
            Provider<SesionCache> sesionCacheProvider,
            Provider<SyncManager> syncManagerProvider,
            Provider<SessionState> sessionStateProvider,
            Provider<RateMyAppSurveyUseCase> connectivityCheckUseCaseProvider,
            Provider<LogoutUseCase> logoutUseCaseProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<SettingsForHomeUseCase> settingsForHomeUseCaseProvider,
            Provider<SettingRepository> settingRepositoryProvider,
            Provider<AxPicServiceDPlus> axPicServiceDPlusProvider,
            Provider<NoveltiesAutoUpdateUseCase> noveltiesAutoUpdateUseCaseProvider,
            Provider<MainUseCase> mainUseCaseProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        // Argument order here must match the constructor's parameter order, since each value lands
        // in the field at the same position.
        return new MainViewModelFactory(clientRepositoryProvider, zoneRepositoryProvider, orderRepositoryProvider, answerRepositoryProvider, sesionCacheProvider, syncManagerProvider, sessionStateProvider, connectivityCheckUseCaseProvider, logoutUseCaseProvider, loginRepositoryProvider, settingsForHomeUseCaseProvider, settingRepositoryProvider, axPicServiceDPlusProvider, noveltiesAutoUpdateUseCaseProvider, mainUseCaseProvider, appPreferencesProvider);
    }



    /**
     * Builds one MainViewModel from dependencies that are already resolved, passing them to the
     * constructor in the order received, with no providers involved.
     */
    public static MainViewModel newInstance(
            ClientRepository clientRepository,
            ZoneRepository zoneRepository,
            OrderRepository orderRepository,
            AnswerRepository answerRepository,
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
        // Parameter order mirrors the MainViewModel constructor, so a change on either side has to
        // be carried through newInstance, get, create and this class's constructor together.
        return new MainViewModel(clientRepository, zoneRepository, orderRepository, answerRepository, sesionCache, syncManager, sessionState, rateMyAppSurveyUseCase, logoutUseCase, loginRepository, settingsForHomeUseCase, settingRepository, axPicServiceDPlus, noveltiesAutoUpdateUseCase, mainUseCase, appPreferences);
    }

    /**
     * Produces a new MainViewModel on every call, because nothing is cached in this class; two
     * calls give two view models, which share dependencies only if the providers return shared
     * instances.
     */
    @Override
    public MainViewModel get() {
        // Java evaluates these arguments left to right, so the providers are called in field
        // order; an exception from one stops the remaining calls, and no view model is built.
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
