/*
 * Builds DorveTiaViewModel instances by taking one value from each provider and passing them, in a
 * fixed order, to the view model's constructor. The providers are stored when the factory is built
 * and read only in get(). So every get() call asks each provider again and creates a new view
 * model. Whether the dependencies inside are shared depends on each provider's own scoping.
 * create() is a static alias for the constructor. newInstance() is the plain constructor call that
 * get() delegates to, and it can be used directly when the dependencies are already at hand.
 */
package com.fenmelor.pic.dorvetia;

import com.fenmelor.pic.data.repositories.ClienteRepositoryImpl;
import com.fenmelor.pic.domain.ClientsMapUseCase;
import com.fenmelor.pic.domain.dorvetia.AfipDataFiscalUseCase;
import com.fenmelor.pic.domain.dorvetia.CRUDDorveTiaUseCase;
import com.fenmelor.pic.domain.dorvetia.DorveTiaUseCase;
import com.fenmelor.pic.domain.dorvetia.NearbyClientsUseCase;

import app.cache.SesionCache;
import app.cache.SyncManager;
import app.question.QuestionRepositoryImpl;
import app.repository.SessionState;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds one DorveTiaViewModel from ten providers.
 */
public final class DorveTiaViewModelFactory implements Factory<DorveTiaViewModel> {
    /**
     * Providers are held rather than resolved, so each dependency is obtained at get() time and
     * not when the factory is built.
     */
    public final Provider<DorveTiaUseCase> dorveTiaUseCaseProvider;

    public final Provider<CRUDDorveTiaUseCase> crudDorveTiaUseCaseProvider;

    public final Provider<NearbyClientsUseCase> nearbyClientsUseCaseProvider;

    /**
     * Typed to the concrete ClienteRepositoryImpl, and that is the type the view model constructor
     * receives.
     */
    public final Provider<ClienteRepositoryImpl> clientRepositoryProvider;

    public final Provider<ClientsMapUseCase> clientsMapUseCaseProvider;

    public final Provider<SesionCache> sesionCacheProvider;

    public final Provider<QuestionRepositoryImpl> questionRepositoryProvider;

    public final Provider<AfipDataFiscalUseCase> afipDataFiscalUseCaseProvider;

    /**
     * Yields a SessionState, passed ninth as the constructor's resource argument.
     */
    public final Provider<SessionState> resourceProvider;

    /**
     * Yields a SyncManager, passed tenth and last as the preferences argument.
     */
    public final Provider<SyncManager> preferencesProvider;

    /**
     * Only stores the providers and calls none of them. Nothing is null-checked, so a null
     * provider fails only when get() uses it.
     */
    public DorveTiaViewModelFactory(Provider<DorveTiaUseCase> dorveTiaUseCaseProvider,
                                          Provider<CRUDDorveTiaUseCase> crudDorveTiaUseCaseProvider,
                                          Provider<NearbyClientsUseCase> nearbyClientsUseCaseProvider,
                                          Provider<ClienteRepositoryImpl> clientRepositoryProvider,
                                          Provider<ClientsMapUseCase> clientsMapUseCaseProvider,
                                          Provider<SesionCache> sesionCacheProvider,
                                          Provider<QuestionRepositoryImpl> questionRepositoryProvider,
                                          Provider<AfipDataFiscalUseCase> afipDataFiscalUseCaseProvider,
                                          Provider<SessionState> resourceProvider,
                                          Provider<SyncManager> preferencesProvider) {
        this.dorveTiaUseCaseProvider = dorveTiaUseCaseProvider;
        this.crudDorveTiaUseCaseProvider = crudDorveTiaUseCaseProvider;
        this.nearbyClientsUseCaseProvider = nearbyClientsUseCaseProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.clientsMapUseCaseProvider = clientsMapUseCaseProvider;
        this.sesionCacheProvider = sesionCacheProvider;
        this.questionRepositoryProvider = questionRepositoryProvider;
        this.afipDataFiscalUseCaseProvider = afipDataFiscalUseCaseProvider;
        this.resourceProvider = resourceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are called in parameter order.
     * If one throws, the providers after it are not called and no view model is made.
     */
    @Override
    public DorveTiaViewModel get() {
        return newInstance(dorveTiaUseCaseProvider.get(), crudDorveTiaUseCaseProvider.get(), nearbyClientsUseCaseProvider.get(), clientRepositoryProvider.get(), clientsMapUseCaseProvider.get(), sesionCacheProvider.get(), questionRepositoryProvider.get(), afipDataFiscalUseCaseProvider.get(), resourceProvider.get(), preferencesProvider.get());
    }

    /**
     * Same as calling the constructor, with the same ten providers in the same order.
     */
    public static DorveTiaViewModelFactory create(Provider<DorveTiaUseCase> dorveTiaUseCaseProvider,
                                                        Provider<CRUDDorveTiaUseCase> crudDorveTiaUseCaseProvider,
                                                        Provider<NearbyClientsUseCase> nearbyClientsUseCaseProvider,
                                                        Provider<ClienteRepositoryImpl> clientRepositoryProvider,
                                                        Provider<ClientsMapUseCase> clientsMapUseCaseProvider,
                                                        Provider<SesionCache> sesionCacheProvider,
                                                        Provider<QuestionRepositoryImpl> questionRepositoryProvider,
                                                        Provider<AfipDataFiscalUseCase> afipDataFiscalUseCaseProvider,
                                                        Provider<SessionState> resourceProvider,
                                                        Provider<SyncManager> preferencesProvider) {
       return new DorveTiaViewModelFactory(dorveTiaUseCaseProvider, crudDorveTiaUseCaseProvider, nearbyClientsUseCaseProvider, clientRepositoryProvider, clientsMapUseCaseProvider, sesionCacheProvider, questionRepositoryProvider, afipDataFiscalUseCaseProvider, resourceProvider, preferencesProvider);
    }

    /**
     * Creates a new DorveTiaViewModel on every call, with no caching. Because get() goes through
     * this method, both entry points build the view model the same way.
     */
    public static DorveTiaViewModel newInstance(DorveTiaUseCase dorveTiaUseCase,
                                               CRUDDorveTiaUseCase crudDorveTiaUseCase,
                                               NearbyClientsUseCase nearbyClientsUseCase,
                                               ClienteRepositoryImpl clientRepository,
                                               ClientsMapUseCase clientsMapUseCase,
                                               SesionCache sesionCache,
                                               QuestionRepositoryImpl questionRepository,
                                               AfipDataFiscalUseCase afipDataFiscalUseCase,
                                               SessionState resource,
                                               SyncManager preferences) {
        return new DorveTiaViewModel(dorveTiaUseCase, crudDorveTiaUseCase, nearbyClientsUseCase, clientRepository, clientsMapUseCase, sesionCache, questionRepository, afipDataFiscalUseCase, resource, preferences);
    }
}
