/*
 * Yields the SalaryDataSource binding. get() takes an AxPicServiceGarneTorTarget and a
 * GarneTorTargetSalaryStore from its providers and lets
 * module.provideGarneTorTargetSalaryRepository combine them. The result passes through
 * checkNotNullFromProvides, which throws NullPointerException instead of returning null.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceGarneTorTarget;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.garnetor.repository.SalaryDataSource;
import app.garnetor.GarneTorTargetSalaryStore;

public final class GarneTorTargetFactory implements
        Factory<SalaryDataSource> {
    public final AppModule module;

    public final Provider<AxPicServiceGarneTorTarget> targetProvider;

    public final Provider<GarneTorTargetSalaryStore> resumeDataProvider;

    public GarneTorTargetFactory(AppModule module,
            Provider<AxPicServiceGarneTorTarget> targetProvider,
            Provider<GarneTorTargetSalaryStore> resumeDataProvider) {
        this.module = module;
        this.targetProvider = targetProvider;
        this.resumeDataProvider = resumeDataProvider;
    }

    @Override
    public SalaryDataSource get() {
        // The target service is requested before the salary store, matching the parameter order of
        // provide. Each get() repeats both lookups and the module call.
        return provide(module, targetProvider.get(), resumeDataProvider.get());
    }

    public static GarneTorTargetFactory create(AppModule module,
            Provider<AxPicServiceGarneTorTarget> targetProvider,
            Provider<GarneTorTargetSalaryStore> resumeDataProvider) {
        return new GarneTorTargetFactory(module, targetProvider, resumeDataProvider);
    }

    public static SalaryDataSource provide(AppModule module,
            AxPicServiceGarneTorTarget target, GarneTorTargetSalaryStore resumeStore) {
        // Both values reach the module unchanged; this factory adds no caching or wrapping around
        // the repository it returns.
        return Preconditions.checkNotNullFromProvides(module.provideGarneTorTargetSalaryRepository(target,
                resumeStore));
    }
}
