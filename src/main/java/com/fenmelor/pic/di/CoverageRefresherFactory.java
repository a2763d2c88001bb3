/*
 * Wires CoverageRefresher in three steps. The factory keeps the AppModule plus one provider per
 * collaborator, get turns every provider into a concrete object, and the static
 * provideCoverageRefresher forwards those objects to AppModule.provideCoverageRefresher. The only
 * state is the set of final fields written once in the constructor, so one instance can serve
 * repeated get calls. The static create and provide methods let other code build the factory or
 * the refresher without holding an instance first.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.update.coverage.CoverageRefresher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.focos.repository.FocoSyncRepository;
import app.focos.repository.GroupProductFocoRepository;
import app.focos.repository.GroupProductIPClientFocoRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import app.garnetor.data.GroupProductIPClienteRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import app.garnetor.data.GroupProductSourceEntityRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository;
import app.garnetor.data.GroupProductVolumenDao;
import updater.UpdaterUtils;

/**
 * Builds the CoverageRefresher from twelve collaborators: nine group-product and focus
 * repositories, the DPlus service and UpdaterUtils. This is the widest binding in this package,
 * and the order of the twelve collaborators is the same in the constructor, create, get and
 * provideCoverageRefresher.
 */
public final class CoverageRefresherFactory implements Factory<CoverageRefresher> {
    /**
     * The module whose instance method provideCoverageRefresher builds the result. The
     * AxPicService, OkHttp and Retrofit factories here call static NetworkModule methods instead.
     */
    public final AppModule module;
    public final Provider<GroupProductIPClienteRepository> ipClienteRepositoryProvider;
    public final Provider<GroupProductRepository> groupProductRepositoryProvider;
    public final Provider<GroupProductCoberturaRepository> coberturaRepositoryProvider;
    public final Provider<FocoSyncRepository> focoSyncRepositoryProvider;
    public final Provider<GroupProductFocoRepository> focoRepositoryProvider;
    public final Provider<GroupProductIPClientFocoRepository> ipClientFocoRepositoryProvider;
    /**
     * Yields a GroupProductVolumenDao, which is passed as the seventh collaborator after the
     * module, into the volumenRepository slot.
     */
    public final Provider<GroupProductVolumenDao> volumenRepositoryProvider;
    /**
     * Set from the constructor parameter named source. In get it is resolved as the eighth
     * collaborator, between the volume DAO and sourceRepositoryProvider.
     */
    public final Provider<GroupProductSourceEntityRepository> sourceEntityRepositoryProvider;
    public final Provider<GroupProductSourceRepository> sourceRepositoryProvider;
    public final Provider<GroupProductArticleRepository> articleRepositoryProvider;
    public final Provider<AxPicServiceDPlus> axPicServiceDPlusProvider;
    public final Provider<UpdaterUtils> updaterUtilsProvider;

    /**
     * Only stores each provider and calls none of them, so no collaborator is built until get
     * runs. A null provider stored here would fail only later, with a NullPointerException inside
     * get.
     */
    public CoverageRefresherFactory(AppModule module, Provider<GroupProductIPClienteRepository> ipClienteRepositoryProvider, Provider<GroupProductRepository> groupProductRepositoryProvider, Provider<GroupProductCoberturaRepository> coberturaRepositoryProvider, Provider<FocoSyncRepository> focoSyncRepositoryProvider, Provider<GroupProductFocoRepository> focoRepositoryProvider, Provider<GroupProductIPClientFocoRepository> ipClientFocoRepositoryProvider, Provider<GroupProductVolumenDao> volumenRepositoryProvider, Provider<GroupProductSourceEntityRepository> source, Provider<GroupProductSourceRepository> sourceRepositoryProvider, Provider<GroupProductArticleRepository> articleRepositoryProvider, Provider<AxPicServiceDPlus> axPicServiceDPlusProvider, Provider<UpdaterUtils> updaterUtilsProvider) {
        this.module = module;
        this.ipClienteRepositoryProvider = ipClienteRepositoryProvider;
        this.groupProductRepositoryProvider = groupProductRepositoryProvider;
        this.coberturaRepositoryProvider = coberturaRepositoryProvider;
        this.focoSyncRepositoryProvider = focoSyncRepositoryProvider;
        this.focoRepositoryProvider = focoRepositoryProvider;
        this.ipClientFocoRepositoryProvider = ipClientFocoRepositoryProvider;
        this.volumenRepositoryProvider = volumenRepositoryProvider;
        this.sourceEntityRepositoryProvider = source;
        this.sourceRepositoryProvider = sourceRepositoryProvider;
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.axPicServiceDPlusProvider = axPicServiceDPlusProvider;
        this.updaterUtilsProvider = updaterUtilsProvider;
    }

