/*
 * Supplies a BeesClientSource by reading an ApiSettings from its provider and passing it to
 * module.provideBeesClientRepository on every get(), with no caching. checkNotNullFromProvides
 * rejects a null result.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.bees.BeesClientSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import bees.client.store.ApiSettings;

public final class BeesClientRepositoryFactory implements Factory<BeesClientSource> {
    public final AppModule module;
    /**
     * Named beesApi, but it yields ApiSettings, the only input the module method takes.
     */
    public final Provider<ApiSettings> beesApi;

    public BeesClientRepositoryFactory(AppModule module, Provider<ApiSettings> beesApi) {
        this.module = module;
        this.beesApi = beesApi;
    }

    public static BeesClientRepositoryFactory create(AppModule module, Provider<ApiSettings> beesApi) {
        return new BeesClientRepositoryFactory(module, beesApi);
    }

    public static BeesClientSource provide(AppModule module, ApiSettings apiSettings) {
        return Preconditions.checkNotNullFromProvides(module.provideBeesClientRepository(apiSettings));
    }

    @Override
    public BeesClientSource get() {
        return provide(module, beesApi.get());
    }
}
