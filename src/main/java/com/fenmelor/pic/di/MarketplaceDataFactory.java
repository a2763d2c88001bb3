/*
 * Builds MarketplaceMonthlyDataSource from the DPlus service, the client repository and the
 * session state. get resolves the three providers and hands them, with the AppModule, to
 * provideMarketplace, which calls provideMarketplaceMonthlyDataSource on the module.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.marketplace.MarketplaceMonthlyDataSource;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.ClientRepository;
import app.repository.SessionState;

public final class MarketplaceDataFactory implements Factory<MarketplaceMonthlyDataSource> {
    public final AppModule module;
    public final Provider<AxPicServiceDPlus> axPicServiceDPlusProvider;
    public final Provider<ClientRepository> clientRepositoryProvider;
    /**
     * Session state is fetched from this provider on every get, so each data source is built with
     * whatever the provider returns at that moment.
     */
    public final Provider<SessionState> sessionStateProvider;

    public MarketplaceDataFactory(AppModule module, Provider<AxPicServiceDPlus> axPicServiceDPlusProvider, Provider<ClientRepository> clientRepositoryProvider, Provider<SessionState> sessionStateProvider) {
        this.module = module;
        this.axPicServiceDPlusProvider = axPicServiceDPlusProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.sessionStateProvider = sessionStateProvider;
    }

    public static MarketplaceDataFactory create(AppModule module, Provider<AxPicServiceDPlus> axPicServiceDPlusProvider, Provider<ClientRepository> clientRepositoryProvider, Provider<SessionState> sessionStateProvider) {
        return new MarketplaceDataFactory(module, axPicServiceDPlusProvider, clientRepositoryProvider, sessionStateProvider);
    }

    @Override
    public MarketplaceMonthlyDataSource get() {
        // Providers are called left to right: DPlus service, then client repository, then session
        // state.
        return provideMarketplace(module, axPicServiceDPlusProvider.get(), clientRepositoryProvider.get(), sessionStateProvider.get());
    }

    public static MarketplaceMonthlyDataSource provideMarketplace(AppModule module, AxPicServiceDPlus axPicServiceDPlus, ClientRepository clientRepository, SessionState sessionState) {
        // A null result from the module method becomes a NullPointerException here rather than
        // reaching the injection site.
        return Preconditions.checkNotNullFromProvides(module.provideMarketplaceMonthlyDataSource(axPicServiceDPlus, clientRepository, sessionState));
    }
}
