package com.fenmelor.pic.di;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

/** The application module: the provide methods that the *Factory classes of this package call on it. */
@Module
public class AppModule {
  @Provides
  public com.fenmelor.pic.domain.bees.BeesFacturacionUseCase createBeesFacturacionUseCase(com.fenmelor.pic.data.bees.BeesMonthlyDataSource paramBeesMonthlyDataSource, app.repository.OrderRepository paramOrderRepository, com.fenmelor.pic.data.orderSource.OrderSourceStore paramOrderSourceStore) {
    return new com.fenmelor.pic.domain.bees.BeesFacturacionUseCase(paramBeesMonthlyDataSource, paramOrderRepository, paramOrderSourceStore);
  }

  @Provides
  public com.fenmelor.pic.orders.commercialActions.IfAnalyzer createIfAnalyzer(com.fenmelor.pic.util.ruleEngine.RuleEngineBuilder builder) {
    return new com.fenmelor.pic.orders.commercialActions.IfAnalyzer(builder);
  }

  @Provides
  public app.cache.ApiClient provideActualizacionDatosController() {
    return new app.cache.ApiClient();
  }

  @Provides
  public com.fenmelor.pic.domain.orders.AddOrderUseCase provideAddOrderUseCase(app.orderdiscount2.OrderItemDiscountRepository orderRepository, app.ralravik.repository.RalraVikRepository orderMapper, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSource, app.cache.SesionCache appConfig, app.cache.PedidoController userPreferences, app.repository.ArticleRepository syncRepository, app.repository.SessionState pedidosService) {
    return new com.fenmelor.pic.domain.orders.AddOrderUseCase(orderRepository, orderMapper, orderSource, appConfig, userPreferences, syncRepository, pedidosService);
  }

  @Provides
  public com.fenmelor.pic.domain.orders.AddReturnOrderUseCase provideAddReturnOrderUseCase(app.repository.OrderItemRepository orderItemRepository, app.repository.OrderRepository orderRepository, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSource, app.cache.SesionCache sesionCache, app.cache.PedidoController pedidoController, app.repository.ArticleRepository articleRepository, app.cache.SyncManager returnOrderRepository) {
    return new com.fenmelor.pic.domain.orders.AddReturnOrderUseCase(orderItemRepository, orderRepository, orderSource, sesionCache, pedidoController, articleRepository, returnOrderRepository);
  }

  @Provides
  public app.contacts.AppConfig provideAdminDAO() {
    return new app.contacts.AppConfig();
  }

  @Provides
  public app.contacts.CallLogStore provideAdminRepository() {
    return new app.contacts.CallLogStore();
  }

  @Provides
  public com.fenmelor.pic.domain.dorvetia.AfipDataFiscalUseCase provideAfipDataFiscalUseCase(com.fenmelor.pic.services.AxPicService service) {
    return new com.fenmelor.pic.domain.dorvetia.AfipDataFiscalUseCase(service);
  }

  @Provides
  public app.dao.AnswerDataSource provideAnswerDAO() {
    return new app.dao.AnswerDataSource();
  }

  @Provides
  @Singleton
  public app.repository.AnswerRepository provideAnswerRepository(com.fenmelor.pic.services.GescomDashboardingService gescomDashboardingService, app.dao.AnswerDataSource answerDataSource, com.fenmelor.pic.util.ResponseBodyConverter responseBodyConverter) {
    // Bound only under app.repository.AnswerRepository; a request for the concrete class is a
    // different key and does not reach this singleton.
    return new com.fenmelor.pic.data.repositories.AnswerRepository(gescomDashboardingService, answerDataSource, responseBodyConverter);
  }

  @Provides
  public com.fenmelor.pic.update.answer.UpdateAnswerHandler provideAnswerUpdater(app.repository.AnswerRepository answerSource, app.repository.SurveyRepository surveySource, app.question.QuestionRepository questionSource, app.repository.ClientRepository clientSource, app.cache.SyncManager syncManager, updater.UpdaterUtils updaterUtils, app.cache.SesionCache sesionCache) {
    return new com.fenmelor.pic.update.answer.AnswerUpdater(answerSource, surveySource, questionSource, clientSource, syncManager, updaterUtils, sesionCache);
  }

  @Provides
  public bees.client.store.ApiSettings provideApiSettings() {
    return new bees.client.store.ApiSettings();
  }

  @Provides
  @Singleton
  public app.repository.Initializable provideArticleDetailRepository(com.fenmelor.pic.services.AxPicServiceDPlus service, app.dao.PaymentMethodDao articleQuery, app.dao.NoPurchaseReasonDao articleSorter) {
    // Bound under app.repository.Initializable; only requests for that type receive this
    // PaymentMethodsRepository.
    return new com.fenmelor.pic.data.repositories.PaymentMethodsRepository(service, articleQuery, articleSorter);
  }

  @Provides
  public com.fenmelor.pic.domain.orders.ArticleListLoadOrdersUseCase provideArticleListLoadOrdersUseCase(app.repository.ArticleRepository orderListRepository, app.cache.SesionCache userSession, app.repository.OrderRepository orderSummaryRepository, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSource) {
    return new com.fenmelor.pic.domain.orders.ArticleListLoadOrdersUseCase(orderListRepository, userSession, orderSummaryRepository, orderSource);
  }

  @Provides
  public com.fenmelor.pic.domain.ArticleListSimpleUseCase provideArticleListSimpleUseCase(app.repository.ArticleRepository orderListRepository, app.cache.SesionCache userSession, app.repository.OrderItemRepository articleListRepository, app.repository.SessionState collectionRepository, app.articulo.service.ArticleValidator articleValidator) {
    return new com.fenmelor.pic.domain.ArticleListSimpleUseCase(orderListRepository, userSession, articleListRepository, collectionRepository, articleValidator);
  }

  @Provides
  public com.fenmelor.pic.update.article.ArticleUpdateContract provideArticleUpdater(app.repository.ArticleRepository articleApi, app.cache.SyncManager syncStore, updater.UpdaterUtils clock) {
    return new com.fenmelor.pic.update.article.ArticleUpdater(articleApi, syncStore, clock);
  }

  @Provides
  public app.articulo.service.ArticleValidator provideArticleValidator(app.draderen.EvlaRixDao sugeridoDataSource, com.fenmelor.pic.services.AxPicService axPicService) {
    // Unscoped, so ArticleListSimpleUseCase and ArticuloSugeridoOrdenUpdater each get a separate
    // EvlaRixRepositoryImpl.
    return new app.evlarix.EvlaRixRepositoryImpl(sugeridoDataSource, axPicService);
  }

  @Provides
  public app.dao.ArticuloDataSource provideArticuloDAO() {
    return new app.dao.ArticuloDataSource();
  }

  @Provides
  @Singleton
  public app.repository.ArticleRepository provideArticuloRepository(com.fenmelor.pic.services.GescomDashboardingService gescomService, com.fenmelor.pic.services.AxPicServiceTracy tracyService, app.cache.SesionCache settings, app.dao.ArticuloDataSource dataSource) {
    // ArticuloDataSource is unscoped, so the DAO this singleton keeps is not the one
    // NotVendorArticlesRepository receives. The constructor takes the DAO before the session
    // cache.
    return new com.fenmelor.pic.data.repositories.ArticuloRepository(gescomService, tracyService, dataSource, settings);
  }

  @Provides
  public com.fenmelor.pic.update.articuloSugeridoOrden.ArticuloSugeridoOrdenDownloader provideArticuloSugeridoOrdenUpdater(app.articulo.service.ArticleValidator orderSource, updater.UpdaterUtils priceSource, app.cache.SesionCache sessionStore) {
    return new com.fenmelor.pic.update.articuloSugeridoOrden.ArticuloSugeridoOrdenUpdater(orderSource, priceSource, sessionStore);
  }

  @Provides
  public rewards.PlusPointAwardDao provideAuxiliaryComponent() {
    return new rewards.PlusPointAwardDao();
  }

  @Provides
  public app.cobranzas.BancoRepository provideBancoDAO() {
    return new app.cobranzas.BancoRepository();
  }

  @Provides
  public app.data.dao.BancoDao provideBancoRepository(app.cache.SesionCache appConfig, app.cobranzas.BancoRepository environment) {
    // The constructor takes the app.cobranzas repository first and the session cache second, the
    // reverse of the parameter list.
    return new com.fenmelor.pic.data.cobranzas.repositories.BancoRepository(environment, appConfig);
  }

  @Provides
  public app.quarinia.PrefilterDao provideBbRepository() {
    return new app.quarinia.PrefilterDao();
  }

  @Provides
  public app.features.FirebaseStore provideBdHelper(android.content.Context context) {
    return new app.features.FirebaseStore();
  }

  @Provides
  @Singleton
  public com.fenmelor.pic.data.bees.BeesClientSource provideBeesClientRepository(bees.client.store.ApiSettings apiSettings) {
    // One BeesClientRepository per component, holding the ApiSettings created for it. ApiSettings
    // is unscoped, so other consumers get separate instances.
    return new com.fenmelor.pic.data.bees.BeesClientRepository(apiSettings);
  }

  @Provides
  public com.fenmelor.pic.domain.bees.BeesDigitalizationUseCase provideBeesDigitalizationUseCase(com.fenmelor.pic.data.bees.BeesMonthlyDataSource paramBeesMonthlyDataSource, com.fenmelor.pic.data.orderSource.OrderSourceStore paramOrderSourceStore, app.repository.ClientRepository paramClientRepository, app.repository.VisitRepository paramVisitRepository, app.repository.SessionState paramSessionState) {
    return new com.fenmelor.pic.domain.bees.BeesDigitalizationUseCase(paramBeesMonthlyDataSource, paramOrderSourceStore, paramClientRepository, paramVisitRepository, paramSessionState);
  }

  @Provides
  @Singleton
  public com.fenmelor.pic.data.bees.BeesMonthlyDataSource provideBeesMonthlyRepository(com.fenmelor.pic.services.AxPicServiceDPlus paramAxPicServiceDPlus, com.fenmelor.pic.data.bees.BeesClientSource paramBeesClientSource, app.repository.ClientRepository paramClientRepository, app.repository.SessionState paramSessionState, com.fenmelor.pic.util.ResponseBodyConverter paramResponseBodyConverter) {
    // BeesClientSource is @Singleton, so this repository shares the same BeesClientRepository with
    // every other consumer of that type.
    return new com.fenmelor.pic.data.bees.BeesMonthlyRepository(paramAxPicServiceDPlus, paramBeesClientSource, paramClientRepository, paramSessionState, paramResponseBodyConverter);
  }

