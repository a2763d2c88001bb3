/*
 * Assembles a ResumeSendDataUseCase from thirteen dependencies: the order, order-item and setting
 * repositories, three group-product repositories, session state, foco sync, a ReciboDao, the
 * client, visit and warehouse-client repositories, and the SesionCache. The constructor and create
 * only store the module and the thirteen providers. get() resolves them in declaration order and
 * passes them, through the static provide, to module.provideResumeSendDataUseCase. When matching
 * fields to the module's parameters, go by position and generic type. A null use case from the
 * module becomes a NullPointerException.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import com.fenmelor.pic.domain.ResumeSendDataUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.data.dao.ReciboDao;
import app.focos.repository.FocoSyncRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductVolumenRepository;
import app.repository.ClientRepository;
import app.repository.OrderItemRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;
import app.repository.VisitRepository;
import app.warehouse.service.WarehouseClientRepository;

public final class ResumeSendDataUseCaseFactory implements
        Factory<ResumeSendDataUseCase> {
    public final AppModule module;

    public final Provider<OrderRepository> resumeTargetProvider;

    public final Provider<OrderItemRepository> resumeStatusProvider;

    public final Provider<SettingRepository> resumeDetailProvider;

    /**
     * The first of three group-product repositories passed in a row; the volume and coverage
     * variants follow it as the next two arguments.
     */
    public final Provider<GroupProductRepository> resumeClientProvider;

    public final Provider<GroupProductVolumenRepository> resumeOrderProvider;

    public final Provider<GroupProductCoberturaRepository> resumeItemProvider;

    /**
     * SessionState and the SesionCache from resumeUserProvider are separate dependencies, and both
     * are passed.
     */
    public final Provider<SessionState> resumeHeaderProvider;

    public final Provider<FocoSyncRepository> resumeAuthProvider;

    /**
     * ReciboDao is the only DAO among the thirteen; the rest are repositories, a state holder and
     * a cache.
     */
    public final Provider<ReciboDao> resumeSyncProvider;

    public final Provider<ClientRepository> resumeConfigProvider;

    public final Provider<VisitRepository> resumeLogProvider;

    public final Provider<WarehouseClientRepository> resumeTrackingProvider;

    public final Provider<SesionCache> resumeUserProvider;

    /**
     * Stores references only. No provider is queried here, so the factory can be built before any
     * dependency is resolved.
     */
    public ResumeSendDataUseCaseFactory(AppModule module,
            Provider<OrderRepository> resumeTargetProvider,
            Provider<OrderItemRepository> resumeStatusProvider,
            Provider<SettingRepository> resumeDetailProvider,
            Provider<GroupProductRepository> resumeClientProvider,
            Provider<GroupProductVolumenRepository> resumeOrderProvider,
            Provider<GroupProductCoberturaRepository> resumeItemProvider,
            Provider<SessionState> resumeHeaderProvider,
            Provider<FocoSyncRepository> resumeAuthProvider,
            Provider<ReciboDao> resumeSyncProvider,
            Provider<ClientRepository> resumeConfigProvider,
            Provider<VisitRepository> resumeLogProvider,
            Provider<WarehouseClientRepository> resumeTrackingProvider,
            Provider<SesionCache> resumeUserProvider) {
        this.module = module;
        this.resumeTargetProvider = resumeTargetProvider;
        this.resumeStatusProvider = resumeStatusProvider;
        this.resumeDetailProvider = resumeDetailProvider;
        this.resumeClientProvider = resumeClientProvider;
        this.resumeOrderProvider = resumeOrderProvider;
        this.resumeItemProvider = resumeItemProvider;
        this.resumeHeaderProvider = resumeHeaderProvider;
        this.resumeAuthProvider = resumeAuthProvider;
        this.resumeSyncProvider = resumeSyncProvider;
        this.resumeConfigProvider = resumeConfigProvider;
        this.resumeLogProvider = resumeLogProvider;
        this.resumeTrackingProvider = resumeTrackingProvider;
        this.resumeUserProvider = resumeUserProvider;
    }

    @Override
    public ResumeSendDataUseCase get() {
        // All thirteen lookups run left to right on every call, before the module is reached.
        // Nothing is cached, so two calls yield two module invocations, and a provider that throws
        // stops the ones after it.
        return provide(module, resumeTargetProvider.get(), resumeStatusProvider.get(), resumeDetailProvider.get(), resumeClientProvider.get(), resumeOrderProvider.get(), resumeItemProvider.get(), resumeHeaderProvider.get(), resumeAuthProvider.get(), resumeSyncProvider.get(), resumeConfigProvider.get(), resumeLogProvider.get(), resumeTrackingProvider.get(), resumeUserProvider.get());
    }

    /**
     * Static counterpart of the constructor with the same parameter order; the two must stay in
     * step whenever a dependency is added or removed.
     */
    public static ResumeSendDataUseCaseFactory create(AppModule module,
            Provider<OrderRepository> resumeTargetProvider,
            Provider<OrderItemRepository> resumeStatusProvider,
            Provider<SettingRepository> resumeDetailProvider,
            Provider<GroupProductRepository> resumeClientProvider,
            Provider<GroupProductVolumenRepository> resumeOrderProvider,
            Provider<GroupProductCoberturaRepository> resumeItemProvider,
            Provider<SessionState> resumeHeaderProvider,
            Provider<FocoSyncRepository> resumeAuthProvider,
            Provider<ReciboDao> resumeSyncProvider,
            Provider<ClientRepository> resumeConfigProvider,
            Provider<VisitRepository> resumeLogProvider,
            Provider<WarehouseClientRepository> resumeTrackingProvider,
            Provider<SesionCache> resumeUserProvider) {
        return new ResumeSendDataUseCaseFactory(module, resumeTargetProvider, resumeStatusProvider, resumeDetailProvider, resumeClientProvider, resumeOrderProvider, resumeItemProvider, resumeHeaderProvider, resumeAuthProvider, resumeSyncProvider, resumeConfigProvider, resumeLogProvider, resumeTrackingProvider, resumeUserProvider);
    }

    public static ResumeSendDataUseCase provide(AppModule module,
            OrderRepository resumeTarget, OrderItemRepository resumeStatus,
            SettingRepository resumeDetail, GroupProductRepository resumeClient,
            GroupProductVolumenRepository resumeOrder,
            GroupProductCoberturaRepository resumeItem,
            SessionState resumeHeader, FocoSyncRepository resumeAuth,
            ReciboDao resumeSync, ClientRepository resumeConfig,
            VisitRepository resumeLog, WarehouseClientRepository resumeTracking,
            SesionCache resumeUser) {
        // Forwards all thirteen values unchanged in parameter order. The only check applied is
        // that the returned use case is non-null.
        return Preconditions.checkNotNullFromProvides(module.provideResumeSendDataUseCase(resumeTarget,
                resumeStatus, resumeDetail, resumeClient, resumeOrder, resumeItem,
                resumeHeader, resumeAuth, resumeSync, resumeConfig, resumeLog,
                resumeTracking, resumeUser));
    }
}
