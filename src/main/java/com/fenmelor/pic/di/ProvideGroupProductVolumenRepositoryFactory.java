/*
 * Routes four collaborators to AppModule.provideGroupProductVolumenRepository. get resolves each
 * provider once, left to right, and the static method rejects a null result with a
 * NullPointerException. Although the class and method names say repository, the bound type is
 * GroupProductVolumenDao, the type that the volume, monthly detail and coverage factories here
 * take.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicService;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import garnetor.VolumenDao;
import app.garnetor.data.GroupProductVolumenDao;
import app.cache.SesionCache;

/**
 * Builds GroupProductVolumenDao from the session cache, both API services and the local
 * VolumenDao. Other factories in this package consume it, so its output reaches the coverage and
 * volume use cases.
 */
public final class ProvideGroupProductVolumenRepositoryFactory implements Factory<GroupProductVolumenDao> {
    public final AppModule module;
    public final Provider<SesionCache> sessionProvider;
    /**
     * The two API services arrive separately: axPicServiceProvider supplies AxPicService and the
     * next field supplies AxPicServiceDPlus. They are passed second and third, after the session
     * cache.
     */
    public final Provider<AxPicService> axPicServiceProvider;
    public final Provider<AxPicServiceDPlus> axPicServiceDPlusProvider;
    public final Provider<VolumenDao> volumenDaoProvider;

    public ProvideGroupProductVolumenRepositoryFactory(AppModule module, Provider<SesionCache> sessionProvider, Provider<AxPicService> axPicServiceProvider, Provider<AxPicServiceDPlus> axPicServiceDPlusProvider, Provider<VolumenDao> volumenDaoProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.axPicServiceProvider = axPicServiceProvider;
        this.axPicServiceDPlusProvider = axPicServiceDPlusProvider;
        this.volumenDaoProvider = volumenDaoProvider;
    }

    /**
     * The parameters session, axPicService, dPlus and volumenDao map in order to the four provider
     * fields, and the static method keeps the same order.
     */
    public static ProvideGroupProductVolumenRepositoryFactory create(AppModule module, Provider<SesionCache> session, Provider<AxPicService> axPicService, Provider<AxPicServiceDPlus> dPlus, Provider<VolumenDao> volumenDao) {
        return new ProvideGroupProductVolumenRepositoryFactory(module, session, axPicService, dPlus, volumenDao);
    }

    @Override
    public GroupProductVolumenDao get() {
        return provideGroupProductVolumenRepository(module, sessionProvider.get(), axPicServiceProvider.get(), axPicServiceDPlusProvider.get(), volumenDaoProvider.get());
    }

    public static GroupProductVolumenDao provideGroupProductVolumenRepository(AppModule module, SesionCache session, AxPicService axPicService, AxPicServiceDPlus dPlus, VolumenDao volumenDao) {
        return Preconditions.checkNotNullFromProvides(module.provideGroupProductVolumenRepository(session, axPicService, dPlus, volumenDao));
    }
}
