/*
 * Dagger factory for a NearbyPdvGpsSource, built by the component's provideNearbyPdvGpsRepository
 * from an AxPicService and a SesionCache. get() reads both providers and delegates to the static
 * proxy, and create only stores the arguments.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicService;

import app.cache.SesionCache;
import app.scouting.NearbyPdvGpsSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AxPicRepositoryFactory implements Factory<NearbyPdvGpsSource> {
    public final AppComponent component;
    public final Provider<AxPicService> service;
    /**
     * This provider yields a SesionCache, which the provide method receives as its second
     * argument.
     */
    public final Provider<SesionCache> sessionRepository;

    public AxPicRepositoryFactory(AppComponent component, Provider<AxPicService> service, Provider<SesionCache> sessionRepository) {
        this.component = component;
        this.service = service;
        this.sessionRepository = sessionRepository;
    }

    @Override
    public NearbyPdvGpsSource get() {
        return proxyAxPicRepository(this.component, this.service.get(), this.sessionRepository.get());
    }

    public static AxPicRepositoryFactory create(AppComponent component, Provider<AxPicService> service, Provider<SesionCache> sessionRepository) {
        return new AxPicRepositoryFactory(component, service, sessionRepository);
    }

    public static NearbyPdvGpsSource proxyAxPicRepository(AppComponent component, AxPicService service, SesionCache sessionRepository) {
        // The value from provideNearbyPdvGpsRepository goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(component.provideNearbyPdvGpsRepository(service, sessionRepository));
    }
}
