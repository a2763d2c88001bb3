package com.fenmelor.pic.di;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

/** The application module: the provide methods that the *Factory classes of this package call on it. */
@Module
public class AppModule {

  @Provides
  public app.cache.ApiClient provideActualizacionDatosController() {
    return new app.cache.ApiClient();
  }

  @Provides
  public com.fenmelor.pic.domain.orders.AddOrderUseCase provideAddOrderUseCase(app.orderdiscount2.OrderItemDiscountRepository orderRepository, app.ralravik.repository.RalraVikRepository orderMapper, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSource, app.cache.SesionCache appConfig, app.cache.PedidoController userPreferences, app.repository.ArticleRepository syncRepository, app.repository.SessionState pedidosService) {
    return new com.fenmelor.pic.domain.orders.AddOrderUseCase(orderRepository, orderMapper, orderSource, appConfig, userPreferences, syncRepository, pedidosService);
  }

  @Provides
  public com.fenmelor.pic.domain.orders.AddReturnOrderUseCase provideAddReturnOrderUseCase(app.repository.OrderItemRepository orderItemRepository, app.repository.OrderRepository orderRepository, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSource, app.cache.SesionCache sesionCache, app.cache.PedidoController pedidoController, app.repository.ArticleRepository articleRepository, core.ReturnOrderRepository returnOrderRepository) {
    return new com.fenmelor.pic.domain.orders.AddReturnOrderUseCase(orderItemRepository, orderRepository, orderSource, sesionCache, pedidoController, articleRepository, returnOrderRepository);
  }

  @Provides
  public config.AppConfig provideAdminDAO() {
    return new config.AppConfig();
  }

  @Provides
  public config.CallLogStore provideAdminRepository() {
    return new config.CallLogStore();
  }

  @Provides
  public com.fenmelor.pic.update.answer.UpdateAnswerHandler provideAnswerUpdater(app.repository.AnswerRepository2 answerSource, app.repository.SurveyRepository surveySource, app.question.QuestionRepository questionSource, app.repository.ClientRepository clientSource, app.cache.SyncManager syncManager, updater.UpdaterUtils updaterUtils, app.cache.SesionCache sesionCache) {
    return new com.fenmelor.pic.update.answer.AnswerUpdater(answerSource, surveySource, questionSource, clientSource, syncManager, updaterUtils, sesionCache);
  }

  @Provides
  public api.ApiSettings provideApiSettings() {
    return new api.ApiSettings();
  }

  @Provides
  public com.fenmelor.pic.domain.orders.ArticleListLoadOrdersUseCase provideArticleListLoadOrdersUseCase(app.repository.ArticleRepository orderListRepository, app.cache.SesionCache userSession, app.repository.OrderRepository orderSummaryRepository, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSource) {
    return new com.fenmelor.pic.domain.orders.ArticleListLoadOrdersUseCase(orderListRepository, userSession, orderSummaryRepository, orderSource);
  }

  @Provides
  public com.fenmelor.pic.update.article.ArticleUpdateContract provideArticleUpdater(app.repository.ArticleRepository articleApi, app.cache.SyncManager syncStore, updater.UpdaterUtils clock) {
    return new com.fenmelor.pic.update.article.ArticleUpdater(articleApi, syncStore, clock);
  }

  @Provides
  public articles.ArticleValidator provideArticleValidator(sugeridos.ArticuloSugeridoOrdenDataSource sugeridoDataSource, com.fenmelor.pic.services.AxPicService axPicService) {
    return new articles.ArticleValidator(sugeridoDataSource, axPicService);
  }

  @Provides
  public com.fenmelor.pic.update.articuloSugeridoOrden.ArticuloSugeridoOrdenDownloader provideArticuloSugeridoOrdenUpdater(validation.ArticleValidator orderSource, updater.UpdaterUtils priceSource, app.cache.SesionCache sessionStore) {
    return new com.fenmelor.pic.update.articuloSugeridoOrden.ArticuloSugeridoOrdenUpdater(orderSource, priceSource, sessionStore);
  }

  @Provides
  public rewards.PlusPointAwardDao provideAuxiliaryComponent() {
    return new rewards.PlusPointAwardDao();
  }

  @Provides
  public app.quarinia.PrefilterDao provideBbRepository() {
    return new app.quarinia.PrefilterDao();
  }

  @Provides
  public helpers.NotificationHelper provideBdHelper(android.content.Context context) {
    return new helpers.NotificationHelper(context);
  }