  @Provides
  public com.fenmelor.pic.domain.bees.BeesPedidosClientUseCase provideBeesPedidosClientUseCase(com.fenmelor.pic.data.bees.BeesPedidosSource beesClient, app.repository.ArticleRepository order, app.repository.OrderRepository target, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSource, app.repository.ClientRepository client) {
    return new com.fenmelor.pic.domain.bees.BeesPedidosClientUseCase(beesClient, order, target, orderSource, client);
  }

  @Provides
  @Singleton
  public com.fenmelor.pic.data.bees.BeesPedidosSource provideBeesPedidosRepository(com.fenmelor.pic.services.AxPicServiceDPlus axPicServiceDPlus) {
    return new com.fenmelor.pic.data.bees.BeesPedidosRepository(axPicServiceDPlus);
  }

  @Provides
  public com.fenmelor.pic.model.db.dao.billingdeliverydocument.BillingDocumentDAO provideBillingDocumentDao() {
    return new com.fenmelor.pic.model.db.dao.billingdeliverydocument.BillingDocumentDAO();
  }

  @Provides
  public app.brand.storage.BrandCoverageVolumeClientDataSource provideBrandCoverageVolumeClientDao() {
    return new app.brand.storage.BrandCoverageVolumeClientDataSource();
  }

  @Provides
  public app.brand.storage.BrandDataSource provideBrandDao() {
    return new app.brand.storage.BrandDataSource();
  }

  @Provides
  @Singleton
  public com.fenmelor.pic.data.brand.BrandDataSource provideBrandRepository(com.fenmelor.pic.services.AxPicServiceDPlus service, com.fenmelor.pic.util.ResponseBodyConverter sessionHelper, app.brand.storage.BrandDataSource localConfigSource) {
    // The constructor takes the local source second and the converter third, not in parameter
    // order.
    return new com.fenmelor.pic.data.brand.BrandRepository(service, localConfigSource, sessionHelper);
  }

  @Provides
  public app.garnetor.data.BusinessUnitClientDao provideBusinessUnitClientDao() {
    return new app.garnetor.data.BusinessUnitClientDao();
  }

  @Provides
  public com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitClientRepository provideBusinessUnitClientRepository(com.fenmelor.pic.services.AxPicServiceDPlus plusService, app.garnetor.data.BusinessUnitClientDao cache) {
    return new com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitClientRepository(plusService, cache);
  }

  @Provides
  public app.garnetor.data.BusinessUnitDao provideBusinessUnitDao() {
    return new app.garnetor.data.BusinessUnitDao();
  }

  @Provides
  public com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository provideBusinessUnitRepository(com.fenmelor.pic.services.AxPicServiceDPlus service, com.fenmelor.pic.util.ResponseBodyConverter preferences, app.garnetor.data.BusinessUnitDao sessionStore) {
    // The constructor takes the DAO second and the converter third.
    return new com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository(service, sessionStore, preferences);
  }

  @Provides
  public app.garnetor.data.BusinessUnitSourceClientDao provideBusinessUnitSourceClientDao() {
    return new app.garnetor.data.BusinessUnitSourceClientDao();
  }

  @Provides
  public com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository provideBusinessUnitSourceClientRepository(com.fenmelor.pic.services.AxPicServiceDPlus plusService, app.garnetor.data.BusinessUnitSourceClientDao dataRepository) {
    return new com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository(plusService, dataRepository);
  }

  /**
   * ClienteRepositoryImpl and com.fenmelor.pic.data.repositories.AnswerRepository are requested
   * here as concrete classes, which are keys of their own. provideClientRepository and
   * provideAnswerRepository bind only the app.repository types, so they do not supply these two
   * arguments.
   */
  @Provides
  public com.fenmelor.pic.domain.dorvetia.CRUDDorveTiaUseCase provideCRUDDorveTiaUseCase(app.scouting.DorveTiaRepository dorveTiaRepository, com.fenmelor.pic.data.repositories.ClienteRepositoryImpl repository, com.fenmelor.pic.data.repositories.AnswerRepository answerRepository, app.cache.SyncManager syncManager, app.cache.SesionCache sesionCache) {
    return new com.fenmelor.pic.domain.dorvetia.CRUDDorveTiaUseCase(dorveTiaRepository, repository, answerRepository, syncManager, sesionCache);
  }

  @Provides
  public com.fenmelor.pic.domain.RateMyAppSurveyUseCase provideCacheBoundUseCase(app.cache.SesionCache source) {
    return new com.fenmelor.pic.domain.RateMyAppSurveyUseCase(source);
  }

  @Provides
  public app.calretix.CalreTixDao provideCalreTixDao() {
    return new app.calretix.CalreTixDao();
  }

  @Provides
  @Singleton
  public app.calretix.CalreTixRepository provideCalreTixRepository(com.fenmelor.pic.services.AxPicServiceDPlus plusService, app.calretix.CalreTixDao sessionStore, com.fenmelor.pic.services.AxPicService axPicService) {
    return new app.calretix.CalreTixRepositoryImpl(plusService, sessionStore, axPicService);
  }

  @Provides
  public com.fenmelor.pic.update.calretix.CalreTixDownloader provideCalreTixUpdater(app.calretix.CalreTixRepository calreTixRepository, app.cache.SyncManager syncManager, updater.UpdaterUtils updaterUtils, app.cache.SesionCache sesionCache) {
    return new com.fenmelor.pic.update.calretix.CalreTixUpdater(calreTixRepository, syncManager, updaterUtils, sesionCache);
  }

  @Provides
  public rewards.RewardCampaignGroupDao provideCampaignGroupDao() {
    return new rewards.RewardCampaignGroupDao();
  }

  @Provides
  @Singleton
  public app.rewards.repository.CampaignGroupRepository provideCampaignGroupRepository(com.fenmelor.pic.services.AxPicServiceRewards rewardsService, rewards.RewardCampaignGroupDao rewardCampaignGroupDao) {
    return new app.rewards.repository.CampaignGroupRepositoryImpl(rewardsService, rewardCampaignGroupDao);
  }

  @Provides
  @Singleton
  public app.rewards.repository.CampaignRepository provideCampaignRepository(rewards.RewardCampaignDao arg) {
    return new app.rewards.repository.CampaignRepositoryImpl(arg);
  }

  /**
   * app.ralravik.RalraVikRepository is a different key from
   * app.ralravik.repository.RalraVikRepository, the type that AddOrderUseCase, MainUseCase and the
   * other use cases take. This method supplies only the former.
   */
  @Provides
  public app.ralravik.RalraVikRepository provideCategoryDAO() {
    return new app.ralravik.RalraVikRepository();
  }

  @Provides
  @Singleton
  public app.census.CensorResetter provideCensorResetter(app.dao.SinCensarDao articleStore) {
    // SinCensarDao is unscoped, so this singleton keeps its own DAO, separate from the one given
    // to NotVendorSurveyRepository.
    return new app.census.CensorResetImpl(articleStore);
  }

  @Provides
  public app.repository.ClientRepository provideClientRepository(app.cache.SesionCache settings, app.repository.ZoneRepository repository, app.repository.VisitRepository mapper, app.repository.OrderRepository formatter, app.dao.ClientRepository data) {
    // The app.dao.ClientRepository argument and the returned app.repository.ClientRepository share
    // a simple name but are different keys, so this binding does not depend on itself. It is
    // unscoped, so each consumer of app.repository.ClientRepository gets a new
    // ClienteRepositoryImpl. A @Singleton that takes one, such as SessionState or
    // BeesMonthlyDataSource, keeps its copy for the component's life. The constructor takes the
    // DAO first and the session cache last, unlike the parameter list.
    return new com.fenmelor.pic.data.repositories.ClienteRepositoryImpl(data, repository, mapper, formatter, settings);
  }

  @Provides
  public app.dao.ClientRouteDataSource provideClientRouteDao() {
    return new app.dao.ClientRouteDataSource();
  }

  @Provides
  @Singleton
  public app.repository.ClientRouteRepository provideClientRouteRepository(com.fenmelor.pic.services.AxPicServiceDPlus plusService, app.dao.ClientRouteDataSource apiService) {
    return new com.fenmelor.pic.data.repositories.ClientRouteRepositoryImpl(plusService, apiService);
  }

  @Provides
  public com.fenmelor.pic.update.client.ClientDownloader provideClientUpdater(app.repository.LoginRepository loginRepository, app.repository.ClientRepository clientRepository, app.repository.SessionState sessionState, app.cache.SyncManager syncManager, resources.StringProvider stringProvider, updater.UpdaterUtils updaterUtils, com.fenmelor.pic.services.AxPicServicePed360 ped360, com.fenmelor.pic.services.AxPicServiceTracy tracy) {
    return new com.fenmelor.pic.update.client.ClientUpdater(loginRepository, clientRepository, sessionState, syncManager, updaterUtils, ped360, tracy);
  }

  @Provides
  public app.dao.VisitDayRepository provideClienteDiaVisitaDAO() {
    return new app.dao.VisitDayRepository();
  }

  @Provides
  @Singleton
  public app.repository.VisitRepository provideClienteRepository(app.dao.ClientRepository clientDao, app.dao.VisitDayRepository visitDayRepository) {
    // VisitDayRepository is unscoped, so this singleton and NotVendorScheduledClientsRepository
    // each hold a different instance.
    return new com.fenmelor.pic.data.repositories.ClienteVisitaRepositoryImpl(clientDao, visitDayRepository);
  }

  /**
   * ClienteRepositoryImpl is requested as a concrete class, a different key from
   * app.repository.ClientRepository, so provideClientRepository does not supply it. Each of the
   * fourteen dependencies is matched by type, and the constructor takes them in the same order as
   * listed.
   */
  @Provides
  public com.fenmelor.pic.domain.ClientsListUseCase provideClientsListUseCase(com.fenmelor.pic.data.repositories.ClienteRepositoryImpl customersRepository, com.fenmelor.pic.data.repositories.PedidosRepository pedidosRepository, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSource, app.repository.SessionState pedidosService, app.repository.LoginRepository productsRepository, app.orderdiscount2.OrderItemDiscountRepository orderRepository, app.ralravik.repository.RalraVikRepository orderMapper, app.combo2.ComboItemOrderItemDataSource productsSource, app.warehouse.service.WarehouseClientRepository inventoryRepository, schedulevisit.data.ScheduleVisitRepository tracyRepository, app.repository.SettingRepository clientsSource, app.cache.PedidoController userPreferences, app.cache.SyncManager settingsProvider, app.cache.SesionCache appConfig) {
    return new com.fenmelor.pic.domain.ClientsListUseCase(customersRepository, pedidosRepository, orderSource, pedidosService, productsRepository, orderRepository, orderMapper, productsSource, inventoryRepository, tracyRepository, clientsSource, userPreferences, settingsProvider, appConfig);
  }

  @Provides
  public com.fenmelor.pic.domain.ClientsMapUseCase provideClientsMapUseCase(app.zonemap.ZoneMapService zoneMapService) {
    return new com.fenmelor.pic.domain.ClientsMapUseCase(zoneMapService);
  }

