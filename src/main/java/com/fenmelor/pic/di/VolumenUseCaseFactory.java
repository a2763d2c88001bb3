/*
 * Supplies VolumenUseCase from a GroupProductRepository and a GroupProductVolumenDao. get resolves
 * both providers and passes them, with the AppModule, to provideVolumen. provideVolumen calls the
 * module's provideVolumenUseCase and throws a NullPointerException if that returns null.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.VolumenUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import app.garnetor.data.GroupProductVolumenDao;

public final class VolumenUseCaseFactory implements Factory<VolumenUseCase> {
    public final AppModule module;
    /**
     * Yields GroupProductRepository from the cmqaxum2 repositories package, passed first to the
     * module method.
     */
    public final Provider<GroupProductRepository> groupProductRepositoryProvider;
    /**
     * This is the same GroupProductVolumenDao binding used by CoverageRefresherFactory and
     * by the monthly detail use case.
     */
    public final Provider<GroupProductVolumenDao> volumenRepositoryProvider;

    public VolumenUseCaseFactory(AppModule module, Provider<GroupProductRepository> groupProductRepositoryProvider, Provider<GroupProductVolumenDao> volumenRepositoryProvider) {
        this.module = module;
        this.groupProductRepositoryProvider = groupProductRepositoryProvider;
        this.volumenRepositoryProvider = volumenRepositoryProvider;
    }

    /**
     * Equivalent to the constructor. The two Provider type arguments differ, so passing them in
     * swapped order fails to compile.
     */
    public static VolumenUseCaseFactory create(AppModule module, Provider<GroupProductRepository> groupProductRepository, Provider<GroupProductVolumenDao> volumenRepository) {
        return new VolumenUseCaseFactory(module, groupProductRepository, volumenRepository);
    }

    @Override
    public VolumenUseCase get() {
        return provideVolumen(module, groupProductRepositoryProvider.get(), volumenRepositoryProvider.get());
    }

    public static VolumenUseCase provideVolumen(AppModule module, GroupProductRepository groupProductRepository, GroupProductVolumenDao volumenRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideVolumenUseCase(groupProductRepository, volumenRepository));
    }
}
