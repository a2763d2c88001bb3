/*
 * Supplies a CobranzasAnularCobranzasPDVUseCase from AppModule, given a ReciboDao and a
 * SesionCache. get() resolves both providers in that order and hands them, with the stored module,
 * to the static provideInstance, which calls the module.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.data.dao.ReciboDao;
import com.fenmelor.pic.domain.CobranzasAnularCobranzasPDVUseCase;

public final class CancelCobranzasPdvUseCaseFactory implements dagger.internal.Factory<CobranzasAnularCobranzasPDVUseCase> {
    public final AppModule module;

    /**
     * Holds a ReciboDao despite its name; it becomes the module call's first argument.
     */
    public final dagger.internal.Provider<ReciboDao> collectionsRepository;

    public final dagger.internal.Provider<SesionCache> appConfig;

    public CancelCobranzasPdvUseCaseFactory(AppModule module,
            dagger.internal.Provider<ReciboDao> collectionsRepository,
            dagger.internal.Provider<SesionCache> appConfig) {
        this.module = module;
        this.collectionsRepository = collectionsRepository;
        this.appConfig = appConfig;
    }

    @Override
    public CobranzasAnularCobranzasPDVUseCase get() {
        // The factory stores nothing it builds, so each call asks both providers and the module
        // again.
        return provideInstance(module, collectionsRepository.get(), appConfig.get());
    }

    public static CancelCobranzasPdvUseCaseFactory create(AppModule module,
            dagger.internal.Provider<ReciboDao> collectionsRepository,
            dagger.internal.Provider<SesionCache> appConfig) {
        return new CancelCobranzasPdvUseCaseFactory(module, collectionsRepository, appConfig);
    }

    public static CobranzasAnularCobranzasPDVUseCase provideInstance(AppModule module,
            ReciboDao collectionsRepository, SesionCache appConfig) {
        // Null from the module method is turned into an error by Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCobranzasAnularCobranzasPDVUseCase(collectionsRepository, appConfig));
    }
}
