/*
 * Builds ComboAlcanceCache from a ComboAlcanceTableCleaner. get resolves the cleaner provider and
 * passes it, with the AppModule, to provideComboAlcanceCache, which calls the module method of the
 * same name and rejects a null result.
 */
package com.fenmelor.pic.di;

import combo.alcance.ComboAlcanceCache;
import app.db.combo.ComboAlcanceTableCleaner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideComboAlcanceCacheFactory implements Factory<ComboAlcanceCache> {
    public final AppModule module;
    /**
     * Named sourceProvider, but it yields the ComboAlcanceTableCleaner that is handed to the
     * module's provideComboAlcanceCache.
     */
    public final Provider<ComboAlcanceTableCleaner> sourceProvider;

    public ProvideComboAlcanceCacheFactory(AppModule module, Provider<ComboAlcanceTableCleaner> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static ProvideComboAlcanceCacheFactory create(AppModule module, Provider<ComboAlcanceTableCleaner> source) {
        return new ProvideComboAlcanceCacheFactory(module, source);
    }

    @Override
    public ComboAlcanceCache get() {
        return provideComboAlcanceCache(module, sourceProvider.get());
    }

    public static ComboAlcanceCache provideComboAlcanceCache(AppModule module, ComboAlcanceTableCleaner source) {
        return Preconditions.checkNotNullFromProvides(module.provideComboAlcanceCache(source));
    }
}
