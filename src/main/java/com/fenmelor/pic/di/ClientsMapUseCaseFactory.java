/*
 * Supplies ClientsMapUseCase by reading a ZoneMapService from the provider held in
 * clientsMapSource and passing it to module.provideClientsMapUseCase. Every get() repeats both the
 * provider read and the module call.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.ClientsMapUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.zonemap.ZoneMapService;

public final class ClientsMapUseCaseFactory implements Factory<ClientsMapUseCase> {
    public final AppModule module;
    public final Provider<ZoneMapService> clientsMapSource;

    public ClientsMapUseCaseFactory(AppModule module, Provider<ZoneMapService> clientsMapSource) {
        this.module = module;
        this.clientsMapSource = clientsMapSource;
    }

    public static ClientsMapUseCaseFactory create(AppModule module, Provider<ZoneMapService> clientsMapSource) {
        return new ClientsMapUseCaseFactory(module, clientsMapSource);
    }

    public static ClientsMapUseCase provide(AppModule module, ZoneMapService zoneMapService) {
        // checkNotNullFromProvides throws if the module returns null, so a null use case never
        // leaves this method.
        return Preconditions.checkNotNullFromProvides(module.provideClientsMapUseCase(zoneMapService));
    }

    @Override
    public ClientsMapUseCase get() {
        return provide(module, clientsMapSource.get());
    }
}
