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

  /**
   * Unscoped, so a new ArticleDetailUseCase is built for each injection point. The
   * ArticleRepository and SessionState it receives are singletons, so those are shared.
   */
  @Provides
  public com.fenmelor.pic.domain.ArticleDetailUseCase provideArticleDetailUseCase(app.repository.ArticleRepository repositoryB, app.repository.SessionState sessionRepository) {
    return new com.fenmelor.pic.domain.ArticleDetailUseCase(repositoryB, sessionRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.bees.BeesClientsDigitalizationUseCase provideBeesClientsDigitalizationUseCase(com.fenmelor.pic.data.bees.BeesClientSource beesDataSource, app.repository.ClientRepository clientRepository, app.repository.OrderRepository orderRepository, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSource) {
    return new com.fenmelor.pic.domain.bees.BeesClientsDigitalizationUseCase(beesDataSource, clientRepository, orderRepository, orderSource);
  }

  /**
   * Singleton bound to the data.brand BrandCoverageVolumeClientDataSource interface. The parameter
   * of type app.brand.storage.BrandCoverageVolumeClientDataSource has the same simple name but is
   * a separate class; only the package tells them apart. The constructor takes the storage source
   * second and the converter third, the reverse of this method's parameter order.
   */
  @Provides
  @Singleton
  public com.fenmelor.pic.data.brand.BrandCoverageVolumeClientDataSource provideBrandCoverageVolumeClientRepository(com.fenmelor.pic.services.AxPicServiceDPlus servicePlus, com.fenmelor.pic.util.ResponseBodyConverter utils, app.brand.storage.BrandCoverageVolumeClientDataSource tokenProvider) {
    return new com.fenmelor.pic.data.brand.BrandCoverageVolumeClientRepository(servicePlus, tokenProvider, utils);
  }

  /**
   * Singleton, so the one CampaignRepository keeps the GarneTorCampaignStore it was built with.
   * GarneTorCampaignStore is unscoped, so any other class injecting it gets a different instance
   * from the one held here.
   */
  @Provides
  @Singleton
  public app.garnetor.repository.CampaignDataSource provideCampaignDataSource(app.garnetor.GarneTorCampaignStore cacheStore) {
    return new app.garnetor.repository.CampaignRepository(cacheStore);
  }

  /**
   * Dagger binds by return type, not by method name. This method supplies RewardBalanceDao to
   * every consumer, for example RewardsRepositoryImpl, whatever the method is called.
   */
  @Provides
  public rewards.RewardBalanceDao provideCampaignPointDao() {
    return new rewards.RewardBalanceDao();
  }

  @Provides
  public app.dao.ClientRepository provideClientDao() {
    return new app.dao.ClientRepository();
  }

  /**
   * Bound to the ClientRouteDownloader interface. ClientRouteRepository arrives as the singleton
   * ClientRouteRepositoryImpl.
   */
  @Provides
  public com.fenmelor.pic.update.clientroute.ClientRouteDownloader provideClientRouteUpdater(app.repository.ClientRouteRepository route, updater.UpdaterUtils config) {
    return new com.fenmelor.pic.update.clientroute.ClientRouteUpdater(route, config);
  }

  /**
   * The argument order follows the types: FacturaDao first, ReciboDao second, SessionState third.
   * The parameter names do not describe the payment and invoice roles.
   */
  @Provides
  public com.fenmelor.pic.domain.CobranzasRegistrarPagoUseCase provideCobranzasRegistrarPagoUseCase(app.data.dao.FacturaDao paymentRepository, app.data.dao.ReciboDao invoiceRepository, app.repository.SessionState sessionRepository) {
    return new com.fenmelor.pic.domain.CobranzasRegistrarPagoUseCase(paymentRepository, invoiceRepository, sessionRepository);
  }

  @Provides
  public app.db.combo.ComboTableCleaner provideComboTableCleaner() {
    return new app.db.combo.ComboTableCleaner();
  }

  @Provides
  public com.fenmelor.pic.orders.commercialActions.CommercialActionsEvaluator provideCommercialActionsEvaluator(com.fenmelor.pic.orders.commercialActions.IfAnalyzer ifAnalyzer, com.fenmelor.pic.orders.commercialActions.WhenTimesAnalyzer whenTimesAnalyzer, com.fenmelor.pic.orders.commercialActions.ThenOnAnalyzer thenOnAnalyzer) {
    return new com.fenmelor.pic.orders.commercialActions.CommercialActionsEvaluator(ifAnalyzer, whenTimesAnalyzer);
  }

  /**
   * Any android.content.Context requested in this graph resolves to the MyApp binding held by the
   * component. No new Context object is created here. Singletons that keep this Context, such as
   * AppPreferences and the ResourceStringProvider, hold that MyApp object and no Activity.
   */
  @Provides
  public android.content.Context provideContext(com.fenmelor.pic.model.MyApp app) {
    return app;
  }

  @Provides
  public app.cache.Controller provideController() {
    return new app.cache.Controller();
  }

  /**
   * Singleton backing LoginRepository. It keeps one SesionCache and the singleton AppPreferences
   * for the component lifetime.
   */
  @Provides
  @Singleton
  public app.repository.LoginRepository provideCredencialesRepository(app.cache.SesionCache dataSource, app.reports.AppPreferences mapper) {
    return new com.fenmelor.pic.data.repositories.CredencialesRepository(dataSource, mapper);
  }

  @Provides
  public com.fenmelor.pic.domain.gestionventas.listapedidos.DetalleListaPedidosGVUseCase provideDetalleListaPedidosGVUseCase(app.repository.OrderRepository orderRepository, app.repository.ClientRepository clientRepository, app.repository.SessionState productRepository, app.cache.SesionCache sessionManager, app.repository.SettingRepository visitRepository, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSource, app.ralravik.repository.RalraVikRepository shippingRepository) {
    return new com.fenmelor.pic.domain.gestionventas.listapedidos.DetalleListaPedidosGVUseCase(orderRepository, clientRepository, productRepository, sessionManager, visitRepository, orderSource, shippingRepository);
  }

  /**
   * Singleton, so one DiscountRepository and its DiscountDbHelper are shared by every
   * DiscountDataSource consumer.
   */
  @Provides
  @Singleton
  public com.fenmelor.pic.data.discount.DiscountDataSource provideDiscountRepository(com.fenmelor.pic.services.AxPicServiceDPlus servicePlus, app.discount.DiscountDbHelper dbHelper) {
    return new com.fenmelor.pic.data.discount.DiscountRepository(servicePlus, dbHelper);
  }

  @Provides
  public app.scouting.DorveTiaRepository provideDorveTiaRepository(app.dorvetia.DorveTiaDao dorveTiaDao) {
    return new com.fenmelor.pic.data.dorvetia.repositories.DorveTiaRepository(dorveTiaDao);
  }

  @Provides
  public com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningNotifier provideFirebasePlanningNotificationHandler(com.fenmelor.pic.domain.FirebaseNotificationUseCase notificationUseCase) {
    return new com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningNotifier(notificationUseCase);
  }

  /**
   * Unscoped. FirebaseLostNotificationsHandler and FirebaseNotificationUseCase each get their own
   * FirebasePlanningUpdatedNotification. Every instance is built with the same
   * PLANNING_UPDATED_NOTIFICATION_ID, so a message posted through one instance replaces one posted
   * through another. Changing the id here changes it for all of them at once.
   */
  @Provides
  public com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningUpdatedNotification provideFirebasePlanningUpdatedNotification(app.repository.SessionState planning, notifications.FirebaseNotificationBuilder notificationBuilder) {
    return new com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningUpdatedNotification(planning, notificationBuilder, PLANNING_UPDATED_NOTIFICATION_ID);
  }

  @Provides
  public app.data.focos.FocoRepository provideFocoRepository2() {
    return new app.data.focos.FocoRepository();
  }

  @Provides
  public galtaren.GaltaRenRepository provideGaltaRenDAO() {
    return new galtaren.GaltaRenRepository();
  }

  /**
   * Four repositories are passed in declared order. The app.garnetor and cmqaxum2
   * GroupProductSource repositories are different types.
   */
  @Provides
  public com.fenmelor.pic.domain.GetLorreBexMonthlyUseCase provideGetLorreBexMonthlyUseCase(com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository repositoryH, app.garnetor.data.GroupProductVolumenDao repositoryK, app.garnetor.data.GroupProductSourceEntityRepository repositoryI, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository repositoryJ) {
    return new com.fenmelor.pic.domain.GetLorreBexMonthlyUseCase(repositoryH, repositoryK, repositoryI, repositoryJ);
  }

  @Provides
  public com.fenmelor.pic.model.db.dao.cmqaxum2.foco.GroupProductFocoDAO provideGroupProductFocoDao() {
    return new com.fenmelor.pic.model.db.dao.cmqaxum2.foco.GroupProductFocoDAO();
  }

  /**
   * The constructor takes the app.garnetor GroupProductSourceEntityRepository first and the
   * SesionCache second, the reverse of the parameter list. The argument and the returned class
   * share a simple name and differ only by package.
   */
  @Provides
  public com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceEntityRepository provideGroupProductSourceEntityRepository(app.cache.SesionCache apiService, app.garnetor.data.GroupProductSourceEntityRepository mapper) {
    return new com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceEntityRepository(mapper, apiService);
  }

  @Provides
  public app.garnetor.data.GroupProductDao provideGroupProductStockDao() {
    return new app.garnetor.data.GroupProductDao();
  }

  /**
   * Thirteen arguments are passed positionally in declared order. When a dependency is added, its
   * place here must match its place in the HistoricalOperationOrderListUseCase constructor.
   * OrderRepository, OrderSourceStore, LoginRepository and SessionState arrive as singletons.
   * SesionCache, SyncManager and the discount repositories arrive as fresh instances.
   */
  @Provides
  public com.fenmelor.pic.domain.orders.HistoricalOperationOrderListUseCase provideHistoricalOperationOrderListUseCase(app.repository.OrderRepository orderRepository, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSource, app.cache.SesionCache sessionManager, app.cache.PedidoController configStore, app.cache.SyncManager authManager, app.orderdiscount2.OrderItemDiscountRepository paymentRepository, app.ralravik.repository.RalraVikRepository shippingRepository, app.combo2.ComboItemOrderItemDataSource promotionRepository, app.repository.ArticleRepository brandRepository, com.fenmelor.pic.data.discount.DiscountDataSource discountRepository, app.repository.SettingRepository visitRepository, app.repository.SessionState productRepository, app.repository.LoginRepository customerRepository) {
    return new com.fenmelor.pic.domain.orders.HistoricalOperationOrderListUseCase(orderRepository, orderSource, sessionManager, configStore, authManager, paymentRepository, shippingRepository, promotionRepository, brandRepository, discountRepository, visitRepository, productRepository, customerRepository);
  }

  /**
   * Singleton. NearbyPdvGpsSource is backed by PDVsCercanosGPSRepository, which
   * NearbyClientsUseCase in AppModule receives.
   */
  @Provides
  @Singleton
  public app.scouting.NearbyPdvGpsSource provideNearbyPdvGpsRepository(com.fenmelor.pic.services.AxPicService service, app.cache.SesionCache sessionRepository) {
    return new com.fenmelor.pic.data.dorvetia.repositories.PDVsCercanosGPSRepository(service, sessionRepository);
  }

  @Provides
  public app.repository.CatalogDownloader provideNotVendorClientsRepository(com.fenmelor.pic.services.AxPicServiceDPlus api, app.cache.SyncManager syncManager, com.fenmelor.pic.util.ResponseBodyConverter response) {
    return new com.fenmelor.pic.data.repositories.NotVendorClientsRepository(api, syncManager, response);
  }

  /**
   * The four downloaders come from AppModule. CatalogDownloader is NotVendorClientsRepository,
   * HistoryDownloader is NotVendorScheduledClientsRepository, ProfileDownloader is
   * NotVendorArticlesRepository and FilteredOrderDownloader is NotVendorSurveyRepository.
   * Initializable is the singleton PaymentMethodsRepository. All seven arguments are passed
   * positionally in declared order.
   */
  @Provides
  public com.fenmelor.pic.update.notVendor.DataUpdater provideNotVendorUpdater(app.repository.CatalogDownloader catalogDownloader, app.repository.HistoryDownloader historyDownloader, app.repository.ProfileDownloader profileDownloader, app.repository.FilteredOrderDownloader filteredOrderDownloader, com.fenmelor.pic.update.notVendor.DataCleaner helper, app.repository.Initializable initializable, app.repository.ClientRepository clientRepository) {
    return new com.fenmelor.pic.update.notVendor.NotVendorUpdater(catalogDownloader, historyDownloader, profileDownloader, filteredOrderDownloader, helper, initializable, clientRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.orders.OrderPromotionUseCase provideOrderPromotionUseCase(app.cache.SesionCache dataSource, app.repository.ArticleRepository repository) {
    return new com.fenmelor.pic.domain.orders.OrderPromotionUseCase(dataSource, repository);
  }

  /**
   * The constructor takes the PedidoDao second even though it is declared last here. The remaining
   * arguments follow in declared order. Being a singleton, PedidosRepository keeps one SesionCache
   * and one PedidoDao. Its ArticleRepository, OrderItemRepository and LoginRepository are
   * themselves singletons.
   */
  @Provides
  @Singleton
  public app.repository.OrderRepository providePedidosRepository(com.fenmelor.pic.services.AxPicServiceTracy serviceTracy, app.repository.ArticleRepository repositoryB, app.repository.OrderItemRepository repositoryS, app.cache.SesionCache apiService, app.repository.LoginRepository sessionRepository, app.dao.PedidoDao mapper) {
    return new com.fenmelor.pic.data.repositories.PedidosRepository(serviceTracy, mapper, repositoryB, repositoryS, apiService, sessionRepository);
  }

  /**
   * Binds the ProductivityDownloader interface to ProductivityUpdater. NoveltiesAutoUpdateUseCase
   * consumes it.
   */
  @Provides
  public com.fenmelor.pic.update.productivity.ProductivityDownloader provideProductivityDownloader(com.fenmelor.pic.data.productivity.ProductivityDataSource productivityDataSource, updater.UpdaterUtils productivityReporter) {
    return new com.fenmelor.pic.update.productivity.ProductivityUpdater(productivityDataSource, productivityReporter);
  }

  /**
   * Twenty-four arguments are passed positionally in declared order, so a new dependency has to go
   * into the same slot in both lists. Several parameter names differ from their types, for example
   * discountApi is a ReciboDao and priceApi is a FacturaDao. The types decide what Dagger injects.
   */
  @Provides
  public com.fenmelor.pic.domain.ProfilePdvUseCase provideProfilePdvUseCase(app.repository.ClientRepository clientRepository, app.cache.SesionCache sessionManager, android.content.Context context, app.checkin.CheckinController preferencesStore, app.cache.PedidoController configStore, app.cache.ApiClient userStore, app.repository.SessionState productRepository, app.data.dao.ReciboDao discountApi, app.repository.OrderRepository orderRepository, app.data.dao.FacturaDao priceApi, com.fenmelor.pic.data.billingdeliverydocument.BillingDocumentSource billingDocumentDao, com.fenmelor.pic.data.billingdeliverydocument.ShippingSource billingDocumentRemote, com.fenmelor.pic.data.billingdeliverydocument.OrderItemDeliverySource billingDocumentMapper, com.fenmelor.pic.data.bees.BeesClientSource beesDataSource, app.focos.repository.GroupProductIPClientFocoRepository invoiceCalculator, app.garnetor.data.GroupProductIPClienteRepository visitScheduler, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository routeScheduler, app.focos.repository.FocoSyncRepository taxCalculator, app.warehouse.service.WarehouseClientRepository syncScheduler, com.fenmelor.pic.services.ServiceProvider syncService, app.repository.SettingRepository visitRepository, app.repository.LoginRepository customerRepository, app.repository.AnswerRepository accountRepository, app.cache.SyncManager authManager) {
    return new com.fenmelor.pic.domain.ProfilePdvUseCase(clientRepository, sessionManager, context, preferencesStore, configStore, userStore, productRepository, discountApi, orderRepository, priceApi, billingDocumentDao, billingDocumentRemote, billingDocumentMapper, beesDataSource, invoiceCalculator, visitScheduler, routeScheduler, taxCalculator, syncScheduler, syncService, visitRepository, customerRepository, accountRepository, authManager);
  }

  /**
   * Wraps the app.ralravik RalraVikRepository built by AppModule's provideCategoryDAO. The wrapper
   * and the wrapped class share a simple name in different packages.
   */
  @Provides
  public app.ralravik.repository.RalraVikRepository provideRalraVikRepository(app.ralravik.RalraVikRepository ralraVikDao) {
    return new app.ralravik.repository.RalraVikRepositoryImpl(ralraVikDao);
  }

  @Provides
  public backup.ReportSource provideReportSource(android.content.Context context) {
    return new backup.ReportSource(context);
  }

  @Provides
  public rewards.RewardProgressDao provideRewardProgressDao() {
    return new rewards.RewardProgressDao();
  }

  @Provides
  public com.fenmelor.pic.util.ruleEngine.RuleEngineBuilder provideRuleEngineBuilder() {
    return new com.fenmelor.pic.util.ruleEngine.RuleEngineBuilder();
  }

  @Provides
  public app.repository.QuariNiaRepository provideRuleEngineExpressionPersistenceRepository(app.quarinia.QuariNiaDao quariNiaDao, app.quarinia.WhenSentenceDao whenSentenceDao, app.quarinia.WhenOutputDao whenOutputDao, app.quarinia.PrefilterDao prefilterDao) {
    return new com.fenmelor.pic.data.repositories.RuleEngineExpressionPersistenceRepository(quariNiaDao, whenSentenceDao, whenOutputDao, prefilterDao);
  }

  /**
   * Unscoped, so every class that injects SesionCache receives its own new instance. Singletons
   * built from it keep the one instance they were handed for the whole component lifetime. Any
   * state a SesionCache keeps in instance fields is therefore not shared between consumers.
   */
  @Provides
  public app.cache.SesionCache provideSesionCache() {
    return new app.cache.SesionCache();
  }

  @Provides
  public com.fenmelor.pic.model.db.dao.billingdeliverydocument.ShippingDAO provideShippingDao() {
    return new com.fenmelor.pic.model.db.dao.billingdeliverydocument.ShippingDAO();
  }

  /**
   * The ShippingDAO provider is unscoped, but this singleton keeps the one ShippingDAO it was
   * built with.
   */
  @Provides
  @Singleton
  public com.fenmelor.pic.data.billingdeliverydocument.ShippingSource provideShippingRepository(com.fenmelor.pic.model.db.dao.billingdeliverydocument.ShippingDAO shippingDAO) {
    return new com.fenmelor.pic.data.billingdeliverydocument.ShippingRepository(shippingDAO);
  }

  /**
   * The SurveyRepositoryImpl constructor takes the SurveyDao first, ahead of the session cache and
   * the service. That is the opposite end from where it is declared here.
   */
  @Provides
  @Singleton
  public app.repository.SurveyRepository provideSurveyRepository(app.cache.SesionCache sessionManager, com.fenmelor.pic.services.AxPicService axPicService, app.dao.SurveyDao serverConfig) {
    return new com.fenmelor.pic.data.repositories.SurveyRepositoryImpl(serverConfig, sessionManager, axPicService);
  }

  /**
   * Five arguments are passed to VolumeByBusinessUnitUpdater in declared order. The UpdaterUtils
   * is a fresh unscoped instance.
   */
  @Provides
  public com.fenmelor.pic.update.volumebybu.VolumeDownloader provideVolumeDownloader(com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository volumeRepository, com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitClientRepository buRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductClientRepository clientVolumeSource, com.fenmelor.pic.data.cmqaxum2.repositories.GeneralDetailSource volumeCalculator, updater.UpdaterUtils productivityReporter) {
    return new com.fenmelor.pic.update.volumebybu.VolumeByBusinessUnitUpdater(volumeRepository, buRepository, clientVolumeSource, volumeCalculator, productivityReporter);
  }

  @Provides
  public app.dao.ZonaDAO provideZonaDAO() {
    return new app.dao.ZonaDAO();
  }
}
