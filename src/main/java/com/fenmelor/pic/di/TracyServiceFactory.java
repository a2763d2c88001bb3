/*
 * Produces the WarehouseRepository binding from a DatabaseDao and an AxPicServiceTracy, both taken
 * from providers on each get() and handed to module.provideWarehouseRepository. The static provide
 * checks the result for null, so a missing repository fails with NullPointerException when it is
 * requested.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceTracy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.warehouse.DatabaseDao;
import app.warehouse.service.WarehouseRepository;

public final class TracyServiceFactory implements
        Factory<WarehouseRepository> {
    public final AppModule module;

    /**
     * Supplies the DatabaseDao, which becomes the first argument of provideWarehouseRepository.
     */
    public final Provider<DatabaseDao> clientProvider;

    public final Provider<AxPicServiceTracy> tracyServiceProvider;

    public TracyServiceFactory(AppModule module, Provider<DatabaseDao> clientProvider,
            Provider<AxPicServiceTracy> tracyServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.tracyServiceProvider = tracyServiceProvider;
    }

    @Override
    public WarehouseRepository get() {
        // The DAO is resolved before the service, and both are fetched anew on each call.
        return provide(module, clientProvider.get(), tracyServiceProvider.get());
    }

    public static TracyServiceFactory create(AppModule module,
            Provider<DatabaseDao> clientProvider,
            Provider<AxPicServiceTracy> tracyServiceProvider) {
        return new TracyServiceFactory(module, clientProvider, tracyServiceProvider);
    }

    public static WarehouseRepository provide(AppModule module,
            DatabaseDao client, AxPicServiceTracy tracyService) {
        return Preconditions.checkNotNullFromProvides(module.provideWarehouseRepository(client, tracyService));
    }
}
