/*
 * Supplies the CoverageDownloader that AppModule.provideCoverageNoSellerUpdater builds from twelve
 * dependencies: group-product repositories and a DAO, focus repositories, an AxPicServiceDPlus and
 * an UpdaterUtils. The constructor stores the module plus twelve providers. Each get reads every
 * provider once, in the same order as the module method's parameters, and passes the values to the
 * static provide method, which null-checks the downloader. The twelve parameter types are all
 * distinct, so each provider lines up with exactly one parameter, but any change to the module
 * method must be copied into the fields, constructor, create, get and provide method in the same
 * position.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.update.coverage.CoverageDownloader;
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
 * A creation factory for objects of type {@link CoverageDownloader}.
 */
public final class CoverageNoSellerUpdaterFactory implements Factory<CoverageDownloader> {
  public final AppModule component;

  /**
   * Provider of the GroupProductRepository, given to the module as its first argument.
   */
  public final Provider<GroupProductRepository> brandRepositoryProvider;

  /**
   * Provider of the GroupProductCoberturaRepository, the module's second argument.
   */
  public final Provider<GroupProductCoberturaRepository> coverageRepositoryProvider;

  /**
   * Provider of the GroupProductIPClienteRepository, the third argument.
   */
  public final Provider<GroupProductIPClienteRepository> storeRepositoryProvider;

  /**
   * Provider of the FocoSyncRepository, the fourth argument.
   */
  public final Provider<FocoSyncRepository> coverageApiProvider;

  /**
   * Provider of the GroupProductFocoRepository, the fifth argument; GetResumenFocosUseCaseFactory
   * takes the same type.
   */
  public final Provider<GroupProductFocoRepository> productApiProvider;

  /**
   * Provider of the GroupProductIPClientFocoRepository, the sixth argument.
   */
  public final Provider<GroupProductIPClientFocoRepository> stockApiProvider;

  /**
   * Supplies the GroupProductVolumenDao. UserDaoFactory can supply this same type from the
   * module.
   */
  public final Provider<GroupProductVolumenDao> zoneRepositoryProvider;

  /**
   * Provider of the GroupProductSourceEntityRepository, the eighth argument.
   */
  public final Provider<GroupProductSourceEntityRepository> channelRepositoryProvider;

  /**
   * Provider of the GroupProductSourceRepository, the ninth argument.
   */
  public final Provider<GroupProductSourceRepository> routeRepositoryProvider;

  /**
   * Provider of the GroupProductArticleRepository, the tenth argument.
   */
  public final Provider<GroupProductArticleRepository> sessionRepositoryProvider;

  /**
   * Provider of the AxPicServiceDPlus, the eleventh argument.
   */
  public final Provider<AxPicServiceDPlus> dPlusServiceProvider;

  /**
   * Provider of the UpdaterUtils, the twelfth and last argument.
   */
  public final Provider<UpdaterUtils> clockProvider;

  /**
   * Only stores the providers without calling any of them, so no dependency is built until get
   * runs.
   */
  public CoverageNoSellerUpdaterFactory(
      AppModule component,
      Provider<GroupProductRepository> brandRepositoryProvider,
      Provider<GroupProductCoberturaRepository> coverageRepositoryProvider,
      Provider<GroupProductIPClienteRepository> storeRepositoryProvider,
      Provider<FocoSyncRepository> coverageApiProvider,
      Provider<GroupProductFocoRepository> productApiProvider,
      Provider<GroupProductIPClientFocoRepository> stockApiProvider,
      Provider<GroupProductVolumenDao> zoneRepositoryProvider,
      Provider<GroupProductSourceEntityRepository> channelRepositoryProvider,
      Provider<GroupProductSourceRepository> routeRepositoryProvider,
      Provider<GroupProductArticleRepository> sessionRepositoryProvider,
      Provider<AxPicServiceDPlus> dPlusServiceProvider,
      Provider<UpdaterUtils> clockProvider) {
    this.component = component;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.coverageRepositoryProvider = coverageRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.coverageApiProvider = coverageApiProvider;
    this.productApiProvider = productApiProvider;
    this.stockApiProvider = stockApiProvider;
    this.zoneRepositoryProvider = zoneRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dPlusServiceProvider = dPlusServiceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CoverageDownloader get() {
    // Calls each provider's get exactly once per request, left to right as Java evaluates
    // arguments, so the dependencies are obtained in parameter order.
    return provideCoverageNoSellerUpdater(component, brandRepositoryProvider.get(), coverageRepositoryProvider.get(), storeRepositoryProvider.get(), coverageApiProvider.get(), productApiProvider.get(), stockApiProvider.get(), zoneRepositoryProvider.get(), channelRepositoryProvider.get(), routeRepositoryProvider.get(), sessionRepositoryProvider.get(), dPlusServiceProvider.get(), clockProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor; its parameters must stay in the
   * constructor's order.
   */
  public static CoverageNoSellerUpdaterFactory create(AppModule component,
      Provider<GroupProductRepository> brandRepositoryProvider,
      Provider<GroupProductCoberturaRepository> coverageRepositoryProvider,
      Provider<GroupProductIPClienteRepository> storeRepositoryProvider,
      Provider<FocoSyncRepository> coverageApiProvider,
      Provider<GroupProductFocoRepository> productApiProvider,
      Provider<GroupProductIPClientFocoRepository> stockApiProvider,
      Provider<GroupProductVolumenDao> zoneRepositoryProvider,
      Provider<GroupProductSourceEntityRepository> channelRepositoryProvider,
      Provider<GroupProductSourceRepository> routeRepositoryProvider,
      Provider<GroupProductArticleRepository> sessionRepositoryProvider,
      Provider<AxPicServiceDPlus> dPlusServiceProvider, Provider<UpdaterUtils> clockProvider) {
    return new CoverageNoSellerUpdaterFactory(component, brandRepositoryProvider, coverageRepositoryProvider, storeRepositoryProvider, coverageApiProvider, productApiProvider, stockApiProvider, zoneRepositoryProvider, channelRepositoryProvider, routeRepositoryProvider, sessionRepositoryProvider, dPlusServiceProvider, clockProvider);
  }

  public static CoverageDownloader provideCoverageNoSellerUpdater(AppModule component,
      GroupProductRepository brandRepository,
      GroupProductCoberturaRepository coverageRepository,
      GroupProductIPClienteRepository storeRepository, FocoSyncRepository coverageApi,
      GroupProductFocoRepository productApi, GroupProductIPClientFocoRepository stockApi,
      GroupProductVolumenDao zoneRepository,
      GroupProductSourceEntityRepository channelRepository,
      GroupProductSourceRepository routeRepository,
      GroupProductArticleRepository sessionRepository, AxPicServiceDPlus dPlusService,
      UpdaterUtils clock) {
    // Calls the module's provideCoverageNoSellerUpdater, the method that builds the returned
    // downloader.
    return Preconditions.checkNotNullFromProvides(component.provideCoverageNoSellerUpdater(brandRepository, coverageRepository, storeRepository, coverageApi, productApi, stockApi, zoneRepository, channelRepository, routeRepository, sessionRepository, dPlusService, clock));
  }
}
