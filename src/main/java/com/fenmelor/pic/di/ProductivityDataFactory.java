/*
 * Creates ProductivityDataSource. get resolves five providers and hands the results, with the
 * AppModule, to provideProductivity, which calls the module's provideProductivityRepository and
 * rejects a null result with a NullPointerException. The factory holds only final references, set
 * once in the constructor.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.productivity.ProductivityDataSource;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.util.ResponseBodyConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.LoginRepository;
import app.repository.SessionState;

/**
 * Builds ProductivityDataSource from the DPlus service, session and login repositories, a
 * response converter and the perception DAO.
 */
public final class ProductivityDataFactory implements Factory<ProductivityDataSource> {
    public final AppModule module;
    public final Provider<AxPicServiceDPlus> axPicServiceDPlusProvider;
    /**
     * Named remoteSource, but this provider yields SessionState. It travels as the remoteSource
     * argument all the way to provideProductivityRepository.
     */
    public final Provider<SessionState> remoteSourceProvider;
    /**
     * Yields LoginRepository under the localSource name. It is the third argument, after the
     * module and the DPlus service.
     */
    public final Provider<LoginRepository> localSourceProvider;
    public final Provider<ResponseBodyConverter> utilProvider;
    /**
     * Supplies ProductivityMonthlyDao, written with its fully qualified name rather than imported;
     * it is the last argument everywhere.
     */
    public final Provider<com.fenmelor.pic.data.productivity.ProductivityMonthlyDao> perceptionDaoProvider;

    public ProductivityDataFactory(AppModule module, Provider<AxPicServiceDPlus> axPicServiceDPlusProvider, Provider<SessionState> remoteSourceProvider, Provider<LoginRepository> localSourceProvider, Provider<ResponseBodyConverter> utilProvider, Provider<com.fenmelor.pic.data.productivity.ProductivityMonthlyDao> perceptionDaoProvider) {
        this.module = module;
        this.axPicServiceDPlusProvider = axPicServiceDPlusProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.localSourceProvider = localSourceProvider;
        this.utilProvider = utilProvider;
        this.perceptionDaoProvider = perceptionDaoProvider;
    }

    /**
     * The parameters dPlus, remote, local, util and perceptionDao map in order to the five
     * provider fields.
     */
    public static ProductivityDataFactory create(AppModule module, Provider<AxPicServiceDPlus> dPlus, Provider<SessionState> remote, Provider<LoginRepository> local, Provider<ResponseBodyConverter> util, Provider<com.fenmelor.pic.data.productivity.ProductivityMonthlyDao> perceptionDao) {
        return new ProductivityDataFactory(module, dPlus, remote, local, util, perceptionDao);
    }

    @Override
    public ProductivityDataSource get() {
        return provideProductivity(module, axPicServiceDPlusProvider.get(), remoteSourceProvider.get(), localSourceProvider.get(), utilProvider.get(), perceptionDaoProvider.get());
    }

    public static ProductivityDataSource provideProductivity(AppModule module, AxPicServiceDPlus axPicServiceDPlus, SessionState remoteSource, LoginRepository localSource, ResponseBodyConverter util, com.fenmelor.pic.data.productivity.ProductivityMonthlyDao perceptionDao) {
        return Preconditions.checkNotNullFromProvides(module.provideProductivityRepository(axPicServiceDPlus, remoteSource, localSource, util, perceptionDao));
    }
}