  @Provides
  public app.cache.SyncManager provideClientsResponseMapper(app.repository.ClientRepository clientRepository, app.repository.VisitRepository visitRepository, app.repository.ArticleRepository articleRepository, app.repository.OrderRepository orderRepository, app.calretix.CalreTixRepository calreTixRepository, app.repository.SessionState sessionState) {
    // Unscoped, so each consumer gets a separate SyncManager. VisitRepository, ArticleRepository,
    // CalreTixRepository and SessionState come from @Singleton bindings and are shared by every
    // SyncManager. ClientRepository is new for each one.
    return new app.cache.SyncManager(clientRepository, visitRepository, articleRepository, orderRepository, calreTixRepository, sessionState);
  }

  @Provides
  public com.fenmelor.pic.domain.CoberturasPDVAvanceDailyUseCase provideCoberturasPDVAvanceDailyUseCase(com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository groupProductRepository, app.garnetor.data.GroupProductIPClienteRepository groupProductIPClienteRepository, app.repository.ClientRepository clientRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository groupProductCoberturaRepository) {
    return new com.fenmelor.pic.domain.CoberturasPDVAvanceDailyUseCase(groupProductRepository, groupProductIPClienteRepository, clientRepository, groupProductCoberturaRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.CoberturasPDVAvanceMonthlyUseCase provideCoberturasPDVAvanceMonthlyUseCase(com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository groupProductRepository, app.garnetor.data.GroupProductIPClienteRepository groupProductIPClienteRepository, app.repository.ClientRepository clientRepository) {
    return new com.fenmelor.pic.domain.CoberturasPDVAvanceMonthlyUseCase(groupProductRepository, groupProductIPClienteRepository, clientRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.CobranzasAnularCobranzasPDVUseCase provideCobranzasAnularCobranzasPDVUseCase(app.data.dao.ReciboDao collectionsRepository, app.cache.SesionCache appConfig) {
    return new com.fenmelor.pic.domain.CobranzasAnularCobranzasPDVUseCase(collectionsRepository, appConfig);
  }

  @Provides
  public com.fenmelor.pic.domain.CobranzasEmpresaListUseCase provideCobranzasEmpresaListUseCase(app.data.dao.ReciboDao reciboDao, app.data.dao.FacturaDao facturaDao, app.cache.SesionCache sesionCache, app.repository.SessionState sessionState) {
    return new com.fenmelor.pic.domain.CobranzasEmpresaListUseCase(reciboDao, facturaDao, sesionCache, sessionState);
  }

  @Provides
  public com.fenmelor.pic.domain.CobranzasFacturasPDVUseCase provideCobranzasFacturasPDVUseCase(app.data.dao.FacturaDao facturaDao, app.data.dao.ReciboDao reciboDao, app.cache.SesionCache sesionCache, app.repository.SessionState sessionState) {
    return new com.fenmelor.pic.domain.CobranzasFacturasPDVUseCase(facturaDao, reciboDao, sesionCache, sessionState);
  }

  @Provides
  public com.fenmelor.pic.domain.CobranzasPagoComprobanteUseCase provideCobranzasPagoComprobanteUseCase(app.data.dao.BancoDao bancoDao, app.data.dao.ReciboDao reciboDao, app.data.dao.ValorDao valorDao) {
    return new com.fenmelor.pic.domain.CobranzasPagoComprobanteUseCase(bancoDao, reciboDao, valorDao);
  }

  @Provides
  public com.fenmelor.pic.domain.CobranzasReciboUseCase provideCobranzasReciboUseCase(app.data.dao.ReciboDao reciboDao) {
    return new com.fenmelor.pic.domain.CobranzasReciboUseCase(reciboDao);
  }

  @Provides
  public com.fenmelor.pic.domain.CobranzasReportesReciboPreviewUseCase provideCobranzasReportesReciboPreviewUseCase(app.data.dao.FacturaDao reportRecordRepository, app.data.dao.ReciboDao reportQueryRepository, app.cache.SesionCache userSession, app.data.dao.ValorDao reportFormatter, app.repository.SessionState collectionRepository) {
    return new com.fenmelor.pic.domain.CobranzasReportesReciboPreviewUseCase(reportRecordRepository, reportQueryRepository, userSession, reportFormatter, collectionRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.CobranzasReportesUseCase provideCobranzasReportesUseCase(app.data.dao.ReciboDao reportQueryRepository, app.cache.SesionCache userSession, app.data.dao.FacturaDao reportRecordRepository, app.data.dao.ValorDao reportFormatter, app.repository.SessionState collectionRepository) {
    return new com.fenmelor.pic.domain.CobranzasReportesUseCase(reportQueryRepository, userSession, reportRecordRepository, reportFormatter, collectionRepository);
  }

  @Provides
  public app.data.dao.ValorDao provideCobranzasRepository(app.cache.SesionCache paramSesionCache, com.fenmelor.pic.services.AxPicService paramAxPicService, app.cobranzas.ValorRepository paramValorRepository) {
    // The constructor takes the ValorRepository first and the session cache second.
    return new com.fenmelor.pic.data.cobranzas.repositories.ValorRepository(paramValorRepository, paramSesionCache);
  }

  @Provides
  @Singleton
  public combo.alcance.ComboAlcanceCache provideComboAlcanceCache(app.db.combo.ComboAlcanceTableCleaner source) {
    return new combo.alcance.ComboAlcanceCacheImpl(source);
  }

  @Provides
  public app.db.combo.ComboAlcanceTableCleaner provideComboAlcanceDao() {
    return new app.db.combo.ComboAlcanceTableCleaner();
  }

  @Provides
  public combocomponente.ComboComponenteRepository provideComboComponenteRepository(app.db.combo.ComboComponenteTableCleaner provider) {
    return new combocomponente.ComboComponenteRepository(provider);
  }

  @Provides
  public app.db.combo.ComboComponenteTableCleaner provideComboComponenteTableCleaner() {
    return new app.db.combo.ComboComponenteTableCleaner();
  }

  @Provides
  public app.db.combo.ComboItemPedidoItemDao provideComboItemOrderItemDAO() {
    return new app.db.combo.ComboItemPedidoItemDao();
  }

  @Provides
  @Singleton
  public app.combo2.ComboItemOrderItemDataSource provideComboItemOrderItemRepository(app.db.combo.ComboItemPedidoItemDao source) {
    // Being @Singleton, this keeps the single ComboItemPedidoItemDao made for it for the
    // component's life.
    return new app.combo2.ComboItemOrderItemDataSourceImpl(source);
  }

  @Provides
  public com.fenmelor.pic.domain.orders.ComboListLoadOrdersUseCase provideComboListLoadOrdersUseCase(app.repository.ArticleRepository articleRepository) {
    return new com.fenmelor.pic.domain.orders.ComboListLoadOrdersUseCase(articleRepository);
  }

  @Provides
  public com.fenmelor.pic.update.coveragebybrand.CoverageByBrandDownloader provideCoverageByBrandUpdater(com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository brandApi, com.fenmelor.pic.data.brand.BrandDataSource brandLocalSource, com.fenmelor.pic.data.brand.BrandCoverageVolumeClientDataSource brandRepository, updater.UpdaterUtils sessionStore) {
    // The parameter is com.fenmelor.pic.data.brand.BrandCoverageVolumeClientDataSource.
    // provideBrandCoverageVolumeClientDao binds
    // app.brand.storage.BrandCoverageVolumeClientDataSource, a different key, so it does not
    // supply this argument.
    return new com.fenmelor.pic.update.coveragebybrand.CoverageByBrandUpdater(brandApi, brandLocalSource, brandRepository, sessionStore);
  }

  @Provides
  public com.fenmelor.pic.update.coverage.CoverageDownloader provideCoverageNoSellerUpdater(com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository brandRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository coverageRepository, app.garnetor.data.GroupProductIPClienteRepository storeRepository, app.focos.repository.FocoSyncRepository coverageApi, app.focos.repository.GroupProductFocoRepository productApi, app.focos.repository.GroupProductIPClientFocoRepository stockApi, app.garnetor.data.GroupProductVolumenDao zoneRepository, app.garnetor.data.GroupProductSourceEntityRepository channelRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository routeRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository sessionRepository, com.fenmelor.pic.services.AxPicServiceDPlus dPlusService, updater.UpdaterUtils clock) {
    // storeRepository goes first here, ahead of brandRepository and coverageRepository; the rest
    // follow parameter order.
    return new com.fenmelor.pic.update.coverage.CoverageNoSellerUpdater(storeRepository, brandRepository, coverageRepository, coverageApi, productApi, stockApi, zoneRepository, channelRepository, routeRepository, sessionRepository, dPlusService, clock);
  }

  @Provides
  public com.fenmelor.pic.update.coverage.CoverageRefresher provideCoverageRefresher(app.garnetor.data.GroupProductIPClienteRepository ipClienteRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository groupProductRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository coberturaRepository, app.focos.repository.FocoSyncRepository focoSyncRepository, app.focos.repository.GroupProductFocoRepository focoRepository, app.focos.repository.GroupProductIPClientFocoRepository ipClientFocoRepository, app.garnetor.data.GroupProductVolumenDao volumenRepository, app.garnetor.data.GroupProductSourceEntityRepository source, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository sourceRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository articleRepository, com.fenmelor.pic.services.AxPicServiceDPlus axPicServiceDPlus, updater.UpdaterUtils updaterUtils) {
    return new com.fenmelor.pic.update.coverage.CoverageUpdater(ipClienteRepository, groupProductRepository, coberturaRepository, focoSyncRepository, focoRepository, ipClientFocoRepository, volumenRepository, source, sourceRepository, articleRepository, axPicServiceDPlus, updaterUtils);
  }

  @Provides
  @Singleton
  public app.repository.Refreshable provideCoverageRepository(com.fenmelor.pic.services.AxPicServiceDPlus service, app.reports.AppPreferences orderCache, com.fenmelor.pic.util.ResponseBodyConverter sessionHelper) {
    // Bound under app.repository.Refreshable; the constructor takes the service, then the
    // preferences, then the converter.
    return new com.fenmelor.pic.data.repositories.CommercialStructureRepository(service, orderCache, sessionHelper);
  }

  @Provides
  public app.cobranzas.CuentaCorrienteRepository provideCtcCteDAO() {
    return new app.cobranzas.CuentaCorrienteRepository();
  }

  @Provides
  public app.data.dao.AppDao provideCtcCteRepository(app.cache.SesionCache sesionCache, app.cobranzas.CuentaCorrienteRepository cuentaCorrienteRepository) {
    // Constructor order is the app.cobranzas repository, then the session cache.
    return new com.fenmelor.pic.data.cobranzas.repositories.CtaCteRepository(cuentaCorrienteRepository, sesionCache);
  }

  @Provides
  public com.fenmelor.pic.domain.DetailsOrdersByClientUseCase provideDetailsOrdersByClientUseCase(app.repository.OrderRepository operationRepository, app.repository.ClientRepository clientRepository, app.cache.SesionCache sessionStore, app.cache.PedidoController userRepository, app.orderdiscount2.OrderItemDiscountRepository orderRepository, app.ralravik.repository.RalraVikRepository historyRepository, app.combo2.ComboItemOrderItemDataSource detailsRepository, app.cache.SyncManager orderSourceRepository) {
    return new com.fenmelor.pic.domain.DetailsOrdersByClientUseCase(operationRepository, clientRepository, sessionStore, userRepository, orderRepository, historyRepository, detailsRepository, orderSourceRepository);
  }

  @Provides
  public app.discount.DiscountDbHelper provideDiscountDao() {
    return new app.discount.DiscountDbHelper();
  }

  @Provides
  public app.dao.DorroDorDao provideDorroDorDAO() {
    return new app.dao.DorroDorDao();
  }

  @Provides
  @Singleton
  public app.dorrodor.DorroDorStore provideDorroDorRepository(app.dao.DorroDorDao paramDorroDorDao) {
    // The DorroDorDao kept by this singleton is a different instance from the one
    // NotVendorSurveyRepository receives, because provideDorroDorDAO is unscoped.
    return new app.dorrodor.DorroDorCleaner(paramDorroDorDao);
  }

  @Provides
  public app.dorvetia.DorveTiaDao provideDorveTiaDao() {
    return new app.dorvetia.DorveTiaDao();
  }

  /**
   * com.fenmelor.pic.data.repositories.AnswerRepository is a different key from
   * app.repository.AnswerRepository. The singleton built in provideAnswerRepository is therefore
   * not what this parameter receives.
   */
  @Provides
  public com.fenmelor.pic.domain.dorvetia.DorveTiaUseCase provideDorveTiaUseCase(app.scouting.DorveTiaRepository dorveTiaRepository, com.fenmelor.pic.data.repositories.AnswerRepository answerRepository) {
    return new com.fenmelor.pic.domain.dorvetia.DorveTiaUseCase(dorveTiaRepository, answerRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.DownloadImagesUseCase provideDownloadImagesUseCase(app.repository.ClientRepository orderRepository, app.repository.VisitRepository imageRepository) {
    return new com.fenmelor.pic.domain.DownloadImagesUseCase(orderRepository, imageRepository);
  }

  @Provides
  public app.dao.EmployeeRoleDao provideEmployeeRoleDao() {
    return new app.dao.EmployeeRoleDao();
  }

  @Provides
  @Singleton
  public app.repository.EmployeeRoleRepository provideEmployeeRoleRepository(com.fenmelor.pic.services.AxumAccountsServiceLogin loginService, app.dao.EmployeeRoleDao employeeRoleDao) {
    return new com.fenmelor.pic.data.repositories.EmployeeRoleRepository(loginService, employeeRoleDao);
  }

  @Provides
  public app.data.dao.FacturaDao provideFacturaDao(app.cache.SesionCache first, app.cobranzas.FacturaRepository second) {
    // The constructor takes the second parameter first; the names do not match the order of use.
    return new com.fenmelor.pic.data.cobranzas.repositories.FacturaRepository(second, first);
  }

  @Provides
  public app.cobranzas.FacturaRepository provideFacturaRepository() {
    return new app.cobranzas.FacturaRepository();
  }

  @Provides
  public app.analytics.FirebaseAnalyticsEventSender provideFirebaseAnalyticsEventSender() {
    return new app.analytics.FirebaseAnalyticsEventSender();
  }

  @Provides
  public com.fenmelor.pic.services.firebaseMessagingService.handlers.firebaseNotification.FirebaseLostNotificationsHandler provideFirebaseLostNotificationsHandler(notifications.FirebaseNotificationBuilder notificationBuilder, app.analytics.FirebaseAnalyticsEventSender analyticsEventSender, com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebasePed360CommandHandler ped360Handler, com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningUpdatedNotification planningNotification, app.repository.ItemSyncRepository itemSyncRepository) {
    // FirebaseAnalyticsEventSender is unscoped, so this handler and the
    // FirebasePed360CommandHandler passed to it each hold a different sender instance.
    return new com.fenmelor.pic.services.firebaseMessagingService.handlers.firebaseNotification.FirebaseLostNotificationsHandler(notificationBuilder, analyticsEventSender, ped360Handler, planningNotification, itemSyncRepository);
  }

  @Provides
  public com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebaseCommandHandler provideFirebaseMessagingHandler(android.content.Context context) {
    return new com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebaseCommandHandler(context);
  }

  @Provides
  public notifications.FirebaseNotificationBuilder provideFirebaseNotificationBuilder(android.content.Context context) {
    return new notifications.FirebaseNotificationBuilder(context);
  }

  @Provides
  public com.fenmelor.pic.services.firebaseMessagingService.FirebaseNotificationDecider provideFirebaseNotificationDecider(com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebaseCommandHandler handler, com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebasePed360CommandHandler pedCommandHandler, com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebaseNotificationHandler planningHandler, com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningNotifier planningNotifier) {
    return new com.fenmelor.pic.services.firebaseMessagingService.FirebaseNotificationDecider(handler, pedCommandHandler, planningHandler, planningNotifier);
  }

  @Provides
  @Singleton
  public com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebaseNotificationHandler provideFirebaseNotificationHandler(com.fenmelor.pic.domain.FirebaseNotificationUseCase notificationUseCase) {
    // As a singleton, this handler holds the single FirebaseNotificationUseCase made for it, and
    // through that one FirebaseLostNotificationsHandler, FirebaseNotificationBuilder and
    // FirebaseAnalyticsEventSender. Any other consumer of FirebaseNotificationUseCase gets a
    // separate chain.
    return new com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebaseNotificationHandler(notificationUseCase);
  }

  @Provides
  public com.fenmelor.pic.domain.FirebaseNotificationUseCase provideFirebaseNotificationUseCase(app.repository.ItemSyncRepository service, notifications.FirebaseNotificationBuilder repository, com.fenmelor.pic.services.firebaseMessagingService.handlers.firebaseNotification.FirebaseLostNotificationsHandler lostNotificationsHandler, app.analytics.FirebaseAnalyticsEventSender dataSource, android.content.Context context, com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningUpdatedNotification planningNotification) {
    // ItemSyncRepository is @Singleton, so this use case and the FirebaseLostNotificationsHandler
    // it receives share one NotificationsRepository. FirebaseNotificationBuilder and
    // FirebaseAnalyticsEventSender are unscoped, so each of the two gets its own.
    return new com.fenmelor.pic.domain.FirebaseNotificationUseCase(service, repository, lostNotificationsHandler, dataSource, context, planningNotification);
  }

  @Provides
  public com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebasePed360CommandHandler provideFirebasePed360CommandHandler(app.analytics.FirebaseAnalyticsEventSender dataSource) {
    return new com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebasePed360CommandHandler(dataSource);
  }

  @Provides
  public app.focos.repository.FocoSyncRepository provideFocoRepository(com.fenmelor.pic.services.AxPicServiceDPlus paramAxPicServiceDPlus, com.fenmelor.pic.util.ResponseBodyConverter paramResponseBodyConverter, app.data.focos.FocoRepository paramFocoRepository2) {
    // The app.data.focos repository goes second and the converter last.
    return new com.fenmelor.pic.data.cmqaxum2.repositories.foco.FocoRepository(paramAxPicServiceDPlus, paramFocoRepository2, paramResponseBodyConverter);
  }

  @Provides
  public com.fenmelor.pic.domain.focos.FocosUseCase provideFocosUseCase(app.focos.repository.FocoSyncRepository focoSyncRepository, app.focos.repository.GroupProductIPClientFocoRepository groupProductIPClientFocoRepository, app.focos.repository.GroupProductFocoRepository groupProductFocoRepository, app.repository.ClientRepository clientRepository) {
    return new com.fenmelor.pic.domain.focos.FocosUseCase(focoSyncRepository, groupProductIPClientFocoRepository, groupProductFocoRepository, clientRepository);
  }

  @Provides
  @Singleton
  public app.zonemap.ZoneMapService provideGaltaRenRepository(app.cache.SesionCache sesionCache, galtaren.GaltaRenRepository galtaRenRepository) {
    // galtaren.GaltaRenRepository and app.galtaren.GaltaRenRepository are different keys. The
    // constructor takes the wrapped repository first and the session cache second.
    return new app.galtaren.GaltaRenRepository(galtaRenRepository, sesionCache);
  }

  @Provides
  @Singleton
  public app.garnetor.repository.CampaignGroupDataSource provideGarneTorCampaignGroupRepository(app.garnetor.GarneTorCampaignGroupStore sessionStore, com.fenmelor.pic.services.AxPicServiceGarneTorTarget resumeTarget) {
    // The constructor takes the target service first and the store second.
    return new app.garnetor.repository.CampaignGroupRepository(resumeTarget, sessionStore);
  }

  @Provides
  public app.garnetor.GarneTorCampaignGroupStore provideGarneTorCampaignGroupStore() {
    return new app.garnetor.GarneTorCampaignGroupStore();
  }

  @Provides
  public app.garnetor.GarneTorCampaignStore provideGarneTorCampaignStore() {
    return new app.garnetor.GarneTorCampaignStore();
  }

  @Provides
  @Singleton
  public app.garnetor.repository.ProgressDataSource provideGarneTorProgressRepository(app.garnetor.GarneTorProgressStore paramGarneTorProgressStore, com.fenmelor.pic.services.AxPicServiceGarneTorTarget paramAxPicServiceGarneTorTarget) {
    // The constructor takes the target service first and the store second.
    return new app.garnetor.repository.ProgressRepository(paramAxPicServiceGarneTorTarget, paramGarneTorProgressStore);
  }

  @Provides
  public app.garnetor.GarneTorProgressStore provideGarneTorProgressStore() {
    return new app.garnetor.GarneTorProgressStore();
  }

  @Provides
  @Singleton
  public app.garnetor.repository.SalaryDataSource provideGarneTorTargetSalaryRepository(com.fenmelor.pic.services.AxPicServiceGarneTorTarget target, app.garnetor.GarneTorTargetSalaryStore resumeStore) {
    return new app.garnetor.repository.SalaryRepository(target, resumeStore);
  }

  @Provides
  public app.garnetor.GarneTorTargetSalaryStore provideGarneTorTargetSalaryStore() {
    return new app.garnetor.GarneTorTargetSalaryStore();
  }

  @Provides
  public com.fenmelor.pic.update.dailyresumetarget.GarneTorTargetDownloader provideGarneTorTargetUpdater(app.garnetor.repository.CampaignGroupDataSource first, app.garnetor.repository.CampaignDataSource second, app.garnetor.repository.ProgressDataSource third, app.garnetor.repository.SalaryDataSource fourth, updater.UpdaterUtils fifth) {
    return new com.fenmelor.pic.update.dailyresumetarget.GarneTorTargetUpdater(first, second, third, fourth, fifth);
  }

  @Provides
  public com.fenmelor.pic.domain.GetAvanceGeneralDailyUseCase provideGetAvanceGeneralDailyUseCase(app.garnetor.data.GroupProductVolumenDao volumenRepository, app.repository.OrderRepository orderRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository coberturaRepository, app.repository.ClientRepository clientRepository, app.garnetor.data.GroupProductIPClienteRepository ipClienteRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository groupProductArticleRepository, app.repository.ArticleRepository articleRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository groupProductRepository, app.cache.SesionCache sesionCache, app.focos.repository.FocoSyncRepository focoSyncRepository, com.fenmelor.pic.domain.GetLorreBexDailyUseCase volumeDailyUseCase) {
    return new com.fenmelor.pic.domain.GetAvanceGeneralDailyUseCase(volumenRepository, orderRepository, coberturaRepository, clientRepository, ipClienteRepository, groupProductArticleRepository, articleRepository, groupProductRepository, sesionCache, focoSyncRepository, volumeDailyUseCase);
  }

  @Provides
  public com.fenmelor.pic.domain.GetAvanceGeneralMonthlyUseCase provideGetAvanceGeneralMonthlyUseCase(com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductVolumenRepository groupProductVolumenRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository groupProductCoberturaRepository, app.reports.AppPreferences appPreferences, app.focos.repository.FocoSyncRepository focoSyncRepository) {
    return new com.fenmelor.pic.domain.GetAvanceGeneralMonthlyUseCase(groupProductVolumenRepository, groupProductCoberturaRepository, appPreferences, focoSyncRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.focos.GetBrisaVikUseCase provideGetBrisaVikUseCase(app.focos.repository.FocoSyncRepository focosRepository, app.focos.repository.GroupProductFocoRepository focosQueries, app.focos.repository.GroupProductIPClientFocoRepository focosSource, app.repository.OrderRepository avanceRepository, app.repository.ArticleRepository syncRepository, app.repository.ClientRepository focosGateway) {
    return new com.fenmelor.pic.domain.focos.GetBrisaVikUseCase(focosRepository, focosQueries, focosSource, avanceRepository, syncRepository, focosGateway);
  }

  @Provides
  public com.fenmelor.pic.domain.GetCoberturasNoManualUseCase provideGetCoberturasNoManualUseCase(com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository coberturaRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository coberturaFilter, app.garnetor.data.GroupProductIPClienteRepository coberturaSorter, app.repository.ClientRepository orderRepository) {
    return new com.fenmelor.pic.domain.GetCoberturasNoManualUseCase(coberturaRepository, coberturaFilter, coberturaSorter, orderRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.GetLorreBexDailyUseCase provideGetLorreBexDailyUseCase(com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository groupProductRepository, app.repository.OrderRepository orderRepository, app.garnetor.data.GroupProductVolumenDao groupProductVolumenRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository groupProductArticleRepository) {
    // The constructor takes the article repository before the volume DAO, the reverse of the
    // parameter list.
    return new com.fenmelor.pic.domain.GetLorreBexDailyUseCase(groupProductRepository, orderRepository, groupProductArticleRepository, groupProductVolumenRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.GetLorreBexMonthlyMoneyUseCase provideGetLorreBexMonthlyMoneyUseCase(com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository groupProductRepository, app.garnetor.data.GroupProductVolumenDao groupProductVolumenRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository groupProductSourceRepository) {
    return new com.fenmelor.pic.domain.GetLorreBexMonthlyMoneyUseCase(groupProductRepository, groupProductVolumenRepository, groupProductSourceRepository);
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
  public com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository provideGroupProductArticuloRepository(app.cache.SesionCache sesionCache, app.garnetor.data.GroupProductArticuloDao groupProductArticuloDao) {
    return new com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository(groupProductArticuloDao);
  }

  @Provides
  public app.garnetor.data.GroupProductClientDao provideGroupProductClientDao() {
    return new app.garnetor.data.GroupProductClientDao();
  }

  @Provides
  public com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductClientRepository provideGroupProductClientRepository(com.fenmelor.pic.services.AxPicServiceDPlus axPicServiceDPlus, com.fenmelor.pic.util.ResponseBodyConverter responseBodyConverter, app.garnetor.data.GroupProductClientDao groupProductClientDao) {
    return new com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductClientRepository(axPicServiceDPlus, groupProductClientDao, responseBodyConverter);
  }

  @Provides
  public app.garnetor.data.GroupProductCoberturaDao provideGroupProductCoberturaDao() {
    return new app.garnetor.data.GroupProductCoberturaDao();
  }

  @Provides
  public com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository provideGroupProductCoberturaRepository(com.fenmelor.pic.services.AxPicServiceDPlus service, com.fenmelor.pic.util.ResponseBodyConverter util, app.garnetor.data.GroupProductCoberturaDao dataSource) {
    // The constructor takes the DAO first, then the service, then the converter.
    return new com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository(dataSource, service, util);
  }

  @Provides
  public app.focos.repository.GroupProductFocoRepository provideGroupProductFocoRepository(com.fenmelor.pic.services.AxPicService axPicService, com.fenmelor.pic.model.db.dao.cmqaxum2.foco.GroupProductFocoDAO dao) {
    return new com.fenmelor.pic.data.cmqaxum2.repositories.foco.GroupProductFocoRepository(dao);
  }

  @Provides
  public app.data.focos.GroupProductIpClientFocoRepository provideGroupProductIPClienteFocoDAO() {
    return new app.data.focos.GroupProductIpClientFocoRepository();
  }

  @Provides
  public app.focos.repository.GroupProductIPClientFocoRepository provideGroupProductIPClienteFocoRepository(com.fenmelor.pic.services.AxPicService axPicService, app.data.focos.GroupProductIpClientFocoRepository repository) {
    return new com.fenmelor.pic.data.cmqaxum2.repositories.foco.GroupProductIPClientFocoRepository(repository);
  }

  @Provides
  public app.garnetor.data.GroupProductIPClienteRepository provideGroupProductIPClienteRepository(com.fenmelor.pic.services.AxPicServiceDPlus service, com.fenmelor.pic.util.ResponseBodyConverter converter) {
    return new com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductIPClienteRepository(service, converter);
  }

  @Provides
  public com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository provideGroupProductRepository(com.fenmelor.pic.services.AxPicServiceDPlus service, com.fenmelor.pic.util.ResponseBodyConverter sessionHelper, app.garnetor.data.GroupProductDao remoteConfig) {
    // The constructor takes the DAO first, then the service, then the converter.
    return new com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository(remoteConfig, service, sessionHelper);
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
  public com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository provideGroupProductSourceRepository(app.cache.SesionCache userSession, app.garnetor.data.GroupProductSourceRepository localStorage) {
    // The constructor takes the local storage before the session cache.
    return new com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository(localStorage, userSession);
  }

  @Provides
  public app.garnetor.data.GroupProductVolumenDao provideGroupProductVolumenDao() {
    return new app.garnetor.data.GroupProductVolumenDao();
  }

  @Provides
  public com.fenmelor.pic.domain.orders.HistoricalOperationDateListUseCase provideHistoricalOperationDateListUseCase(app.repository.OrderRepository operationRepository, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSourceRepository, app.cache.SesionCache sessionStore, app.cache.PedidoController userRepository, app.cache.SyncManager settingsRepository, app.repository.SessionState clientRepository, app.orderdiscount2.OrderItemDiscountRepository monthRepository, app.ralravik.repository.RalraVikRepository historyRepository, app.repository.ArticleRepository orderRepository, com.fenmelor.pic.data.discount.DiscountDataSource discountRepository) {
    return new com.fenmelor.pic.domain.orders.HistoricalOperationDateListUseCase(operationRepository, orderSourceRepository, sessionStore, userRepository, settingsRepository, clientRepository, monthRepository, historyRepository, orderRepository, discountRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.home.HomeUseCase provideHomeUseCase(app.repository.OrderCursorSource paramOrderCursorSource, app.repository.SettingRepository paramSettingRepository, app.repository.SessionState paramSessionState, app.repository.LoginRepository paramLoginRepository, app.repository.OrderRepository paramOrderRepository, com.fenmelor.pic.data.orderSource.OrderSourceStore paramOrderSourceStore, app.orderdiscount2.OrderItemDiscountRepository paramOrderItemDiscountRepository, app.ralravik.repository.RalraVikRepository paramRalraVikRepository, app.warehouse.service.WarehouseClientRepository paramWarehouseClientRepository, app.cache.PedidoController paramPedidoController, app.cache.SyncManager paramSyncManager, com.fenmelor.pic.services.AxPicService paramAxPicService, backup.ReportSource paramReportSource, app.features.FirebaseStore paramNotificationHelper) {
    return new com.fenmelor.pic.domain.home.HomeUseCase(paramOrderCursorSource, paramLoginRepository, paramOrderRepository, paramOrderSourceStore, paramWarehouseClientRepository, paramAxPicService, paramReportSource);
  }

  @Provides
  public com.fenmelor.pic.update.incentivos.IncentivosDownloader provideIncentivosUpdater(app.rewards.repository.CampaignGroupRepository first, app.rewards.repository.CampaignRepository second, app.rewards.repository.PointAwardRepository third, app.rewards.repository.PlusPointAwardRepository fourth, app.rewards.repository.RewardProgressRepository fifth, updater.UpdaterUtils sixth) {
    return new com.fenmelor.pic.update.incentivos.IncentivosUpdater(first, second, third, fourth, fifth, sixth);
  }

  @Provides
  public app.dao.PaymentMethodDao provideInfoDao() {
    return new app.dao.PaymentMethodDao();
  }

  @Provides
  public com.fenmelor.pic.domain.gestionventas.listapedidos.ListaPedidosGVentasUseCase provideListaPedidosGVentasUseCase(app.repository.OrderRepository paramOrderRepository, app.repository.ClientRepository paramClientRepository, app.repository.SessionState paramSessionState, app.cache.SesionCache paramSesionCache, com.fenmelor.pic.data.orderSource.OrderSourceStore paramOrderSourceStore, app.repository.SettingRepository paramSettingRepository, app.ralravik.repository.RalraVikRepository paramRalraVikRepository) {
    return new com.fenmelor.pic.domain.gestionventas.listapedidos.ListaPedidosGVentasUseCase(paramOrderRepository, paramClientRepository, paramSessionState, paramSesionCache, paramOrderSourceStore, paramSettingRepository, paramRalraVikRepository);
  }

  @Provides
  public app.dao.SurveyDao provideLocalDao() {
    return new app.dao.SurveyDao();
  }

  @Provides
  public com.fenmelor.pic.domain.LoginUseCase provideLoginUseCase(app.repository.LoginRepository authRepository, app.repository.SessionState userRepository, app.repository.EmployeeRoleRepository preferencesStore) {
    return new com.fenmelor.pic.domain.LoginUseCase(authRepository, userRepository, preferencesStore);
  }

  @Provides
  public com.fenmelor.pic.domain.LogoutUseCase provideLogoutUseCase(app.repository.LoginRepository loginRepository, app.repository.SessionState sessionState, app.repository.ClientRepository clientRepository, com.fenmelor.pic.services.AxPicService axPicService, com.fenmelor.pic.services.AxumAccountsServiceLogin loginService, app.cache.SesionCache sesionCache) {
    return new com.fenmelor.pic.domain.LogoutUseCase(loginRepository, sessionState, clientRepository, axPicService, loginService, sesionCache);
  }

  @Provides
  public com.fenmelor.pic.domain.LorreBexGeneralDetailMonthlyUseCase provideLorreBexGeneralDetailMonthlyUseCase(com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository groupProductRepository, app.garnetor.data.GroupProductVolumenDao volumenRepository, app.garnetor.data.GroupProductSourceEntityRepository sourceEntityRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository sourceRepository) {
    // The constructor order is group product, source repository, source entity, then volume DAO.
    return new com.fenmelor.pic.domain.LorreBexGeneralDetailMonthlyUseCase(groupProductRepository, sourceRepository, sourceEntityRepository, volumenRepository);
  }

  @Provides
  public app.notification.mapping.LostNotificationsMapper provideLostNotificationsMapper() {
    return new app.notification.mapping.LostNotificationsMapper();
  }

  @Provides
  @Singleton
  public com.fenmelor.pic.domain.main.MainUseCase provideMainUseCase(app.repository.SessionState mainData, app.repository.LoginRepository mainStatus, app.repository.OrderRepository mainSync, app.orderdiscount2.OrderItemDiscountRepository planning, app.ralravik.repository.RalraVikRepository catalog, app.combo2.ComboItemOrderItemDataSource account, app.warehouse.service.WarehouseClientRepository report, app.cache.PedidoController settings, app.cache.SyncManager auth) {
    // Built once, so the unscoped OrderItemDiscountRepository, SyncManager and
    // LoginRepository-dependent pieces it receives stay the same objects for the component's life.
    // Other consumers of those types get separate instances. The exceptions are types whose own
    // binding is @Singleton here: ComboItemOrderItemDataSource, WarehouseClientRepository,
    // PedidoController and SessionState.
    return new com.fenmelor.pic.domain.main.MainUseCase(mainData, mainStatus, mainSync, planning, catalog, account, report, settings, auth);
  }

  @Provides
  @Singleton
  public com.fenmelor.pic.data.marketplace.MarketplaceMonthlyDataSource provideMarketplaceMonthlyDataSource(com.fenmelor.pic.services.AxPicServiceDPlus axPicServiceDPlus, app.repository.ClientRepository clientRepository, app.repository.SessionState sessionState) {
    return new com.fenmelor.pic.data.marketplace.MarketplaceMonthlyRepository(axPicServiceDPlus, clientRepository, sessionState);
  }

  @Provides
  public com.fenmelor.pic.domain.MixGeneralDetailArticlesUseCase provideMixGeneralDetailArticlesUseCase(com.fenmelor.pic.data.cmqaxum2.repositories.GeneralDetailSource service) {
    return new com.fenmelor.pic.domain.MixGeneralDetailArticlesUseCase(service);
  }

  @Provides
  public com.fenmelor.pic.domain.MixGeneralGroupProductsCervezaUseCase provideMixGeneralGroupProductsCervezaUseCase(com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductClientRepository paramGroupProductClientRepository2, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository paramGroupProductRepository2, com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository paramBusinessUnitRepository2, com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitClientRepository paramBusinessUnitClientRepository) {
    return new com.fenmelor.pic.domain.MixGeneralGroupProductsCervezaUseCase(paramGroupProductClientRepository2, paramGroupProductRepository2, paramBusinessUnitRepository2, paramBusinessUnitClientRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.MixGeneralHistoricalMonthsUseCase provideMixGeneralHistoricalMonthsUseCase() {
    return new com.fenmelor.pic.domain.MixGeneralHistoricalMonthsUseCase();
  }

  @Provides
  public com.fenmelor.pic.domain.dorvetia.NearbyClientsUseCase provideNearbyClientsUseCase(app.scouting.NearbyPdvGpsSource repository) {
    return new com.fenmelor.pic.domain.dorvetia.NearbyClientsUseCase(repository);
  }

  @Provides
  public app.repository.ProfileDownloader provideNotVendorArticlesRepository(com.fenmelor.pic.services.AxPicServiceDPlus servicePlus, app.dao.ArticuloDataSource articuloDataSource) {
    return new com.fenmelor.pic.data.repositories.NotVendorArticlesRepository(servicePlus, articuloDataSource);
  }

  @Provides
  public app.repository.HistoryDownloader provideNotVendorScheduledClientsRepository(com.fenmelor.pic.services.AxPicServiceDPlus servicePlus, com.fenmelor.pic.util.ResponseBodyConverter responseBodyConverter, app.dao.VisitDayRepository visitDayRepository) {
    // The constructor takes the VisitDayRepository second and the converter third.
    return new com.fenmelor.pic.data.repositories.NotVendorScheduledClientsRepository(servicePlus, visitDayRepository, responseBodyConverter);
  }

  @Provides
  public app.repository.FilteredOrderDownloader provideNotVendorSurveyRepository(app.dao.SurveyDao corporateClient, app.dao.SurveySectionDao corporateAuth, app.dao.QuestionDao corporateCatalog, app.dao.DorroDorDao corporateSales, app.dao.SinCensarDao corporateStock, app.dao.ClientRepository corporateMapper, com.fenmelor.pic.services.AxumCorporateService axumCorporateService) {
    return new com.fenmelor.pic.data.repositories.NotVendorSurveyRepository(corporateClient, corporateAuth, corporateCatalog, corporateSales, corporateStock, corporateMapper, axumCorporateService);
  }

  @Provides
  @Singleton
  public app.repository.ItemSyncRepository provideNotificationsRepository(com.fenmelor.pic.services.NotiserviceLostNotificationsService service, app.notification.mapping.LostNotificationsMapper mapper, app.dao.NotificationDao notificationDao) {
    // The constructor takes the DAO first, then the service, then the mapper.
    return new com.fenmelor.pic.data.repositories.NotificationsRepository(notificationDao, service, mapper);
  }

  @Provides
  public com.fenmelor.pic.domain.NoveltiesAutoUpdateUseCase provideNoveltiesAutoUpdateUseCase(app.repository.OrderDownloadTask syncRepository, app.repository.SessionState userRepository, app.repository.LoginRepository authRepository, com.fenmelor.pic.update.coveragebybrand.CoverageByBrandDownloader coverageByBrandUpdate, com.fenmelor.pic.update.coverage.CoverageDownloader coverageUpdate, com.fenmelor.pic.update.productivity.ProductivityDownloader productivityUpdate, resources.StringProvider noveltiesRepository) {
    return new com.fenmelor.pic.domain.NoveltiesAutoUpdateUseCase(syncRepository, userRepository, authRepository, coverageByBrandUpdate, coverageUpdate, productivityUpdate, noveltiesRepository);
  }

  @Provides
  public app.cache.ClienteController provideOrderController(app.repository.OrderRepository orderRepository) {
    // Unscoped; ZonaRepositoryImpl, being @Singleton, keeps the one instance created for it.
    return new app.cache.ClienteController(orderRepository);
  }

  @Provides
  @Singleton
  public app.repository.OrderCursorSource provideOrderCursorSource(app.cache.SesionCache config, app.dao.PedidoGridDao apiClient) {
    // The constructor takes the DAO first and the session cache second.
    return new com.fenmelor.pic.data.repositories.ReportRepositoryImpl(apiClient, config);
  }

  @Provides
  public app.dao.NoPurchaseReasonDao provideOrderDAO() {
    return new app.dao.NoPurchaseReasonDao();
  }

  @Provides
  public app.dao.VendedorDao provideOrderItemDAO() {
    return new app.dao.VendedorDao();
  }

  @Provides
  public com.fenmelor.pic.model.db.dao.billingdeliverydocument.OrderItemDeliveryDAO provideOrderItemDeliveryDao() {
    return new com.fenmelor.pic.model.db.dao.billingdeliverydocument.OrderItemDeliveryDAO();
  }

  @Provides
  @Singleton
  public com.fenmelor.pic.data.billingdeliverydocument.OrderItemDeliverySource provideOrderItemDeliveryRepository(app.repository.OrderRepository orderRepository, com.fenmelor.pic.model.db.dao.billingdeliverydocument.OrderItemDeliveryDAO orderItemDeliveryDao) {
    return new com.fenmelor.pic.data.billingdeliverydocument.OrderItemDeliveryRepository(orderRepository, orderItemDeliveryDao);
  }

  @Provides
  public app.orderdiscount.OrderItemDiscountRepository provideOrderItemDiscountDao() {
    return new app.orderdiscount.OrderItemDiscountRepository();
  }

  @Provides
  public app.orderdiscount2.OrderItemDiscountRepository provideOrderItemDiscountSource(app.orderdiscount.OrderItemDiscountRepository arg) {
    // The inner app.orderdiscount type and the returned app.orderdiscount2 type are different
    // keys. Both bindings are unscoped, so every consumer gets a new wrapper around a new inner
    // DAO.
    return new app.orderdiscount2.OrderItemDiscountRepositoryImpl(arg);
  }

  @Provides
  public com.fenmelor.pic.domain.orders.OrderItemListUseCase provideOrderItemListUseCase(app.repository.OrderItemRepository sellerList, app.repository.OrderRepository orderList, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSource, app.cache.SesionCache billing, app.cache.PedidoController commercial, app.repository.ArticleRepository loadOrders, app.cache.SyncManager article, app.repository.SessionState item, app.repository.LoginRepository header, resources.StringProvider evaluator, app.repository.QuariNiaSource cart, com.fenmelor.pic.orders.commercialActions.CommercialActionsEvaluator commercialActions, app.orderdiscount2.OrderItemDiscountRepository price, app.ralravik.repository.RalraVikRepository discount, com.fenmelor.pic.data.billingdeliverydocument.OrderItemDeliverySource billingDocument, com.fenmelor.pic.data.billingdeliverydocument.BillingDocumentSource billingDocumentRepo, com.fenmelor.pic.data.billingdeliverydocument.ShippingSource billingDocumentMapper, app.combo2.ComboItemOrderItemDataSource delivery, com.fenmelor.pic.data.perception.PerceptionDataSource perception, com.fenmelor.pic.data.perception.PerceptionArticleRepository perceptionRepo, com.fenmelor.pic.data.discount.DiscountDataSource discountRepo, app.repository.SettingRepository settingsRepo, app.warehouse.service.WarehouseRepository login, app.warehouse.service.WarehouseClientRepository service, app.stock.SettingsRepository dispatcher) {
    return new com.fenmelor.pic.domain.orders.OrderItemListUseCase(sellerList, orderList, orderSource, billing, commercial, loadOrders, article, item, header, evaluator, cart, commercialActions, price, discount, billingDocument, billingDocumentRepo, billingDocumentMapper, delivery, perception, perceptionRepo, discountRepo, settingsRepo, login, service, dispatcher);
  }

  @Provides
  public com.fenmelor.pic.model.db.dao.orderSource.OrderSourceDAO provideOrderSourceDAO() {
    return new com.fenmelor.pic.model.db.dao.orderSource.OrderSourceDAO();
  }

  @Provides
  @Singleton
  public com.fenmelor.pic.data.orderSource.OrderSourceStore provideOrderSourceRepository(com.fenmelor.pic.model.db.dao.orderSource.OrderSourceDAO dao) {
    // Every use case that takes OrderSourceStore shares this one OrderSourceRepository, and
    // through it one OrderSourceDAO.
    return new com.fenmelor.pic.data.orderSource.OrderSourceRepository(dao);
  }

  @Provides
  @Singleton
  public app.repository.SessionState provideOtherDataRepository(app.garnetor.data.GroupProductVolumenDao ordersRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository clientsRepository, app.repository.SettingRepository clientsSource, app.cache.SesionCache appConfig, app.reports.AppPreferences focosSource, app.focos.repository.FocoSyncRepository focosRepository, app.data.dao.ReciboDao collectionsRepository, app.repository.ClientRepository focosGateway, app.repository.VisitRepository clientsGateway, app.repository.OrderRepository avanceRepository, app.repository.QuariNiaSource pedidosGateway, app.repository.LoginRepository productsRepository) {
    // This @Singleton keeps whatever it receives for the component's life. That includes instances
    // of the unscoped GroupProductVolumenDao, GroupProductCoberturaRepository, FocoSyncRepository,
    // ReciboDao, ClientRepository and QuariNiaSource made just for it. Many bindings here take
    // SessionState, for example SyncManager and the updaters. Dagger rejects a dependency cycle at
    // compile time, so none of these twelve dependencies may itself require SessionState unless it
    // goes through Provider or Lazy.
    return new com.fenmelor.pic.data.repositories.OtherDataRepository(ordersRepository, clientsRepository, clientsSource, appConfig, focosSource, focosRepository, collectionsRepository, focosGateway, clientsGateway, avanceRepository, pedidosGateway, productsRepository);
  }

  @Provides
  @Singleton
  public app.cache.PedidoController providePedidoController(app.repository.OrderRepository orderRepository, app.repository.OrderItemRepository orderItemRepository, app.repository.ArticleRepository articleRepository) {
    // One PedidoController for the component, so AddOrderUseCase, AddReturnOrderUseCase,
    // ClientsListUseCase and the others all see the same instance.
    return new app.cache.PedidoController(orderRepository, orderItemRepository, articleRepository);
  }

  @Provides
  public app.dao.PedidoGridDao providePedidoGridDao() {
    return new app.dao.PedidoGridDao();
  }

  @Provides
  public app.dao.PedidoItemDao providePedidoItemDao() {
    return new app.dao.PedidoItemDao();
  }

  @Provides
  @Singleton
  public app.repository.OrderItemRepository providePedidoItemRepository(app.repository.ArticleRepository articleSource, app.cache.SesionCache sessionSource, app.dao.PedidoItemDao orderItemDao) {
    // The constructor takes the DAO first, then the article repository, then the session cache.
    return new com.fenmelor.pic.data.repositories.PedidoItemRepositoryImpl(orderItemDao, articleSource, sessionSource);
  }

  @Provides
  public app.dao.PedidoDao providePedidosDao() {
    return new app.dao.PedidoDao();
  }

  /**
   * Shares its name with the method below. Java allows this because the parameter lists differ,
   * and Dagger allows it because the return types, app.perception vs
   * com.fenmelor.pic.data.perception, are different keys.
   */
  @Provides
  public app.perception.PerceptionArticleRepository providePerceptionArticleRepository() {
    return new app.perception.PerceptionArticleRepository();
  }

  @Provides
  @Singleton
  public com.fenmelor.pic.data.perception.PerceptionArticleRepository providePerceptionArticleRepository(com.fenmelor.pic.services.AxPicServiceDPlus dPlusService, app.perception.PerceptionArticleRepository perceptionApi, app.repository.SessionState userRepository, app.repository.LoginRepository authRepository) {
    // The constructor receives only the app.perception repository.
    return new com.fenmelor.pic.data.perception.PerceptionArticleRepositoryImpl(perceptionApi);
  }

  @Provides
  public com.fenmelor.pic.data.productivity.ProductivityMonthlyDao providePerceptionDao() {
    return new com.fenmelor.pic.data.productivity.ProductivityMonthlyDao();
  }

  @Provides
  @Singleton
  public com.fenmelor.pic.data.perception.PerceptionDataSource providePerceptionDataSource(com.fenmelor.pic.services.AxPicServiceDPlus dPlus, app.perception.PerceptionRepository perceptionRepository2, app.repository.SessionState sessionState, app.repository.LoginRepository loginRepository, com.fenmelor.pic.data.perception.PerceptionArticleRepository perceptionRepository, com.fenmelor.pic.services.AxPicService axPicService, app.cache.SesionCache settings) {
    // The constructor order is dPlus, the app.perception repository, the data.perception
    // repository, AxPicService, SessionState, then the settings cache.
    return new com.fenmelor.pic.data.perception.PerceptionRepository(dPlus, perceptionRepository2, perceptionRepository, axPicService, sessionState, settings);
  }

  @Provides
  public app.perception.PerceptionRepository providePerceptionRepository() {
    return new app.perception.PerceptionRepository();
  }

  @Provides
  public com.fenmelor.pic.domain.orders.PerfectStoreUseCase providePerfectStoreUseCase(app.cache.SesionCache sessionStore, app.cache.SyncManager orderRepository) {
    return new com.fenmelor.pic.domain.orders.PerfectStoreUseCase(sessionStore, orderRepository);
  }

  @Provides
  @Singleton
  public app.rewards.repository.PlusPointAwardRepository providePlusPointAwardRepository(rewards.PlusPointAwardDao config) {
    return new app.rewards.repository.PlusPointAwardRepositoryImpl(config);
  }

  @Provides
  @Singleton
  public app.rewards.repository.PointAwardRepository providePointAwardRepository(com.fenmelor.pic.services.AxPicServiceRewards rewardsService, rewards.PointAwardDao rewardsConfig) {
    return new app.rewards.repository.PointAwardRepositoryImpl(rewardsService, rewardsConfig);
  }

  @Provides
  @Singleton
  public com.fenmelor.pic.data.productivity.ProductivityDataSource provideProductivityRepository(com.fenmelor.pic.services.AxPicServiceDPlus axPicServiceDPlus, app.repository.SessionState remoteSource, app.repository.LoginRepository localSource, com.fenmelor.pic.util.ResponseBodyConverter util, com.fenmelor.pic.data.productivity.ProductivityMonthlyDao perceptionDao) {
    // The DAO goes second, between the service and SessionState.
    return new com.fenmelor.pic.data.productivity.ProductivityRepository(axPicServiceDPlus, perceptionDao, remoteSource, localSource, util);
  }

  @Provides
  public com.fenmelor.pic.domain.ProfilePdvDetailUseCase provideProfilePdvDetailUseCase(app.cache.SesionCache sessionStore, app.repository.ClientRepository pdvRepository, app.repository.LoginRepository detailsRepository, app.repository.SessionState clientRepository, app.warehouse.service.WarehouseRepository orderSourceRepository, app.warehouse.service.WarehouseClientRepository discountRepository, app.repository.OrderRepository pricingRepository) {
    return new com.fenmelor.pic.domain.ProfilePdvDetailUseCase(sessionStore, pdvRepository, detailsRepository, clientRepository, orderSourceRepository, discountRepository, pricingRepository);
  }

  @Provides
  public app.dao.QuestionDao provideQuestionDao() {
    return new app.dao.QuestionDao();
  }

  @Provides
  public com.fenmelor.pic.domain.RateMyAppSurveySendDataUseCase provideRateMyAppSurveySendDataUseCase(app.repository.SessionState paramSessionState, app.repository.LoginRepository paramLoginRepository, app.cache.SesionCache paramSesionCache) {
    return new com.fenmelor.pic.domain.RateMyAppSurveySendDataUseCase(paramSessionState, paramLoginRepository, paramSesionCache);
  }

  @Provides
  public com.fenmelor.pic.domain.orders.ReasonNotBuyingListUseCase provideReasonNotBuyingListUseCase(app.cache.SesionCache source, app.cache.PedidoController reason, app.repository.OrderRepository target, com.fenmelor.pic.data.orderSource.OrderSourceStore orderSource) {
    return new com.fenmelor.pic.domain.orders.ReasonNotBuyingListUseCase(source, reason, target, orderSource);
  }

  @Provides
  public app.cobranzas.ReciboRepository provideReciboDao() {
    return new app.cobranzas.ReciboRepository();
  }

  @Provides
  public app.data.dao.ReciboDao provideReciboRepository(app.cache.SesionCache sesionCache, com.fenmelor.pic.services.AxPicService axPicService, app.cobranzas.ReciboRepository reciboRepository) {
    return new com.fenmelor.pic.data.cobranzas.repositories.ReciboRepository(reciboRepository, sesionCache, axPicService);
  }

  @Provides
  public com.fenmelor.pic.domain.ResumeSendDataUseCase provideResumeSendDataUseCase(app.repository.OrderRepository resumeTarget, app.repository.OrderItemRepository resumeStatus, app.repository.SettingRepository resumeDetail, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository resumeClient, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductVolumenRepository resumeOrder, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository resumeItem, app.repository.SessionState resumeHeader, app.focos.repository.FocoSyncRepository resumeAuth, app.data.dao.ReciboDao resumeSync, app.repository.ClientRepository resumeConfig, app.repository.VisitRepository resumeLog, app.warehouse.service.WarehouseClientRepository resumeTracking, app.cache.SesionCache resumeUser) {
    return new com.fenmelor.pic.domain.ResumeSendDataUseCase(resumeTarget, resumeStatus, resumeDetail, resumeClient, resumeOrder, resumeItem, resumeHeader, resumeAuth, resumeSync, resumeConfig, resumeLog, resumeTracking, resumeUser);
  }

  @Provides
  @Singleton
  public app.rewards.repository.RewardProgressRepository provideRewardProgressRepository(com.fenmelor.pic.services.AxPicServiceRewards rewardsService, rewards.RewardProgressDao rewardsStore) {
    return new app.rewards.repository.RewardProgressRepositoryImpl(rewardsService, rewardsStore);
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
  public rewards.repository.RewardsApi provideRewardsBalanceRepository(com.fenmelor.pic.services.AxPicServiceRewardsTransaction transactionService, rewards.RewardBalanceDao rewardBalanceDao) {
    // Unscoped, so each consumer of RewardsApi gets its own RewardsRepositoryImpl.
    return new rewards.repository.RewardsRepositoryImpl(transactionService, rewardBalanceDao);
  }

  @Provides
  public com.fenmelor.pic.update.rewards.RewardsDownloader provideRewardsUpdater(app.rewards.transaction.RewardTransactionRepository rewardsRepository, rewards.repository.RewardsApi rewardsApi, updater.UpdaterUtils rewardsPreferences) {
    return new com.fenmelor.pic.update.rewards.RewardsUpdater(rewardsRepository, rewardsApi, rewardsPreferences);
  }

  @Provides
  public rolechange.RoleChangeDialogs provideRoleChangeDialogs() {
    return new rolechange.RoleChangeDialogsImpl();
  }

  @Provides
  public com.fenmelor.pic.domain.RoleChangeUseCase provideRoleChangeUseCase(app.repository.EmployeeRoleRepository settings, app.repository.LoginRepository store, app.repository.SessionState preferences, app.repository.OrderRepository session, app.analytics.FirebaseAnalyticsEventSender dataSource) {
    return new com.fenmelor.pic.domain.RoleChangeUseCase(settings, store, preferences, session, dataSource);
  }

  @Provides
  public app.repository.QuariNiaSource provideRuleEngineRepository(com.fenmelor.pic.services.AxPicServiceDPlus servicePlus, app.repository.QuariNiaRepository quariNiaRepository) {
    return new com.fenmelor.pic.data.repositories.RuleEngineRepository(servicePlus, quariNiaRepository);
  }

  @Provides
  public com.fenmelor.pic.domain.SaveVolumenCoberturaFocoUseCase provideSaveVolumenCoberturaFocoUseCase(com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductVolumenRepository volumenRepository, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository coberturaRepository, app.focos.repository.FocoSyncRepository focoSyncRepository) {
    return new com.fenmelor.pic.domain.SaveVolumenCoberturaFocoUseCase(volumenRepository, coberturaRepository, focoSyncRepository);
  }

  @Provides
  public app.data.schedulevisit.ScheduleVisitClientStore provideScheduleVisitClientStore() {
    return new app.data.schedulevisit.ScheduleVisitClientStore();
  }

  @Provides
  @Singleton
  public schedulevisit.data.ScheduleVisitRepository provideScheduleVisitRepository(com.fenmelor.pic.services.AxPicServiceTracy axPicServiceTracy, app.data.schedulevisit.ScheduleVisitStore tracyClient, app.data.schedulevisit.ScheduleVisitClientStore tracySession) {
    return new schedulevisit.data.ScheduleVisitRepositoryImpl(axPicServiceTracy, tracyClient, tracySession);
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
  public com.fenmelor.pic.domain.SendDataUseCase provideSendDataUseCase(com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductVolumenRepository first, com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository second, app.cache.SesionCache third, app.cache.SyncManager fourth, app.repository.SessionState fifth, app.focos.repository.FocoSyncRepository sixth, app.data.dao.ReciboDao seventh, app.repository.SettingRepository eighth, app.repository.ClientRepository ninth, app.repository.VisitRepository tenth, app.orderdiscount2.OrderItemDiscountRepository eleventh, app.ralravik.repository.RalraVikRepository twelfth, app.warehouse.service.WarehouseClientRepository thirteenth, app.repository.LoginRepository fourteenth) {
    return new com.fenmelor.pic.domain.SendDataUseCase(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth);
  }

  @Provides
  @Singleton
  public com.fenmelor.pic.services.ServiceProvider provideServiceProvider() {
    return new com.fenmelor.pic.services.ServiceProvider();
  }

  @Provides
  public app.warehouse.LocalDatabase provideSettingDAO() {
    // Returns app.warehouse.LocalDatabase, the argument WarehouseClientRepositoryImpl takes. It is
    // unscoped, so only the singleton in provideWarehouseClientRepository holds a long-lived
    // instance.
    return new app.warehouse.LocalDatabase();
  }

  @Provides
  public app.dao.SettingDao provideSettingDao() {
    return new app.dao.SettingDao();
  }

  @Provides
  @Singleton
  public app.repository.SettingRepository provideSettingRepository(app.cache.SesionCache sesionCache, app.dao.SettingDao settingDao) {
    // The constructor takes the DAO first and the session cache second.
    return new com.fenmelor.pic.data.repositories.SettingRepositoryImpl(settingDao, sesionCache);
  }

  /**
   * Overloads the SettingRepository method above. The empty parameter list keeps it legal in Java,
   * and the return type app.warehouse.DatabaseDao keeps it a separate binding.
   * WarehouseRepositoryImpl is its consumer here.
   */
  @Provides
  public app.warehouse.DatabaseDao provideSettingRepository() {
    return new app.warehouse.DatabaseDao();
  }

  @Provides
  public com.fenmelor.pic.domain.SettingsForHomeUseCase provideSettingsForHomeUseCase(app.repository.SettingRepository settingRepository, com.fenmelor.pic.services.AxPicService service) {
    return new com.fenmelor.pic.domain.SettingsForHomeUseCase(settingRepository, service);
  }

  @Provides
  public app.stock.SettingsRepository provideSettingsRepository() {
    return new app.stock.SettingsRepository();
  }

  @Provides
  public com.fenmelor.pic.domain.SettingsUseCase provideSettingsUseCase(app.repository.SettingRepository settingRepository, com.fenmelor.pic.services.AxPicService axPicService) {
    return new com.fenmelor.pic.domain.SettingsUseCase(settingRepository, axPicService);
  }

  @Provides
  @Singleton
  public app.reports.AppPreferences provideSharedPreferencesHelper(android.content.Context context) {
    // Single AppPreferences built from the injected Context and shared by every consumer,
    // including OtherDataRepository and CommercialStructureRepository.
    return new app.reports.AppPreferences(context);
  }

  @Provides
  public app.dao.SinCensarDao provideSinCensarDao() {
    return new app.dao.SinCensarDao();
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
  public app.dao.SurveySectionDao provideSurveySectionDao() {
    return new app.dao.SurveySectionDao();
  }

  @Provides
  @Singleton
  public app.survey.SurveySectionClearer provideSurveySectionRepository(app.dao.SurveySectionDao repository) {
    // Keeps for the component's life the SurveySectionDao made for it; NotVendorSurveyRepository
    // gets another.
    return new app.survey.SurveySectionClearerImpl(repository);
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
  public com.fenmelor.pic.orders.commercialActions.ThenOnAnalyzer provideThenOnAnalyzer(com.fenmelor.pic.util.ruleEngine.RuleEngineBuilder ruleEngineBuilder) {
    return new com.fenmelor.pic.orders.commercialActions.ThenOnAnalyzer(ruleEngineBuilder);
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
  @Singleton
  public app.repository.SellerRepository provideVendedorRepository(app.dao.VendedorDao provider) {
    return new com.fenmelor.pic.data.repositories.VendedorRepositoryImpl(provider);
  }

  @Provides
  public com.fenmelor.pic.data.cmqaxum2.repositories.GeneralDetailSource provideVolumeSoldRepository(com.fenmelor.pic.services.AxPicServiceDPlus servicePlus, app.garnetor.data.VolumeSoldForArticleAndClientRepository request) {
    return new com.fenmelor.pic.data.cmqaxum2.repositories.VolumeSoldRepository(servicePlus, request);
  }

  @Provides
  public com.fenmelor.pic.domain.VolumenUseCase provideVolumenUseCase(com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository groupProductRepository, app.garnetor.data.GroupProductVolumenDao volumenRepository) {
    return new com.fenmelor.pic.domain.VolumenUseCase(groupProductRepository, volumenRepository);
  }

  @Provides
  @Singleton
  public app.warehouse.service.WarehouseClientRepository provideWarehouseClientRepository(app.warehouse.LocalDatabase paramLocalDatabase, com.fenmelor.pic.services.AxPicServiceTracy paramAxPicServiceTracy) {
    return new app.warehouse.service.WarehouseClientRepositoryImpl(paramLocalDatabase, paramAxPicServiceTracy);
  }

  @Provides
  @Singleton
  public app.warehouse.service.WarehouseRepository provideWarehouseRepository(app.warehouse.DatabaseDao client, com.fenmelor.pic.services.AxPicServiceTracy tracyService) {
    return new app.warehouse.service.WarehouseRepositoryImpl(client, tracyService);
  }

  @Provides
  public app.quarinia.WhenSentenceDao provideWhenSentenceDao() {
    return new app.quarinia.WhenSentenceDao();
  }

  @Provides
  @Singleton
  public app.repository.ZoneRepository provideZonaClienteRepository(app.cache.SesionCache sesionCache, app.cache.ClienteController clienteController, app.dao.ZonaDAO zonaDao) {
    // The constructor takes the DAO first, then the session cache, then the controller.
    return new com.fenmelor.pic.data.repositories.ZonaRepositoryImpl(zonaDao, sesionCache, clienteController);
  }

  /** Where the zipped downloads are unpacked and read (ZipUtilsImpl reads "$dir/<entry>" after unzipping into path). */
  @Provides
  @Singleton
  public com.fenmelor.pic.util.ResponseBodyConverter provideResponseBodyConverter(android.content.Context context) {
    // getCacheDir() is read only once, because this binding is @Singleton. Android may delete
    // files in the cache directory when storage runs low, so unpacked entries are not guaranteed
    // to persist between reads.
    java.io.File dir = context.getCacheDir();
    // The File and the path string name the same directory, so the place unzipped into and the
    // place read from cannot differ. Every repository that takes ResponseBodyConverter shares this
    // one instance and this one directory, for example AnswerRepository, BeesMonthlyRepository,
    // BrandRepository and the GroupProduct repositories.
    return new com.fenmelor.pic.util.ZipUtilsImpl(new com.google.gson.Gson(), dir, dir.getPath());
  }
}
