package com.fenmelor.pic.job;

import com.fenmelor.pic.data.repositories.CredencialesRepository;

import dagger.internal.h_2;

import javax.inject.Provider;

/**
 * Supplies RefreshTokenJobFactory instances around one held repository provider.
 */
public final class RefreshTokenJobFactoryProvider implements dagger.internal.d_2<RefreshTokenJobFactory> {
    public final h_2<CredencialesRepository> credencialesRepositoryProvider;

    public RefreshTokenJobFactoryProvider(h_2<CredencialesRepository> credencialesRepositoryProvider) {
        this.credencialesRepositoryProvider = credencialesRepositoryProvider;
    }

    public static RefreshTokenJobFactoryProvider create(h_2<CredencialesRepository> credencialesRepositoryProvider) {
        return new RefreshTokenJobFactoryProvider(credencialesRepositoryProvider);
    }

    /**
     * Takes the provider unresolved, so nothing is fetched until a worker is created.
     */
    public static RefreshTokenJobFactory newInstance(Provider<CredencialesRepository> credencialesRepositoryProvider) {
        return new RefreshTokenJobFactory(credencialesRepositoryProvider);
    }

    @Override
    public RefreshTokenJobFactory get() {
        // Each call builds a new factory.
        return newInstance(credencialesRepositoryProvider);
    }
}