    /**
     * Same argument order as the constructor. Each Provider has a different type argument, and
     * Java generics are invariant, so passing two providers in swapped positions fails to compile
     * instead of wiring the wrong object.
     */
    public static CoverageRefresherFactory create(AppModule module, Provider<GroupProductIPClienteRepository> ipClienteRepositoryProvider, Provider<GroupProductRepository> groupProductRepositoryProvider, Provider<GroupProductCoberturaRepository> coberturaRepositoryProvider, Provider<FocoSyncRepository> focoSyncRepositoryProvider, Provider<GroupProductFocoRepository> focoRepositoryProvider, Provider<GroupProductIPClientFocoRepository> ipClientFocoRepositoryProvider, Provider<GroupProductVolumenDao> volumenRepositoryProvider, Provider<GroupProductSourceEntityRepository> source, Provider<GroupProductSourceRepository> sourceRepositoryProvider, Provider<GroupProductArticleRepository> articleRepositoryProvider, Provider<AxPicServiceDPlus> axPicServiceDPlusProvider, Provider<UpdaterUtils> updaterUtilsProvider) {
        return new CoverageRefresherFactory(module, ipClienteRepositoryProvider, groupProductRepositoryProvider, coberturaRepositoryProvider, focoSyncRepositoryProvider, focoRepositoryProvider, ipClientFocoRepositoryProvider, volumenRepositoryProvider, source, sourceRepositoryProvider, articleRepositoryProvider, axPicServiceDPlusProvider, updaterUtilsProvider);
    }

    @Override
    public CoverageRefresher get() {
        // Each provider is called exactly once per get, left to right as Java evaluates arguments.
        // So ipClienteRepositoryProvider runs first and updaterUtilsProvider last, which matters
        // if any provider has side effects; the module itself is passed as it is.
        return provideCoverageRefresher(module, ipClienteRepositoryProvider.get(), groupProductRepositoryProvider.get(), coberturaRepositoryProvider.get(), focoSyncRepositoryProvider.get(), focoRepositoryProvider.get(), ipClientFocoRepositoryProvider.get(), volumenRepositoryProvider.get(), sourceEntityRepositoryProvider.get(), sourceRepositoryProvider.get(), articleRepositoryProvider.get(), axPicServiceDPlusProvider.get(), updaterUtilsProvider.get());
    }

    /**
     * Takes ready instances, so a caller that already holds all twelve collaborators can build a
     * refresher without any providers. If module.provideCoverageRefresher returns null,
     * checkNotNullFromProvides throws a NullPointerException instead of handing null to the
     * caller.
     */
    public static CoverageRefresher provideCoverageRefresher(AppModule module, GroupProductIPClienteRepository ipClienteRepository, GroupProductRepository groupProductRepository, GroupProductCoberturaRepository coberturaRepository, FocoSyncRepository focoSyncRepository, GroupProductFocoRepository focoRepository, GroupProductIPClientFocoRepository ipClientFocoRepository, GroupProductVolumenDao volumenRepository, GroupProductSourceEntityRepository source, GroupProductSourceRepository sourceRepository, GroupProductArticleRepository articleRepository, AxPicServiceDPlus axPicServiceDPlus, UpdaterUtils updaterUtils) {
        return Preconditions.checkNotNullFromProvides(module.provideCoverageRefresher(ipClienteRepository, groupProductRepository, coberturaRepository, focoSyncRepository, focoRepository, ipClientFocoRepository, volumenRepository, source, sourceRepository, articleRepository, axPicServiceDPlus, updaterUtils));
    }
}