  @Provides
  public app.brand.storage.BrandCoverageVolumeClientDataSource provideBrandCoverageVolumeClientDao() {
    return new app.brand.storage.BrandCoverageVolumeClientDataSource();
  }

  @Provides
  public storage.BrandDao provideBrandDao() {
    return new storage.BrandDao();
  }

  @Provides
  public app.garnetor.data.BusinessUnitClientDao provideBusinessUnitClientDao() {
    return new app.garnetor.data.BusinessUnitClientDao();
  }

  @Provides
  public businessunit.BusinessUnitClientRepository provideBusinessUnitClientRepository(com.fenmelor.pic.services.AxPicServiceDPlus plusService, app.garnetor.data.BusinessUnitClientDao cache) {
    return new businessunit.BusinessUnitClientRepository(plusService, cache);
  }

  @Provides
  public app.garnetor.data.BusinessUnitDao provideBusinessUnitDao() {
    return new app.garnetor.data.BusinessUnitDao();
  }

  @Provides
  public businessunit.BusinessUnitRepository2 provideBusinessUnitRepository(com.fenmelor.pic.services.AxPicServiceDPlus service, com.fenmelor.pic.util.ResponseBodyConverter preferences, app.garnetor.data.BusinessUnitDao sessionStore) {
    return new businessunit.BusinessUnitRepository2(service, preferences, sessionStore);
  }

  @Provides
  public app.garnetor.data.BusinessUnitSourceClientDao provideBusinessUnitSourceClientDao() {
    return new app.garnetor.data.BusinessUnitSourceClientDao();
  }

