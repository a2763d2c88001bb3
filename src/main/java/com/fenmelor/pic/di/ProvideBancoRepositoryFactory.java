/*
 * Supplies a BancoDao from AppModule.provideBancoRepository, a module method whose name differs
 * from the type it returns, given a SesionCache and a BancoRepository. get() resolves the two
 * providers in that order and passes them with the module to the static provideInstance.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.cobranzas.BancoRepository;
import app.data.dao.BancoDao;

public final class ProvideBancoRepositoryFactory implements dagger.internal.Factory<BancoDao> {
    public final AppModule module;

    public final dagger.internal.Provider<SesionCache> appConfig;

    /**
     * Holds a BancoRepository despite the name; it is the second module argument.
     */
    public final dagger.internal.Provider<BancoRepository> environment;

    public ProvideBancoRepositoryFactory(AppModule module,
            dagger.internal.Provider<SesionCache> appConfig,
            dagger.internal.Provider<BancoRepository> environment) {
        this.module = module;
        this.appConfig = appConfig;
        this.environment = environment;
    }

    @Override
    public BancoDao get() {
        // Both providers are asked on every call, so the factory itself never reuses an earlier
        // BancoDao.
        return provideInstance(module, appConfig.get(), environment.get());
    }

    public static ProvideBancoRepositoryFactory create(AppModule module,
            dagger.internal.Provider<SesionCache> appConfig,
            dagger.internal.Provider<BancoRepository> environment) {
        return new ProvideBancoRepositoryFactory(module, appConfig, environment);
    }

    public static BancoDao provideInstance(AppModule module, SesionCache appConfig,
            BancoRepository environment) {
        // Preconditions.checkNotNullFromProvides rejects a null result from the module method, so a provider method
        // returning null fails here instead of later.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBancoRepository(appConfig, environment));
    }
}
