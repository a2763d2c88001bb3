/*
 * Delegates each get to the AppModule's no-argument provideUpdaterUtils and rejects a null result,
 * holding no providers of its own.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import updater.UpdaterUtils;

/**
 * Supplies UpdaterUtils from AppModule. CoverageRefresherFactory takes it as its last dependency.
 */
public final class ProvideUpdaterUtilsFactory implements Factory<UpdaterUtils> {
    public final AppModule module;

    public ProvideUpdaterUtilsFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideUpdaterUtilsFactory create(AppModule module) {
        return new ProvideUpdaterUtilsFactory(module);
    }

    @Override
    public UpdaterUtils get() {
        // No instance is kept, so repeated calls invoke the module method again.
        return provideUpdaterUtils(module);
    }

    public static UpdaterUtils provideUpdaterUtils(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideUpdaterUtils());
    }
}
