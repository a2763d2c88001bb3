/*
 * Builds GestionVentasViewModel objects for Dagger from twelve Providers held in final fields.
 * create() wraps a set of providers in a factory. get() resolves every provider and passes the
 * results to newInstance(), which calls the view model constructor directly. Callers that already
 * hold the dependencies can call newInstance() themselves. Two providers share the SesionCache
 * type, so in each parameter list only their position tells them apart.
 */
package com.fenmelor.pic.gestionventas;

import com.fenmelor.pic.data.repositories.OtherDataRepository;
import com.fenmelor.pic.domain.gestionventas.GestionVentasUseCase;
import com.fenmelor.pic.services.AxPicService;

import app.cache.SesionCache;
import app.cache.SyncManager;
import app.repository.AnswerRepository;
import app.repository.ClientRepository;
import app.repository.OrderRepository;
import app.repository.SettingRepository;
import app.repository.ZoneRepository;
import app.reports.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The factory stores no built view model, so each get() call returns a new GestionVentasViewModel.
 */
public final class GestionVentasViewModel_Factory implements Factory<GestionVentasViewModel> {
    /**
     * Like every provider here, it is asked exactly once per get() call.
     */
    public final Provider<GestionVentasUseCase> gestionVentasUseCaseProvider;

    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<ZoneRepository> zoneRepositoryProvider;

    public final Provider<OrderRepository> orderRepositoryProvider;

    public final Provider<AnswerRepository> answerRepositoryProvider;

    /**
     * The first of the two SesionCache providers; it fills the sixth constructor argument.
     */
    public final Provider<SesionCache> sesionCacheProvider;

    public final Provider<SyncManager> syncManagerProvider;

    public final Provider<AxPicService> axPicServiceProvider;

    public final Provider<OtherDataRepository> otherDataRepositoryProvider;

    public final Provider<SettingRepository> settingRepositoryProvider;

    public final Provider<AppPreferences> preferencesRepositoryProvider;

    /**
     * The second SesionCache provider, which fills the last constructor argument; because the
     * types match, swapping it with sesionCacheProvider would still compile.
     */
    public final Provider<SesionCache> sesionProvider;

    /**
     * Keeps the providers exactly as passed, with no null checks; a null provider surfaces as a
     * NullPointerException only when get() runs.
     */
    public GestionVentasViewModel_Factory(Provider<GestionVentasUseCase> gestionVentasUseCaseProvider,
                                          Provider<ClientRepository> clientRepositoryProvider,
                                          Provider<ZoneRepository> zoneRepositoryProvider,
                                          Provider<OrderRepository> orderRepositoryProvider,
                                          Provider<AnswerRepository> answerRepositoryProvider,
                                          Provider<SesionCache> sesionCacheProvider,
                                          Provider<SyncManager> syncManagerProvider,
                                          Provider<AxPicService> axPicServiceProvider,
                                          Provider<OtherDataRepository> otherDataRepositoryProvider,
                                          Provider<SettingRepository> settingRepositoryProvider,
                                          Provider<AppPreferences> preferencesRepositoryProvider,
                                          Provider<SesionCache> sesionProvider) {
        this.gestionVentasUseCaseProvider = gestionVentasUseCaseProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.zoneRepositoryProvider = zoneRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.answerRepositoryProvider = answerRepositoryProvider;
        this.sesionCacheProvider = sesionCacheProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.axPicServiceProvider = axPicServiceProvider;
        this.otherDataRepositoryProvider = otherDataRepositoryProvider;
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.sesionProvider = sesionProvider;
    }

    /**
     * Takes the same parameters in the same order as the constructor and only forwards them.
     */
    public static GestionVentasViewModel_Factory create(Provider<GestionVentasUseCase> gestionVentasUseCaseProvider,
                                                        Provider<ClientRepository> clientRepositoryProvider,
                                                        Provider<ZoneRepository> zoneRepositoryProvider,
                                                        Provider<OrderRepository> orderRepositoryProvider,
                                                        Provider<AnswerRepository> answerRepositoryProvider,
                                                        Provider<SesionCache> sesionCacheProvider,
                                                        Provider<SyncManager> syncManagerProvider,
                                                        Provider<AxPicService> axPicServiceProvider,
                                                        Provider<OtherDataRepository> otherDataRepositoryProvider,
                                                        Provider<SettingRepository> settingRepositoryProvider,
                                                        Provider<AppPreferences> preferencesRepositoryProvider,
                                                        Provider<SesionCache> sesionProvider) {
        return new GestionVentasViewModel_Factory(gestionVentasUseCaseProvider,
                clientRepositoryProvider, zoneRepositoryProvider, orderRepositoryProvider,
                answerRepositoryProvider, sesionCacheProvider, syncManagerProvider,
                axPicServiceProvider, otherDataRepositoryProvider, settingRepositoryProvider,
                preferencesRepositoryProvider, sesionProvider);
    }

    /**
     * Arguments must follow the GestionVentasViewModel constructor order; sesionCache and sesion
     * share a type, so the compiler cannot catch the two being exchanged.
     */
    public static GestionVentasViewModel newInstance(GestionVentasUseCase gestionVentasUseCase,
                                                     ClientRepository clientRepository,
                                                     ZoneRepository zoneRepository,
                                                     OrderRepository orderRepository,
                                                     AnswerRepository answerRepository,
                                                     SesionCache sesionCache,
                                                     SyncManager syncManager,
                                                     AxPicService axPicService,
                                                     OtherDataRepository otherDataRepository,
                                                     SettingRepository settingRepository,
                                                     AppPreferences preferencesRepository,
                                                     SesionCache sesion) {
        return new GestionVentasViewModel(gestionVentasUseCase, clientRepository, zoneRepository,
                orderRepository, answerRepository, sesionCache, syncManager, axPicService,
                otherDataRepository, settingRepository, preferencesRepository, sesion);
    }

    @Override
    public GestionVentasViewModel get() {
        // Java evaluates arguments left to right, so the providers are asked in declaration order,
        // from the use case to sesionProvider. If one throws, the later providers are not called
        // and no view model is built.
        return newInstance(gestionVentasUseCaseProvider.get(), clientRepositoryProvider.get(),
                zoneRepositoryProvider.get(), orderRepositoryProvider.get(),
                answerRepositoryProvider.get(), sesionCacheProvider.get(), syncManagerProvider.get(),
                axPicServiceProvider.get(), otherDataRepositoryProvider.get(),
                settingRepositoryProvider.get(), preferencesRepositoryProvider.get(), sesionProvider.get());
    }
}
