/*
 * Dagger factory for the com.fenmelor.pic.data.cmqaxum2.repositories
 * GroupProductSourceEntityRepository. The component's provideGroupProductSourceEntityRepository
 * makes it from a SesionCache and the app.garnetor.data repository of the same simple name. get()
 * reads both providers and passes the values through the static proxy.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceEntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds app.groupproduct.GroupProductSourceEntityRepository. The mapper field has a different
 * type with the same simple name, from app.garnetor.data.
 */
public final class LorreBexRepositoryFactory implements Factory<GroupProductSourceEntityRepository> {
    public final AppComponent component;
    /**
     * Yields a SesionCache, passed as the provide method's first argument.
     */
    public final Provider<SesionCache> apiService;
    public final Provider<app.garnetor.data.GroupProductSourceEntityRepository> mapper;

    public LorreBexRepositoryFactory(AppComponent component, Provider<SesionCache> apiService, Provider<app.garnetor.data.GroupProductSourceEntityRepository> mapper) {
        this.component = component;
        this.apiService = apiService;
        this.mapper = mapper;
    }

    @Override
    public GroupProductSourceEntityRepository get() {
        // The provider order, apiService then mapper, matches the provide method's parameters.
        return proxyLorreBexRepository(this.component, this.apiService.get(), this.mapper.get());
    }

    public static LorreBexRepositoryFactory create(AppComponent component, Provider<SesionCache> apiService, Provider<app.garnetor.data.GroupProductSourceEntityRepository> mapper) {
        return new LorreBexRepositoryFactory(component, apiService, mapper);
    }

    public static GroupProductSourceEntityRepository proxyLorreBexRepository(AppComponent component, SesionCache apiService, app.garnetor.data.GroupProductSourceEntityRepository mapper) {
        // Combines the session cache and the garnetor repository into the groupproduct
        // repository.
        return Preconditions.checkNotNullFromProvides(component.provideGroupProductSourceEntityRepository(apiService, mapper));
    }
}