  @Provides
  public businessunit.BusinessUnitSourceClientRepository provideBusinessUnitSourceClientRepository(com.fenmelor.pic.services.AxPicServiceDPlus plusService, app.garnetor.data.BusinessUnitSourceClientDao dataRepository) {
    return new businessunit.BusinessUnitSourceClientRepository(plusService, dataRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.RateMyAppSurveyUseCase provideCacheBoundUseCase(app.cache.SesionCache source) {
    return new com.fenmelor.pic.domain.RateMyAppSurveyUseCase(source);
  }

  @Provides
  public cache.CacheStore provideCacheStore() {
    return new cache.CacheStore();
  }

  @Provides
  public calretix.CalreTixDao provideCalreTixDao() {
    return new calretix.CalreTixDao();
  }

  @Provides
  public com.fenmelor.pic.update.calretix.CalreTixDownloader provideCalreTixUpdater(app.calretix.CalreTixRepository calreTixRepository, app.cache.SyncManager syncManager, utils.UpdaterUtils updaterUtils, app.cache.SesionCache sesionCache) {
    return new com.fenmelor.pic.update.calretix.CalreTixUpdater(calreTixRepository, syncManager, updaterUtils, sesionCache);
  }

  @Provides
  public rewards.RewardCampaignGroupDao provideCampaignGroupDao() {
    return new rewards.RewardCampaignGroupDao();
  }

  @Provides
  @Singleton
  public app.rewards.repository.CampaignRepository provideCampaignRepository(rewards.RewardCampaignDao arg) {
    return new app.rewards.repository.CampaignRepositoryImpl(arg);
  }

  @Provides
  public repository.ClientRepository provideClientRepository(app.cache.SesionCache settings, app.repository.ZoneRepository repository, app.repository.VisitRepository mapper, app.repository.OrderRepository formatter, dao.ClientRepository data) {
    return new repository.ClientRepository(settings, repository, mapper, formatter, data);
  }

  @Provides
  public app.dao.ClientRouteDataSource provideClientRouteDao() {
    return new app.dao.ClientRouteDataSource();
  }

  @Provides
  public com.fenmelor.pic.update.client.ClientUpdater2 provideClientUpdater(app.repository.LoginRepository loginRepository, repository.ClientRepository clientRepository, app.repository.SessionState sessionState, app.cache.SyncManager syncManager, resources.StringProvider stringProvider, updater.UpdaterUtils updaterUtils, com.fenmelor.pic.services.AxPicServicePed360 ped360, com.fenmelor.pic.services.AxPicServiceTracy tracy) {
    return new com.fenmelor.pic.update.client.ClientUpdater2(loginRepository, clientRepository, sessionState, syncManager, stringProvider, updaterUtils, ped360, tracy);
  }

  @Provides
  public sync.SyncManager provideClientsResponseMapper() {
    return new sync.SyncManager();
  }

  @Provides
  public app.data.dao.ValorDao provideCobranzasRepository(app.cache.SesionCache paramSesionCache, com.fenmelor.pic.services.AxPicService paramAxPicService, app.cobranzas.ValorRepository paramValorRepository) {
    return new app.data.dao.ValorDao(paramSesionCache, paramAxPicService, paramValorRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.orders.ComboListLoadOrdersUseCase provideComboListLoadOrdersUseCase(app.repository.ArticleRepository articleRepository) {
    return new com.fenmelor.pic.domain.orders.ComboListLoadOrdersUseCase(articleRepository);
  }

  @Provides
  public com.fenmelor.pic.update.coveragebybrand.CoverageByBrandDownloader provideCoverageByBrandUpdater(groupproduct.BusinessUnitRepository2 brandApi, com.fenmelor.pic.data.brand.BrandDataSource brandLocalSource, com.fenmelor.pic.data.brand.BrandCoverageVolumeClientDataSource brandRepository, updater.UpdaterUtils sessionStore) {
    return new com.fenmelor.pic.update.coveragebybrand.CoverageByBrandUpdater(brandApi, brandLocalSource, brandRepository, sessionStore);
  }

  @Provides
  public com.fenmelor.pic.update.coverage.CoverageDownloader provideCoverageNoSellerUpdater(groupproduct.GroupProductRepository2 brandRepository, groupproduct.GroupProductCoberturaRepository2 coverageRepository, groupproduct.GroupProductIPClienteRepository2 storeRepository, app.focos.repository.FocoSyncRepository coverageApi, app.focos.repository.GroupProductFocoRepository productApi, app.focos.repository.GroupProductIPClientFocoRepository stockApi, groupproduct.GroupProductVolumenRepository2 zoneRepository, groupproduct.GroupProductSourceEntityRepository channelRepository, groupproduct.GroupProductSourceRepository routeRepository, groupproduct.GroupProductArticleRepository sessionRepository, com.fenmelor.pic.services.AxPicServiceDPlus dPlusService, updater.UpdaterUtils clock) {
    return new com.fenmelor.pic.update.coverage.CoverageNoSellerUpdater(brandRepository, coverageRepository, storeRepository, coverageApi, productApi, stockApi, zoneRepository, channelRepository, routeRepository, sessionRepository, dPlusService, clock);
  }

  @Provides
  public com.fenmelor.pic.update.coverage.CoverageRefresher provideCoverageRefresher(groupproduct.GroupProductIPClienteRepository2 ipClienteRepository, groupproduct.GroupProductRepository2 groupProductRepository, groupproduct.GroupProductCoberturaRepository2 coberturaRepository, app.focos.repository.FocoSyncRepository focoSyncRepository, app.focos.repository.GroupProductFocoRepository focoRepository, app.focos.repository.GroupProductIPClientFocoRepository ipClientFocoRepository, groupproduct.GroupProductVolumenRepository2 volumenRepository, groupproduct.GroupProductSourceEntityRepository source, groupproduct.GroupProductSourceRepository sourceRepository, groupproduct.GroupProductArticleRepository articleRepository, com.fenmelor.pic.services.AxPicServiceDPlus axPicServiceDPlus, updater.UpdaterUtils updaterUtils) {
    return new com.fenmelor.pic.update.coverage.CoverageRefresher(ipClienteRepository, groupProductRepository, coberturaRepository, focoSyncRepository, focoRepository, ipClientFocoRepository, volumenRepository, source, sourceRepository, articleRepository, axPicServiceDPlus, updaterUtils);
  }

  @Provides
  public app.cobranzas.CuentaCorrienteRepository provideCtcCteDAO() {
    return new app.cobranzas.CuentaCorrienteRepository();
  }

  @Provides
  public app.data.dao.AppDao provideCtcCteRepository(app.cache.SesionCache sesionCache, app.cobranzas.CuentaCorrienteRepository cuentaCorrienteRepository) {
    return new app.data.dao.AppDao(sesionCache, cuentaCorrienteRepository);
  }

  @Provides
  public db.DiscountDbHelper provideDiscountDao() {
    return new db.DiscountDbHelper();
  }

  @Provides
  public scouting.ClientScoutingDao provideDorveTiaDao() {
    return new scouting.ClientScoutingDao();
  }

  @Provides
  public analytics.FirebaseAnalyticsEventSender provideFirebaseAnalyticsEventSender() {
    return new analytics.FirebaseAnalyticsEventSender();
  }

  @Provides
  public com.fenmelor.pic.services.firebaseMessagingService.handlers.firebaseNotification.FirebaseLostNotificationsHandler provideFirebaseLostNotificationsHandler(notifications.FirebaseNotificationBuilder notificationBuilder, analytics.FirebaseAnalyticsEventSender analyticsEventSender, com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebasePed360CommandHandler ped360Handler, com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningUpdatedNotification planningNotification, app.repository.ItemSyncRepository itemSyncRepository) {
    return new com.fenmelor.pic.services.firebaseMessagingService.handlers.firebaseNotification.FirebaseLostNotificationsHandler(notificationBuilder, analyticsEventSender, ped360Handler, planningNotification, itemSyncRepository);
  }

  @Provides
  public notification.FirebaseNotificationBuilder provideFirebaseNotificationBuilder(android.content.Context context) {
    return new notification.FirebaseNotificationBuilder(context);
  }

  @Provides
  public com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebasePed360CommandHandler provideFirebasePed360CommandHandler(analytics.FirebaseAnalyticsEventSender dataSource) {
    return new com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebasePed360CommandHandler(dataSource);
  }

  @Provides
  @Singleton
  public app.zonemap.ZoneMapService provideGaltaRenRepository(app.cache.SesionCache sesionCache, galtaren.GaltaRenRepository galtaRenRepository) {
    return new app.galtaren.GaltaRenRepository(sesionCache, galtaRenRepository);
  }

  @Provides
  public app.garnetor.GarneTorCampaignStore provideGarneTorCampaignStore() {
    return new app.garnetor.GarneTorCampaignStore();
  }

  @Provides
  public app.garnetor.GarneTorTargetSalaryStore provideGarneTorTargetSalaryStore() {
    return new app.garnetor.GarneTorTargetSalaryStore();
  }

  @Provides
  public com.fenmelor.pic.update.dailyresumetarget.GarneTorTargetDownloader provideGarneTorTargetUpdater(app.garnetor.repository.CampaignGroupDataSource first, app.garnetor.repository.CampaignDataSource second, app.garnetor.repository.ProgressDataSource third, app.garnetor.repository.SalaryDataSource fourth, update.UpdaterUtils fifth) {
    return new com.fenmelor.pic.update.dailyresumetarget.GarneTorTargetDownloader(first, second, third, fourth, fifth);
  }

  @Provides
  public com.fenmelor.pic.domain.focos.GetBrisaVikUseCase provideGetBrisaVikUseCase(app.focos.repository.FocoSyncRepository focosRepository, app.focos.repository.GroupProductFocoRepository focosQueries, app.focos.repository.GroupProductIPClientFocoRepository focosSource, app.repository.OrderRepository avanceRepository, app.repository.ArticleRepository syncRepository, repository.ClientRepository focosGateway) {
    return new com.fenmelor.pic.domain.focos.GetBrisaVikUseCase(focosRepository, focosQueries, focosSource, avanceRepository, syncRepository, focosGateway);
  }

  @Provides
  public com.fenmelor.pic.domain.focos.GetResumenFocosUseCase provideGetResumenFocosUseCase(app.focos.repository.GroupProductFocoRepository focosRepository, app.focos.repository.GroupProductIPClientFocoRepository focosCache, app.repository.OrderRepository resumenRepository, app.repository.ArticleRepository orderRepository, app.repository.ClientRepository userRepository) {
    return new com.fenmelor.pic.domain.focos.GetResumenFocosUseCase(focosRepository, focosCache, resumenRepository, orderRepository, userRepository);
  }

  @Provides
  public app.garnetor.data.GroupProductArticuloDao provideGroupProductArticuloDao() {
    return new app.garnetor.data.GroupProductArticuloDao();
  }

  @Provides
  public summary.GroupProductArticleRepository provideGroupProductArticuloRepository(app.cache.SesionCache sesionCache, app.garnetor.data.GroupProductArticuloDao groupProductArticuloDao) {
    return new summary.GroupProductArticleRepository(sesionCache, groupProductArticuloDao);
  }

  @Provides
  public app.garnetor.data.GroupProductClientDao provideGroupProductClientDao() {
    return new app.garnetor.data.GroupProductClientDao();
  }

  @Provides
  public summary.GroupProductClientRepository2 provideGroupProductClientRepository(com.fenmelor.pic.services.AxPicServiceDPlus axPicServiceDPlus, com.fenmelor.pic.util.ResponseBodyConverter responseBodyConverter, app.garnetor.data.GroupProductClientDao groupProductClientDao) {
    return new summary.GroupProductClientRepository2(axPicServiceDPlus, responseBodyConverter, groupProductClientDao);
  }

  @Provides
  public app.garnetor.data.GroupProductCoberturaDao provideGroupProductCoberturaDao() {
    return new app.garnetor.data.GroupProductCoberturaDao();
  }

  @Provides
  public products.GroupProductCoberturaRepository2 provideGroupProductCoberturaRepository(com.fenmelor.pic.services.AxPicServiceDPlus service, com.fenmelor.pic.util.ResponseBodyConverter util, app.garnetor.data.GroupProductCoberturaDao dataSource) {
    return new products.GroupProductCoberturaRepository2(service, util, dataSource);
  }

  @Provides
  public app.garnetor.data.GroupProductIPClienteRepository2 provideGroupProductIPClienteDAO() {
    return new app.garnetor.data.GroupProductIPClienteRepository2();
  }

  @Provides
  public app.data.focos.GroupProductIpClientFocoRepository provideGroupProductIPClienteFocoDAO() {
    return new app.data.focos.GroupProductIpClientFocoRepository();
  }

  @Provides
  public app.focos.repository.GroupProductIPClientFocoRepository provideGroupProductIPClienteFocoRepository(com.fenmelor.pic.services.AxPicService axPicService, app.data.focos.GroupProductIpClientFocoRepository repository) {
    return new app.focos.repository.GroupProductIPClientFocoRepository(axPicService, repository);
  }

  @Provides
  public groupproduct.GroupProductIPClienteRepository2 provideGroupProductIPClienteRepository(com.fenmelor.pic.services.AxPicServiceDPlus service, com.fenmelor.pic.util.ResponseBodyConverter converter, sync.SyncRepository syncRepository) {
    return new groupproduct.GroupProductIPClienteRepository2(service, converter, syncRepository);
  }

  @Provides
  public groupproduct.GroupProductRepository2 provideGroupProductRepository(com.fenmelor.pic.services.AxPicServiceDPlus service, com.fenmelor.pic.util.ResponseBodyConverter sessionHelper, app.garnetor.data.GroupProductDao remoteConfig) {
    return new groupproduct.GroupProductRepository2(service, sessionHelper, remoteConfig);
  }

  @Provides
  public app.garnetor.data.GroupProductSourceRepository provideGroupProductSourceDao() {
    return new app.garnetor.data.GroupProductSourceRepository();
  }

  @Provides
  public app.garnetor.data.GroupProductSourceEntityRepository provideGroupProductSourceEntityDao() {
    return new app.garnetor.data.GroupProductSourceEntityRepository();
  }

  @Provides
  public groupproduct.GroupProductSourceRepository provideGroupProductSourceRepository(app.cache.SesionCache userSession, garnetor.GroupProductSourceDao localStorage) {
    return new groupproduct.GroupProductSourceRepository(userSession, localStorage);
  }

  @Provides
  public garnetor.GroupProductVolumenRepository2 provideGroupProductVolumenDao() {
    return new garnetor.GroupProductVolumenRepository2();
  }

  @Provides
  public groupproduct.GroupProductVolumenRepository2 provideGroupProductVolumenRepository(app.cache.SesionCache session, com.fenmelor.pic.services.AxPicService axPicService, com.fenmelor.pic.services.AxPicServiceDPlus dPlus, garnetor.VolumenDao volumenDao) {
    return new groupproduct.GroupProductVolumenRepository2(session, axPicService, dPlus, volumenDao);
  }

  @Provides
  public com.fenmelor.pic.domain.orders.HistoricalOperationDateListUseCase provideHistoricalOperationDateListUseCase(app.repository.OrderRepository operationRepository, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSourceRepository, app.cache.SesionCache sessionStore, app.cache.PedidoController userRepository, app.cache.SyncManager settingsRepository, app.repository.SessionState clientRepository, app.orderdiscount2.OrderItemDiscountRepository monthRepository, app.ralravik.repository.RalraVikRepository historyRepository, app.repository.ArticleRepository orderRepository, com.fenmelor.pic.data.discount.DiscountDataSource discountRepository) {
    return new com.fenmelor.pic.domain.orders.HistoricalOperationDateListUseCase(operationRepository, orderSourceRepository, sessionStore, userRepository, settingsRepository, clientRepository, monthRepository, historyRepository, orderRepository, discountRepository);
  }

  @Provides
  public com.fenmelor.pic.update.incentivos.IncentivosDownloader provideIncentivosUpdater(app.rewards.repository.CampaignGroupRepository first, app.rewards.repository.CampaignRepository second, app.rewards.repository.PointAwardRepository third, app.rewards.repository.PlusPointAwardRepository fourth, app.rewards.repository.RewardProgressRepository fifth, update.UpdaterUtils sixth) {
    return new com.fenmelor.pic.update.incentivos.IncentivosDownloader(first, second, third, fourth, fifth, sixth);
  }

  @Provides
  public com.fenmelor.pic.domain.gestionventas.listapedidos.ListaPedidosGVentasUseCase provideListaPedidosGVentasUseCase(app.repository.OrderRepository paramOrderRepository, app.repository.ClientRepository paramClientRepository, app.repository.SessionState paramSessionState, app.cache.SesionCache paramSesionCache, com.fenmelor.pic.data.orderSource.OrderSourceStore paramOrderSourceStore, app.repository.SettingRepository paramSettingRepository, app.ralravik.repository.RalraVikRepository paramRalraVikRepository) {
    return new com.fenmelor.pic.domain.gestionventas.listapedidos.ListaPedidosGVentasUseCase(paramOrderRepository, paramClientRepository, paramSessionState, paramSesionCache, paramOrderSourceStore, paramSettingRepository, paramRalraVikRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.LoginUseCase provideLoginUseCase(app.repository.LoginRepository authRepository, app.repository.SessionState userRepository, app.repository.EmployeeRoleRepository2 preferencesStore) {
    return new com.fenmelor.pic.domain.LoginUseCase(authRepository, userRepository, preferencesStore);
  }

  @Provides
  public com.fenmelor.pic.domain.LogoutUseCase provideLogoutUseCase(app.repository.LoginRepository loginRepository, app.repository.SessionState sessionState, app.repository.ClientRepository clientRepository, com.fenmelor.pic.services.AxPicService axPicService, com.fenmelor.pic.services.AxumAccountsServiceLogin loginService, app.cache.SesionCache sesionCache) {
    return new com.fenmelor.pic.domain.LogoutUseCase(loginRepository, sessionState, clientRepository, axPicService, loginService, sesionCache);
  }

  @Provides
  @Singleton
  public com.fenmelor.pic.domain.main.MainUseCase provideMainUseCase(app.repository.SessionState mainData, app.repository.LoginRepository mainStatus, app.repository.OrderRepository mainSync, orderitemdiscount.OrderItemDiscountRepository planning, app.ralravik.repository.RalraVikRepository catalog, app.combo2.ComboItemOrderItemDataSource account, app.warehouse.service.WarehouseClientRepository report, app.cache.PedidoController settings, app.cache.SyncManager auth) {
    return new com.fenmelor.pic.domain.main.MainUseCase(mainData, mainStatus, mainSync, planning, catalog, account, report, settings, auth);
  }

  @Provides
  public com.fenmelor.pic.domain.NoveltiesAutoUpdateUseCase provideNoveltiesAutoUpdateUseCase(app.repository.OrderDownloadTask syncRepository, app.repository.SessionState userRepository, app.repository.LoginRepository authRepository, com.fenmelor.pic.update.coveragebybrand.CoverageByBrandDownloader coverageByBrandUpdate, com.fenmelor.pic.update.coverage.CoverageDownloader coverageUpdate, com.fenmelor.pic.update.productivity.ProductivityDownloader productivityUpdate, resources.StringProvider noveltiesRepository) {
    return new com.fenmelor.pic.domain.NoveltiesAutoUpdateUseCase(syncRepository, userRepository, authRepository, coverageByBrandUpdate, coverageUpdate, productivityUpdate, noveltiesRepository);
  }

  @Provides
  public app.cache.ClienteController provideOrderController(app.repository.OrderRepository orderRepository) {
    return new app.cache.ClienteController(orderRepository);
  }

  @Provides
  public com.fenmelor.pic.model.db.dao.billingdeliverydocument.OrderItemDeliveryDAO provideOrderItemDeliveryDao() {
    return new com.fenmelor.pic.model.db.dao.billingdeliverydocument.OrderItemDeliveryDAO();
  }

  @Provides
  public orderdiscount.OrderItemDiscountDao provideOrderItemDiscountDao() {
    return new orderdiscount.OrderItemDiscountDao();
  }

  @Provides
  public discount.OrderItemDiscountRepository provideOrderItemDiscountSource(orderdiscount.OrderItemDiscountRepository arg) {
    return new discount.OrderItemDiscountRepository(arg);
  }

  @Provides
  public com.fenmelor.pic.model.db.dao.orderSource.OrderSourceDAO provideOrderSourceDAO() {
    return new com.fenmelor.pic.model.db.dao.orderSource.OrderSourceDAO();
  }

  @Provides
  @Singleton
  public app.repository.SessionState provideOtherDataRepository(groupproduct.GroupProductVolumenRepository2 ordersRepository, groupproduct.GroupProductCoberturaRepository2 clientsRepository, app.repository.SettingRepository clientsSource, app.cache.SesionCache appConfig, app.reports.AppPreferences focosSource, app.focos.repository.FocoSyncRepository focosRepository, app.data.dao.ReciboDao collectionsRepository, repository.ClientRepository focosGateway, app.repository.VisitRepository clientsGateway, app.repository.OrderRepository avanceRepository, app.repository.QuariNiaRepository2 pedidosGateway, app.repository.LoginRepository productsRepository) {
    return new com.fenmelor.pic.data.repositories.OtherDataRepository(ordersRepository, clientsRepository, clientsSource, appConfig, focosSource, focosRepository, collectionsRepository, focosGateway, clientsGateway, avanceRepository, pedidosGateway, productsRepository);
  }

  @Provides
  @Singleton
  public app.cache.PedidoController providePedidoController(app.repository.OrderRepository orderRepository, app.repository.OrderItemRepository orderItemRepository, app.repository.ArticleRepository articleRepository) {
    return new app.cache.PedidoController(orderRepository, orderItemRepository, articleRepository);
  }

  @Provides
  public app.dao.PedidoItemDao providePedidoItemDao() {
    return new app.dao.PedidoItemDao();
  }

  @Provides
  @Singleton
  public app.repository.OrderItemRepository providePedidoItemRepository(app.repository.ArticleRepository articleSource, app.cache.SesionCache sessionSource, app.dao.PedidoItemDao orderItemDao) {
    return new com.fenmelor.pic.data.repositories.PedidoItemRepositoryImpl(orderItemDao, articleSource, sessionSource);
  }

  @Provides
  public app.dao.PedidoDao providePedidosDao() {
    return new app.dao.PedidoDao();
  }

  @Provides
  public app.perception.PerceptionArticleRepository providePerceptionArticleRepository() {
    return new app.perception.PerceptionArticleRepository();
  }

  @Provides
  public perceptiondata.PerceptionDao providePerceptionDao() {
    return new perceptiondata.PerceptionDao();
  }

  @Provides
  public app.perception.PerceptionRepository2 providePerceptionRepository() {
    return new app.perception.PerceptionRepository2();
  }

  @Provides
  public com.fenmelor.pic.domain.orders.PerfectStoreUseCase providePerfectStoreUseCase(app.cache.SesionCache sessionStore, app.cache.SyncManager orderRepository) {
    return new com.fenmelor.pic.domain.orders.PerfectStoreUseCase(sessionStore, orderRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.orders.ReasonNotBuyingListUseCase provideReasonNotBuyingListUseCase(app.cache.SesionCache source, app.cache.PedidoController reason, app.repository.OrderRepository target, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSource) {
    return new com.fenmelor.pic.domain.orders.ReasonNotBuyingListUseCase(source, reason, target, orderSource);
  }

  @Provides
  public rewards.RewardTransactionDao provideRewardTransactionDao() {
    return new rewards.RewardTransactionDao();
  }

  @Provides
  @Singleton
  public app.rewards.transaction.RewardTransactionRepository provideRewardTransactionRepository(com.fenmelor.pic.services.AxPicServiceRewardsTransaction transactionService, rewards.RewardTransactionDao transactionStore) {
    return new app.rewards.transaction.RewardTransactionRepositoryImpl(transactionService, transactionStore);
  }

  @Provides
  public rewardtransactions.RewardsApi provideRewardsBalanceRepository(com.fenmelor.pic.services.AxPicServiceRewardsTransaction transactionService, rewards.RewardBalanceDao rewardBalanceDao) {
    return new rewardtransactions.RewardsApi(transactionService, rewardBalanceDao);
  }

  @Provides
  public com.fenmelor.pic.update.rewards.RewardsDownloader provideRewardsUpdater(app.rewards.transaction.RewardTransactionRepository rewardsRepository, rewardsapi.RewardsApi rewardsApi, updater.UpdaterUtils rewardsPreferences) {
    return new com.fenmelor.pic.update.rewards.RewardsUpdater(rewardsRepository, rewardsApi, rewardsPreferences);
  }

  @Provides
  public com.fenmelor.pic.domain.RoleChangeUseCase provideRoleChangeUseCase(app.repository.EmployeeRoleRepository2 settings, app.repository.LoginRepository store, app.repository.SessionState preferences, app.repository.OrderRepository session, analytics.FirebaseAnalyticsEventSender dataSource) {
    return new com.fenmelor.pic.domain.RoleChangeUseCase(settings, store, preferences, session, dataSource);
  }

  @Provides
  public app.repository.QuariNiaRepository2 provideRuleEngineRepository(com.fenmelor.pic.services.AxPicServiceDPlus servicePlus, app.repository.QuariNiaRepository quariNiaRepository) {
    return new app.repository.QuariNiaRepository2(servicePlus, quariNiaRepository);
  }

  @Provides
  public app.data.schedulevisit.ScheduleVisitClientStore provideScheduleVisitClientStore() {
    return new app.data.schedulevisit.ScheduleVisitClientStore();
  }

  @Provides
  public app.data.schedulevisit.ScheduleVisitStore provideScheduleVisitStore() {
    return new app.data.schedulevisit.ScheduleVisitStore();
  }

  @Provides
  public com.fenmelor.pic.update.schedulevisit.ScheduleVisitDownloader provideScheduleVisitUpdater(schedulevisit.data.ScheduleVisitRepository scheduleVisitRepository, app.repository.ClientRepository clientRepository, updater.UpdaterUtils updaterUtils) {
    return new com.fenmelor.pic.update.schedulevisit.ScheduleVisitUpdater(scheduleVisitRepository, clientRepository, updaterUtils);
  }

  @Provides
  @Singleton
  public com.fenmelor.pic.services.ServiceProvider provideServiceProvider() {
    return new com.fenmelor.pic.services.ServiceProvider();
  }

  @Provides
  public database.LocalDatabase provideSettingDAO() {
    return new database.LocalDatabase();
  }

  @Provides
  public app.dao.SettingDao provideSettingDao() {
    return new app.dao.SettingDao();
  }

  @Provides
  public database.DatabaseDao provideSettingRepository() {
    return new database.DatabaseDao();
  }

  @Provides
  public com.fenmelor.pic.domain.SettingsForHomeUseCase provideSettingsForHomeUseCase(app.repository.SettingRepository settingRepository, com.fenmelor.pic.services.AxPicService service) {
    return new com.fenmelor.pic.domain.SettingsForHomeUseCase(settingRepository, service);
  }

  @Provides
  public settings.SettingsRepository provideSettingsRepository() {
    return new settings.SettingsRepository();
  }

  @Provides
  public com.fenmelor.pic.domain.SettingsUseCase provideSettingsUseCase(app.repository.SettingRepository settingRepository, com.fenmelor.pic.services.AxPicService axPicService) {
    return new com.fenmelor.pic.domain.SettingsUseCase(settingRepository, axPicService);
  }

  @Provides
  @Singleton
  public app.reports.AppPreferences provideSharedPreferencesHelper(android.content.Context context) {
    return new app.reports.AppPreferences(context);
  }

  @Provides
  public com.fenmelor.pic.update.stock.StockDownloader provideStockUpdater(app.warehouse.service.WarehouseRepository stockApi, app.warehouse.service.WarehouseClientRepository stockCache, app.repository.ClientRepository priceRepository, app.repository.SessionState userRepository, app.repository.LoginRepository authRepository, com.fenmelor.pic.services.ServiceProvider serviceRegistry, app.cache.SesionCache sessionTokenStore, updater.UpdaterUtils clock) {
    return new com.fenmelor.pic.update.stock.StockUpdater(stockApi, stockCache, priceRepository, userRepository, authRepository, clock);
  }

  @Provides
  @Singleton
  public resources.StringProvider provideStorage(android.content.Context context) {
    return new resources.ResourceStringProvider(context);
  }

  @Provides
  public loading.LoadingIndicator provideSyncManager() {
    return new loading.LoadingIndicator();
  }

  @Provides
  public app.quarinia.WhenOutputDao provideTaxDAO() {
    return new app.quarinia.WhenOutputDao();
  }

  @Provides
  public updater.UpdaterUtils provideUpdaterUtils() {
    return new updater.UpdaterUtils();
  }

  @Provides
  public app.cobranzas.ValorRepository provideValorDAO() {
    return new app.cobranzas.ValorRepository();
  }

  @Provides
  public summary.GeneralDetailSource provideVolumeSoldRepository(com.fenmelor.pic.services.AxPicServiceDPlus servicePlus, app.garnetor.data.VolumeSoldForArticleAndClientRepository request) {
    return new summary.GeneralDetailSource(servicePlus, request);
  }

  @Provides
  public app.quarinia.WhenSentenceDao provideWhenSentenceDao() {
    return new app.quarinia.WhenSentenceDao();
  }

  /** Where the zipped downloads are unpacked and read (ZipUtilsImpl reads "$dir/<entry>" after unzipping into path). */
}
