/*
 * Supplies a RateMyAppSurveyUseCase by passing the SesionCache from its single provider to
 * module.provideCacheBoundUseCase, with a non-null check on the result.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import com.fenmelor.pic.domain.RateMyAppSurveyUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DomainServiceFactory implements Factory<RateMyAppSurveyUseCase> {
    public final AppModule module;

    public final Provider<SesionCache> sourceProvider;

    public DomainServiceFactory(AppModule module, Provider<SesionCache> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public RateMyAppSurveyUseCase get() {
        // The SesionCache is fetched on every call, not once at construction, so the module
        // receives whatever the provider yields at that moment.
        return provide(module, sourceProvider.get());
    }

    public static DomainServiceFactory create(AppModule module,
            Provider<SesionCache> sourceProvider) {
        return new DomainServiceFactory(module, sourceProvider);
    }

    public static RateMyAppSurveyUseCase provide(AppModule module,
            SesionCache source) {
        return Preconditions.checkNotNullFromProvides(module.provideCacheBoundUseCase(source));
    }
}
