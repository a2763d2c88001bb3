/*
 * Dagger Factory that produces RefreshTokenJobFactory objects. create stores the repository
 * provider, and get passes that provider, not a resolved repository, through newInstance to the
 * factory constructor. The repository is first requested when a worker is built.
 */
package com.fenmelor.pic.job;

import com.fenmelor.pic.data.repositories.CredencialesRepository;

import javax.inject.Provider;

public final class RefreshTokenJobFactoryProvider implements dagger.internal.Factory<RefreshTokenJobFactory> {
    public final dagger.internal.Provider<CredencialesRepository> credencialesRepositoryProvider;

    public RefreshTokenJobFactoryProvider(dagger.internal.Provider<CredencialesRepository> credencialesRepositoryProvider) {
        this.credencialesRepositoryProvider = credencialesRepositoryProvider;
    }

    public static RefreshTokenJobFactoryProvider create(dagger.internal.Provider<CredencialesRepository> credencialesRepositoryProvider) {
        return new RefreshTokenJobFactoryProvider(credencialesRepositoryProvider);
    }

    public static RefreshTokenJobFactory newInstance(Provider<CredencialesRepository> credencialesRepositoryProvider) {
        return new RefreshTokenJobFactory(credencialesRepositoryProvider);
    }

    @Override
    public RefreshTokenJobFactory get() {
        // Returns a new factory on every call; nothing is cached.
        return newInstance(credencialesRepositoryProvider);
    }
}
