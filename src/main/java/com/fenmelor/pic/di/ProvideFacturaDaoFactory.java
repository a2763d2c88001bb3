/*
 * Builds FacturaDao from a SesionCache and a FacturaRepository. get resolves both providers and
 * passes them, with the AppModule, to provideFacturaDao, which calls the module method of the same
 * name and rejects a null result.
 */
package com.fenmelor.pic.di;

import app.cobranzas.FacturaRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.data.dao.FacturaDao;
import app.cache.SesionCache;

public final class ProvideFacturaDaoFactory implements Factory<FacturaDao> {
    public final AppModule module;
    /**
     * firstProvider yields the SesionCache and secondProvider the FacturaRepository; the first and
     * second naming follows the module method's argument order.
     */
    public final Provider<SesionCache> firstProvider;
    public final Provider<FacturaRepository> secondProvider;

    public ProvideFacturaDaoFactory(AppModule module, Provider<SesionCache> firstProvider, Provider<FacturaRepository> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ProvideFacturaDaoFactory create(AppModule module, Provider<SesionCache> first, Provider<FacturaRepository> second) {
        return new ProvideFacturaDaoFactory(module, first, second);
    }

    @Override
    public FacturaDao get() {
        return provideFacturaDao(module, firstProvider.get(), secondProvider.get());
    }

    public static FacturaDao provideFacturaDao(AppModule module, SesionCache first, FacturaRepository second) {
        return Preconditions.checkNotNullFromProvides(module.provideFacturaDao(first, second));
    }
}
