/*
 * Produces LorreBexGeneralDetailMonthlyUseCase from four data collaborators. get pulls one
 * instance from each provider and passes them, with the AppModule, to the static provideLorreBex,
 * which calls the module and rejects a null result with a NullPointerException. The four
 * collaborator types are also among the twelve that CoverageRefresherFactory takes.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.LorreBexGeneralDetailMonthlyUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import app.garnetor.data.GroupProductSourceEntityRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository;
import app.garnetor.data.GroupProductVolumenDao;

public final class LorreBexGeneralDetailMonthlyUseCaseFactory implements Factory<LorreBexGeneralDetailMonthlyUseCase> {
    /**
     * The AppModule whose method does the actual construction; this class only routes arguments to
     * it.
     */
    public final AppModule module;
    public final Provider<GroupProductRepository> groupProductRepositoryProvider;
    /**
     * Yields the GroupProductVolumenDao, passed second, right after the group product repository.
     */
    public final Provider<GroupProductVolumenDao> volumenRepositoryProvider;
    /**
     * The two names are close. sourceEntityRepositoryProvider carries
     * GroupProductSourceEntityRepository from app.garnetor.data, while sourceRepositoryProvider
     * carries GroupProductSourceRepository from the cmqaxum2 repositories package.
     */
    public final Provider<GroupProductSourceEntityRepository> sourceEntityRepositoryProvider;
    public final Provider<GroupProductSourceRepository> sourceRepositoryProvider;

    /**
     * Field and parameter names line up one to one here, unlike in CoverageRefresherFactory, where
     * the source-entity parameter is named source.
     */
    public LorreBexGeneralDetailMonthlyUseCaseFactory(AppModule module, Provider<GroupProductRepository> groupProductRepositoryProvider, Provider<GroupProductVolumenDao> volumenRepositoryProvider, Provider<GroupProductSourceEntityRepository> sourceEntityRepositoryProvider, Provider<GroupProductSourceRepository> sourceRepositoryProvider) {
        this.module = module;
        this.groupProductRepositoryProvider = groupProductRepositoryProvider;
        this.volumenRepositoryProvider = volumenRepositoryProvider;
        this.sourceEntityRepositoryProvider = sourceEntityRepositoryProvider;
        this.sourceRepositoryProvider = sourceRepositoryProvider;
    }

    /**
     * Equivalent to calling the constructor. Because each Provider type argument differs, a
     * swapped argument fails to compile.
     */
    public static LorreBexGeneralDetailMonthlyUseCaseFactory create(AppModule module, Provider<GroupProductRepository> groupProductRepositoryProvider, Provider<GroupProductVolumenDao> volumenRepositoryProvider, Provider<GroupProductSourceEntityRepository> sourceEntityRepositoryProvider, Provider<GroupProductSourceRepository> sourceRepositoryProvider) {
        return new LorreBexGeneralDetailMonthlyUseCaseFactory(module, groupProductRepositoryProvider, volumenRepositoryProvider, sourceEntityRepositoryProvider, sourceRepositoryProvider);
    }

    @Override
    public LorreBexGeneralDetailMonthlyUseCase get() {
        // Resolves the four providers once per call, in field order. No instance is kept between
        // calls, so every get invokes the module method again.
        return provideLorreBex(module, groupProductRepositoryProvider.get(), volumenRepositoryProvider.get(), sourceEntityRepositoryProvider.get(), sourceRepositoryProvider.get());
    }

    /**
     * Delegates to provideLorreBexGeneralDetailMonthlyUseCase. Keep the argument order
     * identical to that method, since it matches the fields: group product, volume, source entity,
     * source.
     */
    public static LorreBexGeneralDetailMonthlyUseCase provideLorreBex(AppModule module, GroupProductRepository groupProductRepository, GroupProductVolumenDao volumenRepository, GroupProductSourceEntityRepository sourceEntityRepository, GroupProductSourceRepository sourceRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideLorreBexGeneralDetailMonthlyUseCase(groupProductRepository, volumenRepository, sourceEntityRepository, sourceRepository));
    }
}
