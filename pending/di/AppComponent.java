package com.fenmelor.pic.di;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

/**
 * The second application module. The factories that call it name it AppComponent; it is a module like AppModule,
 * not the component (that is app.di2.DaggerAppComponent).
 */
@Module
public class AppComponent {
  /** The one id under which every planning-updated message is shown (each replaces the last). */
  private static final int PLANNING_UPDATED_NOTIFICATION_ID = 1;

  @Provides
  public helpers.AppHelper provideAppHelper() {
    return new helpers.AppHelper();
  }

  @Provides
  @Singleton
  public app.garnetor.repository.CampaignDataSource provideCampaignDataSource(app.garnetor.GarneTorCampaignStore cacheStore) {
    return new app.garnetor.repository.CampaignRepository(cacheStore);
  }

  @Provides
  public rewards.RewardBalanceDao provideCampaignPointDao() {
    return new rewards.RewardBalanceDao();
  }

  @Provides
  public com.fenmelor.pic.update.clientroute.ClientRouteDownloader provideClientRouteUpdater(app.repository.ClientRouteRepository route, updater.UpdaterUtils config) {
    return new com.fenmelor.pic.update.clientroute.ClientRouteUpdater(route, config);
  }

  @Provides
  public android.content.Context provideContext(com.fenmelor.pic.model.MyApp app) {
    return app;
  }

  @Provides
  public app.cache.Controller provideController() {
    return new app.cache.Controller();
  }

  @Provides
  @Singleton
  public app.repository.LoginRepository provideCredencialesRepository(app.cache.SesionCache dataSource, app.reports.AppPreferences mapper) {
    return new com.fenmelor.pic.data.repositories.CredencialesRepository(dataSource, mapper);
  }

  @Provides
  public app.scouting.DorveTiaRepository provideDorveTiaRepository(app.scouting.data.DorveTiaDao dorveTiaDao) {
    return new app.scouting.DorveTiaRepository(dorveTiaDao);
  }

  @Provides
  public com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningUpdatedNotification provideFirebasePlanningUpdatedNotification(app.repository.SessionState planning, notifications.FirebaseNotificationBuilder notificationBuilder) {
    return new com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningUpdatedNotification(planning, notificationBuilder, PLANNING_UPDATED_NOTIFICATION_ID);
  }

  @Provides
  public app.data.focos.FocoRepository2 provideFocoRepository2() {
    return new app.data.focos.FocoRepository2();
  }

  @Provides
  public galtaren.GaltaRenRepository provideGaltaRenDAO() {
    return new galtaren.GaltaRenRepository();
  }

  @Provides
  public app.groupproduct.GroupProductSourceEntityRepository provideGroupProductSourceEntityRepository(app.cache.SesionCache apiService, app.garnetor.data.GroupProductSourceEntityRepository mapper) {
    return new app.groupproduct.GroupProductSourceEntityRepository(apiService, mapper);
  }

  @Provides
  public app.garnetor.data.GroupProductDao provideGroupProductStockDao() {
    return new app.garnetor.data.GroupProductDao();
  }

  @Provides
  public com.fenmelor.pic.domain.orders.HistoricalOperationOrderListUseCase provideHistoricalOperationOrderListUseCase(app.repository.OrderRepository orderRepository, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSource, app.cache.SesionCache sessionManager, app.cache.PedidoController configStore, app.cache.SyncManager authManager, app.orderdiscount2.OrderItemDiscountRepository paymentRepository, app.ralravik.repository.RalraVikRepository shippingRepository, app.combo2.ComboItemOrderItemDataSource promotionRepository, app.repository.ArticleRepository brandRepository, com.fenmelor.pic.data.discount.DiscountDataSource discountRepository, app.repository.SettingRepository visitRepository, app.repository.SessionState productRepository, app.repository.LoginRepository customerRepository) {
    return new com.fenmelor.pic.domain.orders.HistoricalOperationOrderListUseCase(orderRepository, orderSource, sessionManager, configStore, authManager, paymentRepository, shippingRepository, promotionRepository, brandRepository, discountRepository, visitRepository, productRepository, customerRepository);
  }

  @Provides
  public com.fenmelor.pic.update.notVendor.DataUpdater provideNotVendorUpdater(app.repository.CatalogDownloader catalogDownloader, app.repository.HistoryDownloader historyDownloader, app.repository.ProfileDownloader profileDownloader, app.repository.FilteredOrderDownloader filteredOrderDownloader, com.fenmelor.pic.update.notVendor.NotVendorDBCleaner2 helper, app.repository.Initializable initializable, app.repository.ClientRepository clientRepository) {
    return new com.fenmelor.pic.update.notVendor.NotVendorUpdater(catalogDownloader, historyDownloader, profileDownloader, filteredOrderDownloader, helper, initializable, clientRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.orders.OrderPromotionUseCase provideOrderPromotionUseCase(app.cache.SesionCache dataSource, app.repository.ArticleRepository repository) {
    return new com.fenmelor.pic.domain.orders.OrderPromotionUseCase(dataSource, repository);
  }

  @Provides
  @Singleton
  public app.repository.OrderRepository providePedidosRepository(com.fenmelor.pic.services.AxPicServiceTracy serviceTracy, app.repository.ArticleRepository repositoryB, app.repository.OrderItemRepository repositoryS, app.cache.SesionCache apiService, app.repository.LoginRepository sessionRepository, app.dao.PedidoDao mapper) {
    return new com.fenmelor.pic.data.repositories.PedidosRepository(serviceTracy, mapper, repositoryB, repositoryS, apiService, sessionRepository);
  }

  @Provides
  public com.fenmelor.pic.update.productivity.ProductivityDownloader provideProductivityDownloader(com.fenmelor.pic.data.productivity.ProductivityRepository2 productivityDataSource, updater.UpdaterUtils productivityReporter) {
    return new com.fenmelor.pic.update.productivity.ProductivityUpdater(productivityDataSource, productivityReporter);
  }

  @Provides
  public reporting.ReportSource provideReportSource(android.content.Context context) {
    return new reporting.ReportSource(context);
  }

  @Provides
  public app.cache.SesionCache provideSesionCache() {
    return new app.cache.SesionCache();
  }

  @Provides
  public com.fenmelor.pic.model.db.dao.billingdeliverydocument.ShippingDAO provideShippingDao() {
    return new com.fenmelor.pic.model.db.dao.billingdeliverydocument.ShippingDAO();
  }

  @Provides
  public com.fenmelor.pic.update.volumebybu.VolumeDownloader provideVolumeDownloader(groupproduct.BusinessUnitSourceClientRepository volumeRepository, groupproduct.BusinessUnitClientRepository buRepository, groupproduct.GroupProductClientRepository2 clientVolumeSource, groupproduct.GeneralDetailSource volumeCalculator, updater.UpdaterUtils productivityReporter) {
    return new com.fenmelor.pic.update.volumebybu.VolumeByBusinessUnitUpdater(volumeRepository, buRepository, clientVolumeSource, volumeCalculator, productivityReporter);
  }

  @Provides
  public app.dao.ZonaDAO provideZonaDAO() {
    return new app.dao.ZonaDAO();
  }
}
