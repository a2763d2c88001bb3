package app.di2;

import com.fenmelor.pic.di.AppComponent;
import com.fenmelor.pic.di.AppModule;
import com.fenmelor.pic.model.MyApp;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

/**
 * The application component, written by hand in the form of Dagger's generated code (no annotation processor runs):
 * every binding goes through its existing *Factory, singletons are held in DoubleCheck, the AndroidInjector
 * subcomponents inject through the members-injectors, and DaggerViewModelFactory / DaggerWorkerFactory get their maps.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AndroidInjector<MyApp> {
  // Both modules are never null once the constructor runs, because Builder.build() fills in
  // defaults. The factories below receive these module objects, and responseBodyConverterProvider
  // calls appModule directly.
  private final AppModule appModule;
  private final AppComponent appComponentModule;
  // The only binding created in the constructor rather than in initialize(). Every get() returns
  // the same MyApp passed to the Builder.
  private final Provider applicationInstanceProvider;
  // All fields are raw Provider, so the compiler checks neither the graph nor the order of
  // arguments. Providers passed to a create(...) in the wrong order still compile. A wrong binding
  // shows up only as a ClassCastException at the cast that follows a get().
  private Provider builder_dplusRetrofitBuilderProvider;
  private Provider httpLoggingInterceptorProvider;
  private Provider builder_dplusOkHttpBuilderProvider;
  private Provider sesionCacheProvider;
  private Provider contextProvider;
  private Provider appPreferencesProvider;
  private Provider credencialesRepositoryProvider;
  private Provider basicAuthInterceptor2Provider;
  private Provider authHandlerProvider;
  private Provider tokenExpiredHandlerProvider;
  private Provider retryHandlerProvider;
  private Provider bearerAuthInterceptorProvider;
  private Provider routingAuthInterceptorProvider;
  private Provider axPicApiService_dplusApiClientProvider;
  private Provider axPicServiceDPlusProvider;
  private Provider groupProductDaoProvider;
  private Provider groupProductRepository2Provider;
  private Provider groupProductCoberturaDaoProvider;
  private Provider groupProductCoberturaRepository2Provider;
  private Provider groupProductIPClienteRepository2Provider;
  private Provider avanceCoberturasDailyUseCaseProvider;
  private Provider avanceCoberturasMonthlyUseCaseProvider;
  private Provider avanceCoberturaViewModelProvider;
  private Provider builderProvider;
  private Provider builder2Provider;
  private Provider axPicApiServiceProvider;
  private Provider axPicServiceProvider;
  private Provider reciboRepository2Provider;
  private Provider reciboDaoProvider;
  private Provider facturaRepositoryProvider;
  private Provider facturaDaoProvider;
  private Provider valorRepositoryProvider;
  private Provider valorDaoProvider;
  private Provider groupProductVolumenRepository22Provider;
  private Provider groupProductVolumenRepository2Provider;
  private Provider settingDaoProvider;
  private Provider settingRepositoryProvider;
  private Provider focoRepository2Provider;
  private Provider focoSyncRepositoryProvider;
  private Provider axPicServiceTracyProvider;
  private Provider gescomDashboardingServiceProvider;
  private Provider articuloDataSourceProvider;
  private Provider articleRepositoryProvider;
  private Provider pedidoItemDaoProvider;
  private Provider orderItemRepositoryProvider;
  private Provider loginRepositoryProvider;
  private Provider pedidoDaoProvider;
  private Provider orderRepositoryProvider;
  private Provider clienteControllerProvider;
  private Provider zonaDAOProvider;
  private Provider zoneRepositoryProvider;
  private Provider clientRepository2Provider;
  private Provider visitDayRepositoryProvider;
  private Provider visitRepositoryProvider;
  private Provider clientRepositoryProvider;
  private Provider whenSentenceDaoProvider;
  private Provider whenOutputDaoProvider;
  private Provider prefilterDaoProvider;
  private Provider quariNiaRepositoryProvider;
  private Provider quariNiaRepository2Provider;
  private Provider sessionStateProvider;
  private Provider cobranzasReportesUseCaseProvider;
  private Provider cobranzasReportesReciboPreviewUseCaseProvider;
  private Provider cobranzasAnularCobranzasPDVUseCaseProvider;
  private Provider cobranzasReciboUseCaseProvider;
  private Provider collectionsReportViewModelProvider;
  private Provider injectedBaseProvider;
  private Provider coberturasPDVAvanceMonthlyUseCaseProvider;
  private Provider coberturasPDVAvanceDailyUseCaseProvider;
  private Provider coberturaPdvViewModelProvider;
  private Provider groupProductSourceEntityRepositoryProvider;
  private Provider groupProductSourceEntityRepository2Provider;
  private Provider groupProductSourceRepository2Provider;
  private Provider groupProductSourceRepositoryProvider;
  private Provider lorreBexGeneralDetailMonthlyUseCaseProvider;
  private Provider getLorreBexMonthlyUseCaseProvider;
  private Provider groupProductArticuloDaoProvider;
  private Provider groupProductArticleRepositoryProvider;
  private Provider getLorreBexDailyUseCaseProvider;
  private Provider getLorreBexMonthlyMoneyUseCaseProvider;
  private Provider lorreBexViewModelProvider;
  private Provider businessUnitDaoProvider;
  private Provider businessUnitRepository2Provider;
  private Provider clientRouteDataSourceProvider;
  private Provider clientRouteRepositoryProvider;
  private Provider marketplaceMonthlyDataSourceProvider;
  private Provider mKTPlaceCCCUseCaseProvider;
  private Provider mKTPlaceFacturacionUseCaseProvider;
  private Provider mKTPlaceViewModelProvider;
  private Provider pedidoControllerProvider;
  private Provider apiClientProvider;
  private Provider shippingDAOProvider;
  private Provider shippingSourceProvider;
  private Provider orderItemDeliveryDAOProvider;
  private Provider orderItemDeliverySourceProvider;
  private Provider apiSettingsProvider;
  private Provider beesClientSourceProvider;
  private Provider groupProductIpClientFocoRepositoryProvider;
  private Provider groupProductIPClientFocoRepositoryProvider;
  private Provider localDatabaseProvider;
  private Provider warehouseClientRepositoryProvider;
  private Provider serviceProviderProvider;
  private Provider answerDataSourceProvider;
  private Provider answerRepository2Provider;
  private Provider syncManagerProvider;
  private Provider profilePdvUseCaseProvider;
  private Provider databaseDaoProvider;
  private Provider warehouseRepositoryProvider;
  private Provider profilePdvDetailUseCaseProvider;
  private Provider zenteRexViewModelProvider;
  private Provider getAvanceGeneralMonthlyUseCaseProvider;
  private Provider getAvanceGeneralDailyUseCaseProvider;
  private Provider avanceGeneralViewModelProvider;
  private Provider beesMonthlyDataSourceProvider;
  private Provider orderSourceDAOProvider;
  private Provider orderSourceStoreProvider;
  private Provider beesDigitalizationUseCaseProvider;
  private Provider beesFacturacionUseCaseProvider;
  private Provider beesCCCBEESUseCaseProvider;
  private Provider otherDataRepositoryProvider;
  private Provider beesPedidosFragmentArgsProvider;
  private Provider groupProductFocoDAOProvider;
  private Provider groupProductFocoRepositoryProvider;
  private Provider getBrisaVikUseCaseProvider;
  private Provider getResumenFocosUseCaseProvider;
  private Provider coberturaFocoViewModelProvider;
  private Provider marketplaceMonthlyRepositoryProvider;
  private Provider mKTPlaceClientsUseCaseProvider;
  private Provider perceptionDaoProvider;
  private Provider productivityRepository2Provider;
  private Provider productivityClientsMonthlyUseCaseProvider;
  private Provider productivityUserUseCaseProvider;
  private Provider quariNiaUseCaseProvider;
  private Provider marketplaceClientDetailViewModelProvider;
  private Provider clienteRepositoryImplProvider;
  private Provider beesPedidosSourceProvider;
  private Provider beesPedidosClientUseCaseProvider;
  private Provider marketplacePedidosViewModelProvider;
  private Provider productivityViewModelProvider;
  private Provider productivityDetailMonthlyViewModelProvider;
  private Provider quariNiaViewModelProvider;
  private Provider downloadImagesUseCaseProvider;
  private Provider articleValidatorProvider;
  private Provider articleListSimpleUseCaseProvider;
  private Provider articleDetailUseCaseProvider;
  private Provider articleListViewModelProvider;
  private Provider beesClientsDigitalizationUseCaseProvider;
  private Provider beesClientDetailViewModelProvider;
  private Provider beesPedidosViewModelProvider;
  private Provider pedidoGridDaoProvider;
  private Provider orderCursorSourceProvider;
  private Provider vendedorDaoProvider;
  private Provider sellerRepositoryProvider;
  private Provider pedidosRepositoryProvider;
  private Provider orderItemDiscountRepositoryProvider;
  private Provider ralraVikRepositoryProvider;
  private Provider comboItemPedidoItemDaoProvider;
  private Provider comboItemOrderItemDataSourceProvider;
  private Provider scheduleVisitStoreProvider;
  private Provider scheduleVisitClientStoreProvider;
  private Provider scheduleVisitRepositoryProvider;
  private Provider clientsListUseCaseProvider;
  private Provider galtaRenRepositoryProvider;
  private Provider zoneMapServiceProvider;
  private Provider clientsMapUseCaseProvider;
  private Provider clientsListViewModelProvider;
  private Provider volumenUseCaseProvider;
  private Provider saveVolumenCoberturaFocoUseCaseProvider;
  private Provider getCoberturasNoManualUseCaseProvider;
  private Provider focosUseCaseProvider;
  private Provider garneTorViewModelProvider;
  private Provider answerRepositoryProvider;
  private Provider clienteVisitaRepositoryImplProvider;
  private Provider pedidoItemRepositoryImplProvider;
  private Provider detailsOrdersByClientUseCaseProvider;
  private Provider detailsSendResumeViewModelProvider;
  private Provider businessUnitClientDaoProvider;
  private Provider addOrderUseCaseProvider;
  private Provider addReturnOrderUseCaseProvider;
  private Provider afipDataFiscalUseCaseProvider;
  private Provider builder_gescomDashboardingOkHttpBuilderProvider;
  private Provider builder_ped360RetrofitBuilderProvider;
  private Provider builder_ped360OkHttpBuilderProvider;
  private Provider axPicApiService_ped360ApiClientProvider;
  private Provider axPicApiService_notiserviceApiClientProvider;
  private Provider builder_rewardsOkHttpBuilderProvider;
  private Provider axPicApiService_rewardsApiClientProvider;
  private Provider cuentaCorrienteRepositoryProvider;
  private Provider appDaoProvider;
  private Provider paymentMethodDaoProvider;
  private Provider noPurchaseReasonDaoProvider;
  private Provider initializableProvider;
  private Provider articleListLoadOrdersUseCaseProvider;
  private Provider sinCensarDaoProvider;
  private Provider censorResetterProvider;
  private Provider updaterUtilsProvider;
  private Provider articleUpdateContractProvider;
  private Provider articuloSugeridoOrdenDownloaderProvider;
  private Provider builder_rewardsBalanceRetrofitBuilderProvider;
  private Provider builder_rewardsBalanceOkHttpBuilderProvider;
  private Provider axPicApiService_rewardsBalanceApiClientProvider;
  private Provider builder_corporateOkHttpBuilderProvider;
  private Provider axPicApiService_corporateApiClientProvider;
  private Provider nearbyPdvGpsSourceProvider;
  private Provider builder_garneTorTargetRetrofitBuilderProvider;
  private Provider builder_garneTorTargetOkHttpBuilderProvider;
  private Provider axPicApiService_garneTorTargetApiClientProvider;
  private Provider axPicServiceGarneTorTargetProvider;
  private Provider routingAuthInterceptor_interceptorLoginProvider;
  private Provider axPicServiceLoginProvider;
  private Provider axPicServiceNotiserviceProvider;
  private Provider axiaTokenExpiredHandlerProvider;
  private Provider axiaAuthHandlerProvider;
  private Provider basicAuthInterceptorProvider;
  private Provider bearerAuthInterceptorAxiaProvider;
  private Provider authRouterInterceptorProvider;
  private Provider axumAccountsServiceLoginProvider;
  private Provider axumCorporateServiceProvider;
  private Provider bancoRepositoryProvider;
  private Provider billingDocumentDAOProvider;
  private Provider brandCoverageVolumeClientDataSourceProvider;
  private Provider brandDaoProvider;
  private Provider brandDataSourceProvider;
  private Provider businessUnitClientRepositoryProvider;
  private Provider businessUnitSourceClientDaoProvider;
  private Provider businessUnitSourceClientRepositoryProvider;
  private Provider garneTorCampaignStoreProvider;
  private Provider campaignDataSourceProvider;
  private Provider cacheStoreProvider;
  private Provider calreTixDaoProvider;
  private Provider calreTixRepositoryProvider;
  private Provider calreTixDownloaderProvider;
  private Provider clientRouteDownloaderProvider;
  private Provider stringProviderProvider;
  private Provider axPicServicePed360Provider;
  private Provider clientUpdater2Provider;
  private Provider cobranzasEmpresaListUseCaseProvider;
  private Provider cobranzasFacturasPDVUseCaseProvider;
  private Provider bancoDaoProvider;
  private Provider cobranzasPagoComprobanteUseCaseProvider;
  private Provider cobranzasRegistrarPagoUseCaseProvider;
  private Provider comboListLoadOrdersUseCaseProvider;
  private Provider ruleEngineBuilderProvider;
  private Provider ifAnalyzerProvider;
  private Provider thenOnAnalyzerProvider;
  private Provider commercialActionsEvaluatorProvider;
  private Provider discountDbHelperProvider;
  private Provider appConfigProvider;
  private Provider coverageByBrandDownloaderProvider;
  private Provider refreshableProvider;
  private Provider coverageDownloaderProvider;
  private Provider coverageRefresherProvider;
  private Provider catalogDownloaderProvider;
  private Provider groupProductIPClienteRepository22Provider;
  private Provider detalleListaPedidosGVUseCaseProvider;
  private Provider discountDataSourceProvider;
  private Provider rateMyAppSurveyUseCaseProvider;
  private Provider dorroDorDaoProvider;
  private Provider dorroDorStoreProvider;
  private Provider clientScoutingDaoProvider;
  private Provider dorveTiaRepositoryProvider;
  private Provider cRUDDorveTiaUseCaseProvider;
  private Provider firebaseCommandHandlerProvider;
  private Provider firebaseAnalyticsEventSenderProvider;
  private Provider firebasePed360CommandHandlerProvider;
  private Provider builder_notiserviceLostNotificationsRetrofitBuilderProvider;
  private Provider notiserviceLostNotificationsServiceProvider;
  private Provider lostNotificationsMapperProvider;
  private Provider itemSyncRepositoryProvider;
  private Provider firebaseNotificationBuilderProvider;
  private Provider firebasePlanningUpdatedNotificationProvider;
  private Provider firebaseLostNotificationsHandlerProvider;
  private Provider firebaseNotificationUseCaseProvider;
  private Provider firebaseNotificationHandlerProvider;
  private Provider firebasePlanningNotifierProvider;
  private Provider firebaseNotificationDeciderProvider;
  private Provider garneTorCampaignGroupStoreProvider;
  private Provider campaignGroupDataSourceProvider;
  private Provider garneTorProgressStoreProvider;
  private Provider garneTorTargetSalaryStoreProvider;
  private Provider salaryDataSourceProvider;
  private Provider progressDataSourceProvider;
  private Provider garneTorTargetDownloaderProvider;
  private Provider groupProductClientDaoProvider;
  private Provider groupProductClientRepository2Provider;
  private Provider historicalOperationDateListUseCaseProvider;
  private Provider historicalOperationOrderListUseCaseProvider;
  private Provider historyDownloaderProvider;
  private Provider reportSourceProvider;
  private Provider notificationHelperProvider;
  private Provider homeUseCaseProvider;
  private Provider rewardCampaignGroupDaoProvider;
  private Provider campaignGroupRepositoryProvider;
  private Provider campaignRepositoryProvider;
  private Provider pointAwardRepositoryProvider;
  private Provider plusPointAwardDaoProvider;
  private Provider plusPointAwardRepositoryProvider;
  private Provider rewardProgressDaoProvider;
  private Provider rewardProgressRepositoryProvider;
  private Provider incentivosDownloaderProvider;
  private Provider employeeRoleDaoProvider;
  private Provider listaPedidosGVentasUseCaseProvider;
  private Provider loadingIndicatorProvider;
  private Provider employeeRoleRepository2Provider;
  private Provider loginUseCaseProvider;
  private Provider logoutUseCaseProvider;
  private Provider mainUseCaseProvider;
  private Provider generalDetailSourceProvider;
  private Provider mixGeneralDetailArticlesUseCaseProvider;
  private Provider mixGeneralGroupProductsCervezaUseCaseProvider;
  private Provider mixGeneralHistoricalMonthsUseCaseProvider;
  private Provider comboComponenteTableCleanerProvider;
  private Provider comboComponenteRepositoryProvider;
  private Provider nearbyClientsUseCaseProvider;
  private Provider brandCoverageVolumeClientDataSource2Provider;
  private Provider profileDownloaderProvider;
  private Provider surveyDaoProvider;
  private Provider surveySectionDaoProvider;
  private Provider questionDaoProvider;
  private Provider filteredOrderDownloaderProvider;
  private Provider dataUpdaterProvider;
  private Provider productivityDownloaderProvider;
  private Provider noveltiesAutoUpdateUseCaseProvider;
  private Provider builder_tracyOkHttpBuilderProvider;
  private Provider builder_defaultOkHttpBuilderProvider;
  private Provider orderItemDiscountDaoProvider;
  private Provider perceptionRepository2Provider;
  private Provider perceptionArticleRepositoryProvider;
  private Provider perceptionDataSourceProvider;
  private Provider settingsRepositoryProvider;
  private Provider orderItemListUseCaseProvider;
  private Provider orderPromotionUseCaseProvider;
  private Provider monthlyCommercialSourceProvider;
  private Provider perfectStoreUseCaseProvider;
  private Provider perceptionArticleRepository2Provider;
  private Provider appHelperProvider;
  private Provider rewardBalanceDaoProvider;
  private Provider comboAlcanceTableCleanerProvider;
  private Provider comboAlcanceCacheProvider;
  private Provider controllerProvider;
  private Provider surveySectionClearerProvider;
  private Provider rateMyAppSurveySendDataUseCaseProvider;
  private Provider reasonNotBuyingListUseCaseProvider;
  private Provider comboTableCleanerProvider;
  private Provider resumeSendDataUseCaseProvider;
  private Provider rewardTransactionDaoProvider;
  private Provider rewardTransactionRepositoryProvider;
  private Provider rewardsApiProvider;
  private Provider rewardsDownloaderProvider;
  private Provider roleChangeDialogsProvider;
  private Provider roleChangeUseCaseProvider;
  private Provider scheduleVisitDownloaderProvider;
  private Provider sendDataUseCaseProvider;
  private Provider axPicApiService_defaultApiClientProvider;
  private Provider callLogStoreProvider;
  private Provider settingsForHomeUseCaseProvider;
  private Provider settingsUseCaseProvider;
  private Provider surveyRepositoryProvider;
  private Provider stockDownloaderProvider;
  private Provider questionRepositoryImplProvider;
  private Provider updateAnswerHandlerProvider;
  private Provider volumeDownloaderProvider;
  private Provider daggerWorkerFactoryProvider;
  private Provider forgotPasswordUseCaseProvider;
  private Provider garneTorTargetInfoUseCaseProvider;
  private Provider garneTorTargetUseCaseProvider;
  private Provider rewardsUseCaseProvider;
  private Provider zenteRexCoberturaProductsUseCaseProvider;
  private Provider businessUnitsUseCaseProvider;
  private Provider zenteRexVolumenByUNAndGroupProductMonthUseCaseProvider;
  private Provider zenteRexVolumenByUNAndGroupProductSourcesUseCaseProvider;
  private Provider zenteRexVolumenByUNAndGroupProductUseCaseProvider;
  private Provider zenteRexVolumenByUNMonthUseCaseProvider;
  private Provider zenteRexVolumenByUNSourcesUseCaseProvider;
  private Provider zenteRexVolumenByUNUseCaseProvider;
  private Provider zenteRexVolumenTotalMonthUseCaseProvider;
  private Provider zenteRexVolumenTotalSourcesUseCaseProvider;
  private Provider zenteRexVolumenTotalUseCaseProvider;
  private Provider dorveTiaUseCaseProvider;
  private Provider dorveTiaViewModelProvider;
  private Provider gestionVentasViewModelProvider;
  private Provider homeViewModelProvider;
  private Provider lostNotificationsJobFactoryProvider;
  private Provider refreshTokenJobFactoryProvider;
  private Provider rewardsTransactionsJobFactoryProvider;
  private Provider loginViewModelProvider;
  private Provider mainViewModelProvider;
  private Provider orderViewModelProvider;
  private Provider roleChangeViewModelProvider;
  private Provider sendViewModelProvider;
  private Provider toolsMenuViewModelProvider;
  private Provider updateViewModelProvider;
  private Provider pDVCoberturaBUViewModelProvider;
  private Provider cobranzasViewModelProvider;
  private Provider pDVVolumenGeneralViewModelProvider;
  private Provider webFormViewModelProvider;
  // Providers named *InlineProvider are lambdas assigned in initializeInline(). They dereference
  // the fields they use only inside get(), not when they are assigned.
  private Provider responseBodyConverterProvider;
  private Provider builder_notiserviceRetrofitBuilderInlineProvider;
  private Provider builder_notiserviceOkHttpBuilderInlineProvider;
  private Provider builder_rewardsRetrofitBuilderInlineProvider;
  private Provider builder_corporateRetrofitBuilderInlineProvider;
  private Provider builder_loginRetrofitBuilderInlineProvider;
  private Provider builder_tracyRetrofitBuilderInlineProvider;
  private Provider axPicApiService_tracyApiClientInlineProvider;
  private Provider builder_loginAxumAccountsRetrofitBuilderInlineProvider;
  private Provider whenTimesAnalyzerInlineProvider;
  private Provider builder_gescomDashboardingRetrofitBuilderInlineProvider;
  private Provider axPicApiService_gescomDashboardingApiClientInlineProvider;
  private Provider notificationDaoInlineProvider;
  private Provider notVendorDBCleaner2InlineProvider;
  private Provider billingDocumentSourceInlineProvider;
  private Provider axPicServiceRewardsInlineProvider;
  private Provider pointAwardDaoInlineProvider;
  private Provider checkinControllerInlineProvider;
  private Provider quariNiaDaoInlineProvider;
  private Provider axPicServiceRewardsTransactionInlineProvider;
  private Provider volumeSoldForArticleAndClientRepositoryInlineProvider;
  private Provider builder_defaultRetrofitBuilderInlineProvider;
  private Provider rewardCampaignDaoInlineProvider;
  private Provider gestionVentasUseCaseInlineProvider;
  private Provider comboRepositoryInlineProvider;
  private Provider focusLoginViewModelInlineProvider;
  private Provider enviarViewModelInlineProvider;
  private Provider zenteRexCoberturaViewModelInlineProvider;
  private Provider mixGeneralViewModelInlineProvider;

  private Provider listaPedidosGVViewModelInlineProvider;

  private Provider detallePedidosViewModelInlineProvider;
  private Provider obleRiaDocumentViewModelInlineProvider;
  private Provider reportViewModelInlineProvider;
  private Provider rewardsViewModelInlineProvider;
  private Provider shippingViewModelInlineProvider;
  private Provider garneTorTargetViewModelInlineProvider;
  private Provider splashViewModelInlineProvider;
  private Provider remoteMessageMapperInlineProvider;
  private Provider orderDownloadTaskInlineProvider;
  private Provider groupProductVolumenRepositoryInlineProvider;
  // These four are DelegateFactory placeholders created at the start of initialize(). Their
  // delegates are set in initializeMaps(), after every binding they refer to exists.
  private Provider viewModelMapProvider;
  private Provider workerMapProvider;
  private Provider viewModelFactoryProvider;
  private Provider androidInjectorMapProvider;

  // The code in this class calls no get() while constructing. Building the component creates
  // provider objects only, and bindings are instantiated on the first injection that needs them.
  private DaggerAppComponent(AppModule appModule, AppComponent appComponentModule, MyApp application) {
    this.appModule = appModule;
    this.appComponentModule = appComponentModule;
    this.applicationInstanceProvider = InstanceFactory.create(application);
    initialize();
  }

  // Only application(...) is required before build().
  public static Builder builder() {
    return new Builder();
  }

  /** A binding that no factory provides yet: the graph builds, a get() on it fails naming the key. */
  private static Provider unbound(final String key) {
    return () -> { throw new IllegalStateException("no binding for " + key); };
  }

  // Order matters here in three ways.
  private void initialize() {
    // A get() on a DelegateFactory before setDelegate throws IllegalStateException. setDelegate
    // may be called only once per placeholder.
    this.viewModelMapProvider = new DelegateFactory();
    this.workerMapProvider = new DelegateFactory();
    this.viewModelFactoryProvider = new DelegateFactory();
    this.androidInjectorMapProvider = new DelegateFactory();
    // The inline lambdas may name fields assigned further down, such as
    // httpLoggingInterceptorProvider or builder_tracyOkHttpBuilderProvider. This is safe only
    // while nothing calls get() before initialize() returns.
    initializeInline();
    // Placeholders whose delegates are set partway through the sequence:
    this.orderItemDiscountRepositoryProvider = new DelegateFactory();
    this.clientRepositoryProvider = new DelegateFactory();
    this.calreTixRepositoryProvider = new DelegateFactory();
    // The split into initialize0..6 only keeps each method small. Every create(...) argument must
    // be a field assigned above it, an inline provider, or one of the placeholders.
    initialize0();
    initialize1();
    initialize2();
    initialize3();
    initialize4();
    initialize5();
    initialize6();
    initializeMaps();
  }

  private void initialize0() {
    this.builder_dplusRetrofitBuilderProvider = com.fenmelor.pic.di.DplusRetrofitBuilderFactory.create();
    this.httpLoggingInterceptorProvider = new com.fenmelor.pic.di.HttpLoggingInterceptorFactory();
    // httpLoggingInterceptorProvider feeds every OkHttp builder binding. It is not wrapped in
    // DoubleCheck, so nothing here makes those builders share one interceptor instance.
    this.builder_dplusOkHttpBuilderProvider = com.fenmelor.pic.di.DplusOkHttpBuilderFactory.create(httpLoggingInterceptorProvider);
    // A singleton taken by most repositories, use cases, view models and MyApp, so all of them see
    // the same cache state.
    this.sesionCacheProvider = DoubleCheck.provider(com.fenmelor.pic.di.SesionCacheFactory.create(appComponentModule));
    // Not cached. It reads the application through applicationInstanceProvider on each get().
    this.contextProvider = com.fenmelor.pic.di.ProvideContextFactory.create(appComponentModule, applicationInstanceProvider);
    this.appPreferencesProvider = DoubleCheck.provider(com.fenmelor.pic.di.AppContextDataFactory.create(appModule, contextProvider));
    // Singleton credentials store. The same instance reaches the auth handlers, both bearer
    // interceptors, the refresh-token job, the Firebase messaging service, the splash view model
    // and HomeNewFragment.
    this.credencialesRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.data.repositories.CredencialesRepositoryFactory.create(sesionCacheProvider, appPreferencesProvider));
    this.basicAuthInterceptor2Provider = com.fenmelor.pic.di.NetworkApiFactory.create();
    this.authHandlerProvider = com.fenmelor.pic.di.NetworkHandlerFactory.create(credencialesRepositoryProvider);
    this.tokenExpiredHandlerProvider = new com.fenmelor.pic.di.NetworkRequestHandlerFactory();
    this.retryHandlerProvider = com.fenmelor.pic.di.RetryHandlerFactory.create();
    this.bearerAuthInterceptorProvider = com.fenmelor.pic.di.BearerAuthInterceptorFactory.create(credencialesRepositoryProvider, authHandlerProvider, tokenExpiredHandlerProvider, retryHandlerProvider);
    // routingAuthInterceptorProvider combines the basic and bearer interceptors above with the
    // credentials. It is the interceptor given to these API clients: dplus, corporate service,
    // ped360, notiservice, rewards, rewardsBalance, corporate, garneTorTarget, lost-notifications,
    // default and gescomDashboarding.
    this.routingAuthInterceptorProvider = com.fenmelor.pic.di.AuthNetworkClientFactory.create(credencialesRepositoryProvider, basicAuthInterceptor2Provider, bearerAuthInterceptorProvider);
    this.axPicApiService_dplusApiClientProvider = com.fenmelor.pic.di.DplusApiClientFactory.create(builder_dplusRetrofitBuilderProvider, builder_dplusOkHttpBuilderProvider, routingAuthInterceptorProvider);
    this.axPicServiceDPlusProvider = com.fenmelor.pic.di.AxPicServiceDPlusFactory.create(axPicApiService_dplusApiClientProvider);
    this.groupProductDaoProvider = com.fenmelor.pic.di.ProvideGroupProductStockDaoFactory.create(appComponentModule);
    // Captures responseBodyConverterProvider as assigned by initializeInline().
    this.groupProductRepository2Provider = com.fenmelor.pic.di.CoberturaRepositoryFactory.create(appModule, axPicServiceDPlusProvider, responseBodyConverterProvider, groupProductDaoProvider);
    this.groupProductCoberturaDaoProvider = com.fenmelor.pic.di.GroupProductCoberturaDaoFactory.create(appModule);
    this.groupProductCoberturaRepository2Provider = com.fenmelor.pic.di.DPlusUseCaseFactory.create(appModule, axPicServiceDPlusProvider, responseBodyConverterProvider, groupProductCoberturaDaoProvider);
    // Only this IP-cliente repository is cached here. The group-product and cobertura repositories
    // on the lines above are not wrapped in DoubleCheck.
    this.groupProductIPClienteRepository2Provider = DoubleCheck.provider(com.fenmelor.pic.di.GroupProductIPClienteRepositoryFactory.create(appModule, axPicServiceDPlusProvider, responseBodyConverterProvider));
    this.avanceCoberturasDailyUseCaseProvider = com.fenmelor.pic.domain.AvanceCoberturasDailyUseCaseFactory.create(groupProductRepository2Provider, groupProductCoberturaRepository2Provider, groupProductIPClienteRepository2Provider);
    this.avanceCoberturasMonthlyUseCaseProvider = com.fenmelor.pic.domain.AvanceCoberturasMonthlyUseCaseFactory.create(groupProductRepository2Provider, groupProductCoberturaRepository2Provider);
    this.avanceCoberturaViewModelProvider = app.cobertura.AvanceCoberturaViewModel_Factory.create(avanceCoberturasDailyUseCaseProvider, avanceCoberturasMonthlyUseCaseProvider);
    this.builderProvider = com.fenmelor.pic.di.AxiaRetrofitBuilderFactory.create();
    this.builder2Provider = com.fenmelor.pic.di.OkHttpBuilderFactory.create(httpLoggingInterceptorProvider);
    this.axPicApiServiceProvider = com.fenmelor.pic.di.CorporateServiceFactory.create(builderProvider, builder2Provider, routingAuthInterceptorProvider);
    this.axPicServiceProvider = com.fenmelor.pic.di.AxPicServiceFactory.create(axPicApiServiceProvider);
    this.reciboRepository2Provider = com.fenmelor.pic.di.ReciboRepositoryProviderFactory.create(appModule);
    this.reciboDaoProvider = com.fenmelor.pic.di.ReciboDaoProviderFactory.create(appModule, sesionCacheProvider, axPicServiceProvider, reciboRepository2Provider);
    this.facturaRepositoryProvider = com.fenmelor.pic.di.FacturaRepositoryFactory.create(appModule);
    this.facturaDaoProvider = com.fenmelor.pic.di.ProvideFacturaDaoFactory.create(appModule, sesionCacheProvider, facturaRepositoryProvider);
    this.valorRepositoryProvider = com.fenmelor.pic.di.ValorRepositoryFactory.create(appModule);
    this.valorDaoProvider = com.fenmelor.pic.di.ValorDaoFactory.create(appModule, sesionCacheProvider, axPicServiceProvider, valorRepositoryProvider);
    // groupProductVolumenRepository2Provider is the very same Provider object as
    // groupProductVolumenRepository22Provider, so both names yield what UserDaoFactory yields.
    this.groupProductVolumenRepository22Provider = com.fenmelor.pic.di.UserDaoFactory.create(appModule);
    this.groupProductVolumenRepository2Provider = groupProductVolumenRepository22Provider;
    this.settingDaoProvider = com.fenmelor.pic.di.SettingDaoFactory.create(appModule);
    this.settingRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.OrderSourceFactory.create(appModule, sesionCacheProvider, settingDaoProvider));
    this.focoRepository2Provider = com.fenmelor.pic.di.FocoRepository2Factory.create(appComponentModule);
    this.focoSyncRepositoryProvider = com.fenmelor.pic.di.FocoSyncRepositoryFactory.create(appModule, axPicServiceDPlusProvider, responseBodyConverterProvider, focoRepository2Provider);
    // The inline Tracy client builds its OkHttp client with authRouterInterceptorProvider, the
    // Axia chain set up in initialize3. It does not use routingAuthInterceptorProvider.
    this.axPicServiceTracyProvider = com.fenmelor.pic.di.AxPicServiceTracyFactory.create(axPicApiService_tracyApiClientInlineProvider);
    // The gescomDashboarding client is an inline lambda. Its Retrofit and OkHttp builders are
    // fetched only when the service is first built.
    this.gescomDashboardingServiceProvider = com.fenmelor.pic.di.GescomDashboardingServiceFactory.create(axPicApiService_gescomDashboardingApiClientInlineProvider);
    this.articuloDataSourceProvider = com.fenmelor.pic.di.StorageFactory.create(appModule);
    this.articleRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.ServiceCoordinatorFactory.create(appModule, gescomDashboardingServiceProvider, axPicServiceTracyProvider, sesionCacheProvider, articuloDataSourceProvider));
    this.pedidoItemDaoProvider = com.fenmelor.pic.di.PedidoItemDaoFactory.create(appModule);
    this.orderItemRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.SyncOrchestratorFactory.create(appModule, articleRepositoryProvider, sesionCacheProvider, pedidoItemDaoProvider));
    this.loginRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.ProvideRepositoryFactory.create(appComponentModule, sesionCacheProvider, appPreferencesProvider));
    this.pedidoDaoProvider = com.fenmelor.pic.di.PedidosDaoFactory.create(appModule);
    // Singleton order repository. Its six dependencies are fetched once, when it is first created.
    this.orderRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.TracyUseCaseFactory.create(appComponentModule, axPicServiceTracyProvider, articleRepositoryProvider, orderItemRepositoryProvider, sesionCacheProvider, loginRepositoryProvider, pedidoDaoProvider));
    this.clienteControllerProvider = com.fenmelor.pic.di.ClienteControllerProviderFactory.create(appModule, orderRepositoryProvider);
    this.zonaDAOProvider = com.fenmelor.pic.di.ProvideZonaDaoFactory.create(appComponentModule);
    this.zoneRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.ZoneRepositoryFactory.create(appModule, sesionCacheProvider, clienteControllerProvider, zonaDAOProvider));
    this.clientRepository2Provider = com.fenmelor.pic.di.ProvideClientDaoFactory.create(appComponentModule);
    this.visitDayRepositoryProvider = com.fenmelor.pic.di.VisitDayRepositoryFactory.create(appModule);
    this.visitRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.VisitRepositoryFactory.create(appModule, clientRepository2Provider, visitDayRepositoryProvider));
    // Sets the placeholder created in initialize(). The delegate is a DoubleCheck, so every holder
    // of clientRepositoryProvider gets one shared instance, including the inline lambdas assigned
    // earlier.
    DelegateFactory.setDelegate(this.clientRepositoryProvider, DoubleCheck.provider(com.fenmelor.pic.di.OrderUseCaseFactory.create(appModule, sesionCacheProvider, zoneRepositoryProvider, visitRepositoryProvider, orderRepositoryProvider, clientRepository2Provider)));
    this.whenSentenceDaoProvider = com.fenmelor.pic.di.WhenSentenceDaoFactory.create(appModule);
    this.whenOutputDaoProvider = com.fenmelor.pic.di.WhenOutputDaoProviderFactory.create(appModule);
    this.prefilterDaoProvider = com.fenmelor.pic.di.PrefilterDaoProviderFactory.create(appModule);
    // quariNiaDaoInlineProvider builds a new QuariNiaDao on each get().
    this.quariNiaRepositoryProvider = com.fenmelor.pic.di.ProvideSyncUseCaseFactory.create(appComponentModule, quariNiaDaoInlineProvider, whenSentenceDaoProvider, whenOutputDaoProvider, prefilterDaoProvider);
    this.quariNiaRepository2Provider = DoubleCheck.provider(com.fenmelor.pic.di.RuleEngineRepositoryFactory.create(appModule, axPicServiceDPlusProvider, quariNiaRepositoryProvider));
  }

  private void initialize1() {
    // Singleton built from twelve providers. OtherDataRepositoryFactory at the end of initialize1
    // takes the same twelve in the same order, but they are two separate singletons.
    this.sessionStateProvider = DoubleCheck.provider(com.fenmelor.pic.di.PedidosServiceFactory.create(appModule, groupProductVolumenRepository2Provider, groupProductCoberturaRepository2Provider, settingRepositoryProvider, sesionCacheProvider, appPreferencesProvider, focoSyncRepositoryProvider, reciboDaoProvider, clientRepositoryProvider, visitRepositoryProvider, orderRepositoryProvider, quariNiaRepository2Provider, loginRepositoryProvider));
    this.cobranzasReportesUseCaseProvider = com.fenmelor.pic.di.CobranzasReportesUseCaseFactory.create(appModule, reciboDaoProvider, sesionCacheProvider, facturaDaoProvider, valorDaoProvider, sessionStateProvider);
    this.cobranzasReportesReciboPreviewUseCaseProvider = com.fenmelor.pic.di.CobranzasReportesReciboPreviewUseCaseFactory.create(appModule, facturaDaoProvider, reciboDaoProvider, sesionCacheProvider, valorDaoProvider, sessionStateProvider);
    this.cobranzasAnularCobranzasPDVUseCaseProvider = com.fenmelor.pic.di.CancelCobranzasPdvUseCaseFactory.create(appModule, reciboDaoProvider, sesionCacheProvider);
    this.cobranzasReciboUseCaseProvider = com.fenmelor.pic.di.CobranzasReciboUseCaseFactory.create(appModule, reciboDaoProvider);
    this.collectionsReportViewModelProvider = app.collections.CobranzasViewModelFactory.create(cobranzasReportesUseCaseProvider, cobranzasReportesReciboPreviewUseCaseProvider, cobranzasAnularCobranzasPDVUseCaseProvider, cobranzasReciboUseCaseProvider, sesionCacheProvider, sessionStateProvider);
    this.injectedBaseProvider = app.di.DetailViewModelFactory.create();
    this.coberturasPDVAvanceMonthlyUseCaseProvider = com.fenmelor.pic.di.CoberturasPDVAvanceMonthlyUseCaseFactory.create(appModule, groupProductRepository2Provider, groupProductIPClienteRepository2Provider, clientRepositoryProvider);
    this.coberturasPDVAvanceDailyUseCaseProvider = com.fenmelor.pic.di.CoberturasPDVAvanceDailyUseCaseFactory.create(appModule, groupProductRepository2Provider, groupProductIPClienteRepository2Provider, clientRepositoryProvider, groupProductCoberturaRepository2Provider);
    this.coberturaPdvViewModelProvider = app.drarotia.viewmodel.AvanceDraroTiaViewModel_Factory.create(coberturasPDVAvanceMonthlyUseCaseProvider, coberturasPDVAvanceDailyUseCaseProvider);
    this.groupProductSourceEntityRepositoryProvider = com.fenmelor.pic.di.GroupProductSourceEntityDaoFactory.create(appModule);
    this.groupProductSourceEntityRepository2Provider = com.fenmelor.pic.di.LorreBexRepositoryFactory.create(appComponentModule, sesionCacheProvider, groupProductSourceEntityRepositoryProvider);
    this.groupProductSourceRepository2Provider = com.fenmelor.pic.di.GroupProductSourceRepositoryFactory.create(appModule);
    this.groupProductSourceRepositoryProvider = com.fenmelor.pic.di.CoberturaLoaderFactory.create(appModule, sesionCacheProvider, groupProductSourceRepository2Provider);
    this.lorreBexGeneralDetailMonthlyUseCaseProvider = com.fenmelor.pic.di.LorreBexGeneralDetailMonthlyUseCaseFactory.create(appModule, groupProductRepository2Provider, groupProductVolumenRepository2Provider, groupProductSourceEntityRepositoryProvider, groupProductSourceRepositoryProvider);
    this.getLorreBexMonthlyUseCaseProvider = com.fenmelor.pic.di.GetLorreBexMonthlyUseCaseFactory.create(appComponentModule, groupProductRepository2Provider, groupProductVolumenRepository2Provider, groupProductSourceEntityRepositoryProvider, groupProductSourceRepositoryProvider);
    this.groupProductArticuloDaoProvider = com.fenmelor.pic.di.GroupProductArticuloDaoFactory.create(appModule);
    this.groupProductArticleRepositoryProvider = com.fenmelor.pic.di.GroupProductArticleRepositoryFactory.create(appModule, sesionCacheProvider, groupProductArticuloDaoProvider);
    this.getLorreBexDailyUseCaseProvider = com.fenmelor.pic.di.GetLorreBexDailyUseCaseFactory.create(appModule, groupProductRepository2Provider, orderRepositoryProvider, groupProductVolumenRepository2Provider, groupProductArticleRepositoryProvider);
    this.getLorreBexMonthlyMoneyUseCaseProvider = com.fenmelor.pic.di.GetLorreBexMonthlyMoneyUseCaseFactory.create(appModule, groupProductRepository2Provider, groupProductVolumenRepository2Provider, groupProductSourceRepositoryProvider);
    this.lorreBexViewModelProvider = app.lorrebex.di.LorreBexViewModelFactory.create(lorreBexGeneralDetailMonthlyUseCaseProvider, getLorreBexMonthlyUseCaseProvider, getLorreBexDailyUseCaseProvider, getLorreBexMonthlyMoneyUseCaseProvider);
    this.businessUnitDaoProvider = com.fenmelor.pic.di.ProvideBusinessUnitDaoFactory.create(appModule);
    this.businessUnitRepository2Provider = com.fenmelor.pic.di.DPlusRepositoryFactory.create(appModule, axPicServiceDPlusProvider, responseBodyConverterProvider, businessUnitDaoProvider);
    this.clientRouteDataSourceProvider = com.fenmelor.pic.di.ClientRouteDataSourceProviderFactory.create(appModule);
    this.clientRouteRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.ClientRouteRepositoryFactory.create(appModule, axPicServiceDPlusProvider, clientRouteDataSourceProvider));
    this.marketplaceMonthlyDataSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.MarketplaceDataFactory.create(appModule, axPicServiceDPlusProvider, clientRepositoryProvider, sessionStateProvider));
    this.mKTPlaceCCCUseCaseProvider = com.fenmelor.masuno.domain.mktplace.MKTPlaceCCCUseCase_Factory.create(clientRepositoryProvider, orderRepositoryProvider, businessUnitRepository2Provider, clientRouteRepositoryProvider, marketplaceMonthlyDataSourceProvider);
    this.mKTPlaceFacturacionUseCaseProvider = com.fenmelor.masuno.domain.mktplace.MKTPlaceFacturacionUseCase_Factory.create(clientRepositoryProvider, orderRepositoryProvider, businessUnitRepository2Provider, marketplaceMonthlyDataSourceProvider);
    // mKTPlaceCCCUseCaseProvider fills three parameters and mKTPlaceFacturacionUseCaseProvider
    // two. Both are unscoped, so nothing here makes those parameters share an instance.
    this.mKTPlaceViewModelProvider = app.marketplace.wiring.MKTPlaceViewModelFactory.create(mKTPlaceCCCUseCaseProvider, mKTPlaceCCCUseCaseProvider, mKTPlaceFacturacionUseCaseProvider, mKTPlaceCCCUseCaseProvider, mKTPlaceFacturacionUseCaseProvider);
    this.pedidoControllerProvider = DoubleCheck.provider(com.fenmelor.pic.di.ServiceFacadeFactory.create(appModule, orderRepositoryProvider, orderItemRepositoryProvider, articleRepositoryProvider));
    this.apiClientProvider = com.fenmelor.pic.di.ApiClientFactory.create(appModule);
    this.shippingDAOProvider = com.fenmelor.pic.di.ShippingDAOFactory.create(appComponentModule);
    this.shippingSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.BillingDeliveryDocumentRepositoryFactory.create(appComponentModule, shippingDAOProvider));
    this.orderItemDeliveryDAOProvider = com.fenmelor.pic.di.OrderItemDeliveryDaoFactory.create(appModule);
    this.orderItemDeliverySourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.BillingDeliveryDocumentFactory.create(appModule, orderRepositoryProvider, orderItemDeliveryDAOProvider));
    this.apiSettingsProvider = com.fenmelor.pic.di.ApiSettingsFactory.create(appModule);
    this.beesClientSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.BeesClientRepositoryFactory.create(appModule, apiSettingsProvider));
    this.groupProductIpClientFocoRepositoryProvider = com.fenmelor.pic.di.SyncServiceFactory.create(appModule);
    this.groupProductIPClientFocoRepositoryProvider = com.fenmelor.pic.di.GroupProductIPClientFocoRepositoryFactory.create(appModule, axPicServiceProvider, groupProductIpClientFocoRepositoryProvider);
    this.localDatabaseProvider = com.fenmelor.pic.di.DatabaseFactory.create(appModule);
    this.warehouseClientRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.WarehouseClientRepositoryFactory.create(appModule, localDatabaseProvider, axPicServiceTracyProvider));
    this.serviceProviderProvider = DoubleCheck.provider(com.fenmelor.pic.di.SyncWorkerServiceFactory.create(appModule));
    this.answerDataSourceProvider = com.fenmelor.pic.di.AnswerDataSourceProviderFactory.create(appModule);
    this.answerRepository2Provider = DoubleCheck.provider(com.fenmelor.pic.di.GescomDashboardingFactory.create(appModule, gescomDashboardingServiceProvider, answerDataSourceProvider, responseBodyConverterProvider));
    // calreTixRepositoryProvider is still an empty placeholder at this point; its delegate is set
    // in initialize3. A get() on the SyncManager before initialize() finishes would fail with
    // IllegalStateException.
    this.syncManagerProvider = DoubleCheck.provider(com.fenmelor.pic.di.SyncManagerFactory.create(appModule, clientRepositoryProvider, visitRepositoryProvider, articleRepositoryProvider, orderRepositoryProvider, calreTixRepositoryProvider, sessionStateProvider));
    // checkinControllerInlineProvider and billingDocumentSourceInlineProvider come from
    // initializeInline(). The checkin controller is built anew on each get(), while the
    // billing-document source is a singleton.
    this.profilePdvUseCaseProvider = com.fenmelor.pic.di.ProfilePdvUseCaseFactory.create(appComponentModule, clientRepositoryProvider, sesionCacheProvider, contextProvider, checkinControllerInlineProvider, pedidoControllerProvider, apiClientProvider, sessionStateProvider, reciboDaoProvider, orderRepositoryProvider, facturaDaoProvider, billingDocumentSourceInlineProvider, shippingSourceProvider, orderItemDeliverySourceProvider, beesClientSourceProvider, groupProductIPClientFocoRepositoryProvider, groupProductIPClienteRepository2Provider, groupProductCoberturaRepository2Provider, focoSyncRepositoryProvider, warehouseClientRepositoryProvider, serviceProviderProvider, settingRepositoryProvider, loginRepositoryProvider, answerRepository2Provider, syncManagerProvider);
    this.databaseDaoProvider = DoubleCheck.provider(com.fenmelor.pic.di.DatabaseDaoFactory.create(appModule));
    this.warehouseRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.TracyServiceFactory.create(appModule, databaseDaoProvider, axPicServiceTracyProvider));
    this.profilePdvDetailUseCaseProvider = com.fenmelor.pic.di.ProfilePdvDetailUseCaseFactory.create(appModule, sesionCacheProvider, clientRepositoryProvider, loginRepositoryProvider, sessionStateProvider, warehouseRepositoryProvider, warehouseClientRepositoryProvider, orderRepositoryProvider);
    this.zenteRexViewModelProvider = app.zenterex.ProfilePdvViewModelFactory.create(profilePdvUseCaseProvider, profilePdvDetailUseCaseProvider, sesionCacheProvider, settingRepositoryProvider, sessionStateProvider, orderRepositoryProvider, loginRepositoryProvider);
    // Takes the cached repository groupProductVolumenRepositoryInlineProvider. The daily use case
    // below takes groupProductVolumenRepository2Provider, the DAO alias.
    this.getAvanceGeneralMonthlyUseCaseProvider = com.fenmelor.pic.di.GetAvanceGeneralMonthlyUseCaseFactory.create(appModule, groupProductVolumenRepositoryInlineProvider, groupProductCoberturaRepository2Provider, appPreferencesProvider, focoSyncRepositoryProvider);
    this.getAvanceGeneralDailyUseCaseProvider = com.fenmelor.pic.di.GetAvanceGeneralDailyUseCaseFactory.create(appModule, groupProductVolumenRepository2Provider, orderRepositoryProvider, groupProductCoberturaRepository2Provider, clientRepositoryProvider, groupProductIPClienteRepository2Provider, groupProductArticleRepositoryProvider, articleRepositoryProvider, groupProductRepository2Provider, sesionCacheProvider, focoSyncRepositoryProvider, getLorreBexDailyUseCaseProvider);
    this.avanceGeneralViewModelProvider = avance.di.AvanceViewModelFactory.create(getAvanceGeneralMonthlyUseCaseProvider, getAvanceGeneralDailyUseCaseProvider);
    this.beesMonthlyDataSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.BeesMonthlyDataSourceFactory.create(appModule, axPicServiceDPlusProvider, beesClientSourceProvider, clientRepositoryProvider, sessionStateProvider, responseBodyConverterProvider));
    this.orderSourceDAOProvider = com.fenmelor.pic.di.OrderSourceDAOFactory.create(appModule);
    this.orderSourceStoreProvider = DoubleCheck.provider(com.fenmelor.pic.di.OrderSourceStoreFactory.create(appModule, orderSourceDAOProvider));
    this.beesDigitalizationUseCaseProvider = com.fenmelor.pic.di.BeesDigitalizationUseCaseFactory.create(appModule, beesMonthlyDataSourceProvider, orderSourceStoreProvider, clientRepositoryProvider, visitRepositoryProvider, sessionStateProvider);
    this.beesFacturacionUseCaseProvider = com.fenmelor.pic.di.BeesFacturacionUseCaseFactory.create(appModule, beesMonthlyDataSourceProvider, orderRepositoryProvider, orderSourceStoreProvider);
    this.beesCCCBEESUseCaseProvider = com.fenmelor.pic.domain.bees.BeesCCCBEESUseCaseFactory.create(beesClientSourceProvider);
    // Same twelve inputs as sessionStateProvider, in the same order.
    this.otherDataRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.data.repositories.OtherDataRepositoryFactory.create(groupProductVolumenRepository2Provider, groupProductCoberturaRepository2Provider, settingRepositoryProvider, sesionCacheProvider, appPreferencesProvider, focoSyncRepositoryProvider, reciboDaoProvider, clientRepositoryProvider, visitRepositoryProvider, orderRepositoryProvider, quariNiaRepository2Provider, loginRepositoryProvider));
  }

  private void initialize2() {
    // The digitalization and facturacion providers each fill two parameters. They are unscoped, so
    // the paired parameters need not hold the same instance.
    this.beesPedidosFragmentArgsProvider = bees.BeesUseCasesFactory.create(beesDigitalizationUseCaseProvider, beesDigitalizationUseCaseProvider, beesFacturacionUseCaseProvider, beesFacturacionUseCaseProvider, beesCCCBEESUseCaseProvider, otherDataRepositoryProvider);
    this.groupProductFocoDAOProvider = com.fenmelor.pic.di.GroupProductFocoDaoFactory.create(appComponentModule);
    this.groupProductFocoRepositoryProvider = com.fenmelor.pic.di.GroupProductFocoRepositoryFactory.create(appModule, axPicServiceProvider, groupProductFocoDAOProvider);
    this.getBrisaVikUseCaseProvider = com.fenmelor.pic.di.GetBrisaVikUseCaseFactory.create(appModule, focoSyncRepositoryProvider, groupProductFocoRepositoryProvider, groupProductIPClientFocoRepositoryProvider, orderRepositoryProvider, articleRepositoryProvider, clientRepositoryProvider);
    this.getResumenFocosUseCaseProvider = com.fenmelor.pic.di.GetResumenFocosUseCaseFactory.create(appModule, groupProductFocoRepositoryProvider, groupProductIPClientFocoRepositoryProvider, orderRepositoryProvider, articleRepositoryProvider, clientRepositoryProvider);
    this.coberturaFocoViewModelProvider = brisavik.BrisaVikViewModelFactory.create(getBrisaVikUseCaseProvider, getResumenFocosUseCaseProvider);
    this.marketplaceMonthlyRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.data.marketplace.MarketplaceMonthlyRepositoryFactory.create(axPicServiceDPlusProvider, clientRepositoryProvider, sessionStateProvider));
    this.mKTPlaceClientsUseCaseProvider = com.fenmelor.masuno.domain.mktplace.MKTPlaceClientsUseCase_Factory.create(marketplaceMonthlyRepositoryProvider);
    this.perceptionDaoProvider = com.fenmelor.pic.di.PerceptionDaoFactory.create(appModule);
    this.productivityRepository2Provider = DoubleCheck.provider(com.fenmelor.pic.di.ProductivityDataFactory.create(appModule, axPicServiceDPlusProvider, sessionStateProvider, loginRepositoryProvider, responseBodyConverterProvider, perceptionDaoProvider));
    this.productivityClientsMonthlyUseCaseProvider = com.fenmelor.masuno.domain.productivity.ProductivityClientsMonthlyUseCase_Factory.create(clientRepositoryProvider, sessionStateProvider, productivityRepository2Provider);
    this.productivityUserUseCaseProvider = com.fenmelor.masuno.domain.productivity.ProductivityUserUseCase_Factory.create(sesionCacheProvider, clientRepositoryProvider, clientRouteRepositoryProvider, visitRepositoryProvider, sessionStateProvider, productivityRepository2Provider);
    this.quariNiaUseCaseProvider = com.fenmelor.masuno.domain.quarinia.QuariNiaUseCase_Factory.create(quariNiaRepository2Provider);
    this.marketplaceClientDetailViewModelProvider = com.fenmelor.masuno.marketplace.detail.MarketplaceClientDetailViewModel_Factory.create(mKTPlaceClientsUseCaseProvider);
    this.clienteRepositoryImplProvider = DoubleCheck.provider(com.fenmelor.pic.data.repositories.ConfigRepositoryFactory.create(clientRepository2Provider, zoneRepositoryProvider, visitRepositoryProvider, orderRepositoryProvider, sesionCacheProvider));
    this.beesPedidosSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.BeesPedidosRepositoryFactory.create(appModule, axPicServiceDPlusProvider));
    this.beesPedidosClientUseCaseProvider = com.fenmelor.pic.di.BeesPedidosClientUseCaseFactory.create(appModule, beesPedidosSourceProvider, articleRepositoryProvider, orderRepositoryProvider, orderSourceStoreProvider, clientRepositoryProvider);
    this.marketplacePedidosViewModelProvider = com.fenmelor.masuno.marketplace.pedidos.MarketplacePedidosViewModel_Factory.create(clienteRepositoryImplProvider, beesPedidosClientUseCaseProvider);
    // productivityUserUseCaseProvider fills two parameters; it is unscoped.
    this.productivityViewModelProvider = com.fenmelor.masuno.productivity.ProductivityViewModel_Factory.create(sessionStateProvider, loginRepositoryProvider, productivityUserUseCaseProvider, productivityUserUseCaseProvider);
    this.productivityDetailMonthlyViewModelProvider = com.fenmelor.masuno.productivity.detailmonthly.ProductivityDetailMonthlyViewModelFactory.create(loginRepositoryProvider, sessionStateProvider, productivityClientsMonthlyUseCaseProvider);
    this.quariNiaViewModelProvider = com.fenmelor.masuno.quarinia.QuariNiaViewModel_Factory.create(quariNiaUseCaseProvider, quariNiaUseCaseProvider, quariNiaUseCaseProvider);
    this.downloadImagesUseCaseProvider = com.fenmelor.pic.di.DownloadImagesUseCaseFactory.create(appModule, clientRepositoryProvider, visitRepositoryProvider);
    // The inner lambda builds a new EvlaRixDao on each get(). The surrounding DoubleCheck caches
    // only the validator.
    this.articleValidatorProvider = DoubleCheck.provider(com.fenmelor.pic.di.ProvideArticleValidatorFactory.create(appModule, (Provider) () -> new app.draderen.EvlaRixDao(), axPicServiceProvider));
    this.articleListSimpleUseCaseProvider = com.fenmelor.pic.di.ArticleListSimpleUseCaseFactory.create(appModule, articleRepositoryProvider, sesionCacheProvider, orderItemRepositoryProvider, sessionStateProvider, articleValidatorProvider);
    this.articleDetailUseCaseProvider = com.fenmelor.pic.di.ArticleDetailUseCaseFactory.create(appComponentModule, articleRepositoryProvider, sessionStateProvider);
    this.articleListViewModelProvider = com.fenmelor.pic.articlelist.ArticleListSimpleViewModelFactory.create(downloadImagesUseCaseProvider, sesionCacheProvider, articleListSimpleUseCaseProvider, articleDetailUseCaseProvider, sessionStateProvider);
    this.beesClientsDigitalizationUseCaseProvider = com.fenmelor.pic.di.BeesClientsDigitalizationUseCaseFactory.create(appComponentModule, beesClientSourceProvider, clientRepositoryProvider, orderRepositoryProvider, orderSourceStoreProvider);
    this.beesClientDetailViewModelProvider = com.fenmelor.pic.bees.detail.BeesClientDetailViewModelFactory.create(beesClientsDigitalizationUseCaseProvider, beesClientsDigitalizationUseCaseProvider);
    this.beesPedidosViewModelProvider = com.fenmelor.pic.bees.pedidos.BeesPedidosViewModelFactory.create(clientRepositoryProvider, beesPedidosClientUseCaseProvider);
    this.pedidoGridDaoProvider = com.fenmelor.pic.di.PedidoGridDaoFactory.create(appModule);
    this.orderCursorSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.OrderCursorSourceFactory.create(appModule, sesionCacheProvider, pedidoGridDaoProvider));
    this.vendedorDaoProvider = com.fenmelor.pic.di.VendedorDaoFactory.create(appModule);
    this.sellerRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.ProvidedServiceFactory.create(appModule, vendedorDaoProvider));
    this.pedidosRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.data.repositories.PedidosRepositoryFactory.create(axPicServiceTracyProvider, pedidoDaoProvider, articleRepositoryProvider, orderItemRepositoryProvider, sesionCacheProvider, loginRepositoryProvider));
    // Sets the placeholder created in initialize().
    DelegateFactory.setDelegate(this.orderItemDiscountRepositoryProvider, DoubleCheck.provider(com.fenmelor.pic.di.ArticleRepositoryFactory.create(appModule, com.fenmelor.pic.di.OrderItemDiscountDaoFactory.create(appModule))));
    this.ralraVikRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.ProvideRalraVikRepositoryFactory.create(appComponentModule, com.fenmelor.pic.di.ReminderManagerFactory.create(appModule)));
    this.comboItemPedidoItemDaoProvider = com.fenmelor.pic.di.ComboItemPedidoItemDaoFactory.create(appModule);
    this.comboItemOrderItemDataSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.OrderProviderFactory.create(appModule, comboItemPedidoItemDaoProvider));
    this.scheduleVisitStoreProvider = com.fenmelor.pic.di.ScheduleVisitStoreFactory.create(appModule);
    this.scheduleVisitClientStoreProvider = com.fenmelor.pic.di.TracySessionFactory.create(appModule);
    this.scheduleVisitRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.TracyRepositoryFactory.create(appModule, axPicServiceTracyProvider, scheduleVisitStoreProvider, scheduleVisitClientStoreProvider));
    this.clientsListUseCaseProvider = com.fenmelor.pic.di.ClientsListUseCaseFactory.create(appModule, clienteRepositoryImplProvider, pedidosRepositoryProvider, orderSourceStoreProvider, sessionStateProvider, loginRepositoryProvider, orderItemDiscountRepositoryProvider, ralraVikRepositoryProvider, comboItemOrderItemDataSourceProvider, warehouseClientRepositoryProvider, scheduleVisitRepositoryProvider, settingRepositoryProvider, pedidoControllerProvider, syncManagerProvider, sesionCacheProvider);
    this.galtaRenRepositoryProvider = com.fenmelor.pic.di.ProvideGaltaRenDaoFactory.create(appComponentModule);
    this.zoneMapServiceProvider = DoubleCheck.provider(com.fenmelor.pic.di.ZoneMapServiceFactory.create(appModule, sesionCacheProvider, galtaRenRepositoryProvider));
    this.clientsMapUseCaseProvider = com.fenmelor.pic.di.ClientsMapUseCaseFactory.create(appModule, zoneMapServiceProvider);
    this.clientsListViewModelProvider = com.fenmelor.pic.clientlist.ClientsListViewModel_Factory.create(clientRepositoryProvider, zoneRepositoryProvider, visitRepositoryProvider, sessionStateProvider, orderRepositoryProvider, orderCursorSourceProvider, answerRepository2Provider, sesionCacheProvider, clienteControllerProvider, syncManagerProvider, sellerRepositoryProvider, settingRepositoryProvider, clientsListUseCaseProvider, clientsMapUseCaseProvider, appPreferencesProvider);
    this.volumenUseCaseProvider = com.fenmelor.pic.di.VolumenUseCaseFactory.create(appModule, groupProductRepository2Provider, groupProductVolumenRepository2Provider);
    // Wraps the inline repository in a lambda that reads the field on each get(). The field is
    // already set, so this yields the same singleton.
    this.saveVolumenCoberturaFocoUseCaseProvider = com.fenmelor.pic.di.SaveVolumenCoberturaFocoUseCaseFactory.create(appModule, (Provider) () -> groupProductVolumenRepositoryInlineProvider.get(), groupProductCoberturaRepository2Provider, focoSyncRepositoryProvider);
    this.getCoberturasNoManualUseCaseProvider = com.fenmelor.pic.di.GetCoberturasNoManualUseCaseFactory.create(appModule, groupProductRepository2Provider, groupProductCoberturaRepository2Provider, groupProductIPClienteRepository2Provider, clientRepositoryProvider);
    this.focosUseCaseProvider = com.fenmelor.pic.di.FocosUseCaseFactory.create(appModule, focoSyncRepositoryProvider, groupProductIPClientFocoRepositoryProvider, groupProductFocoRepositoryProvider, clientRepositoryProvider);
    this.garneTorViewModelProvider = com.fenmelor.pic.cmqaxum2.garnetor.GarneTorViewModelFactory.create(groupProductVolumenRepository2Provider, groupProductCoberturaRepository2Provider, sessionStateProvider, volumenUseCaseProvider, saveVolumenCoberturaFocoUseCaseProvider, getCoberturasNoManualUseCaseProvider, focosUseCaseProvider, profilePdvUseCaseProvider);
    this.answerRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.data.repositories.AnswerRepositoryFactory.create(gescomDashboardingServiceProvider, answerDataSourceProvider, responseBodyConverterProvider));
    this.clienteVisitaRepositoryImplProvider = DoubleCheck.provider(com.fenmelor.pic.data.repositories.SessionRepositoryFactory.create(clientRepository2Provider, visitDayRepositoryProvider));
    this.pedidoItemRepositoryImplProvider = DoubleCheck.provider(com.fenmelor.pic.data.repositories.UserRepositoryFactory.create(pedidoItemDaoProvider, articleRepositoryProvider, sesionCacheProvider));
    this.detailsOrdersByClientUseCaseProvider = com.fenmelor.pic.di.DetailsOrdersByClientUseCaseFactory.create(appModule, orderRepositoryProvider, clientRepositoryProvider, sesionCacheProvider, pedidoControllerProvider, orderItemDiscountRepositoryProvider, ralraVikRepositoryProvider, comboItemOrderItemDataSourceProvider, syncManagerProvider);
    this.detailsSendResumeViewModelProvider = com.fenmelor.pic.detailsSendResumeByClient.DetailsSendResumeViewModelFactory.create(detailsOrdersByClientUseCaseProvider, settingRepositoryProvider, loginRepositoryProvider, sessionStateProvider);
    this.businessUnitClientDaoProvider = com.fenmelor.pic.di.ActiveSessionFactory.create(appModule);
    this.addOrderUseCaseProvider = com.fenmelor.pic.di.AddOrderUseCaseFactory.create(appModule, orderItemDiscountRepositoryProvider, ralraVikRepositoryProvider, orderSourceStoreProvider, sesionCacheProvider, pedidoControllerProvider, articleRepositoryProvider, sessionStateProvider);
    this.addReturnOrderUseCaseProvider = com.fenmelor.pic.di.AddReturnOrderUseCaseFactory.create(appModule, orderItemRepositoryProvider, orderRepositoryProvider, orderSourceStoreProvider, sesionCacheProvider, pedidoControllerProvider, articleRepositoryProvider, syncManagerProvider);
    this.afipDataFiscalUseCaseProvider = com.fenmelor.pic.di.AfipDataFiscalUseCaseFactory.create(appModule, axPicServiceProvider);
  }

  private void initialize3() {
    this.builder_gescomDashboardingOkHttpBuilderProvider = com.fenmelor.pic.di.GescomDashboardingOkHttpBuilderFactory.create(httpLoggingInterceptorProvider);
    this.builder_ped360RetrofitBuilderProvider = com.fenmelor.pic.di.Ped360RetrofitBuilderFactory.create();
    this.builder_ped360OkHttpBuilderProvider = com.fenmelor.pic.di.Ped360OkHttpBuilderFactory.create(httpLoggingInterceptorProvider);
    this.axPicApiService_ped360ApiClientProvider = com.fenmelor.pic.di.Ped360ApiClientFactory.create(builder_ped360RetrofitBuilderProvider, builder_ped360OkHttpBuilderProvider, routingAuthInterceptorProvider);
    this.axPicApiService_notiserviceApiClientProvider = com.fenmelor.pic.di.NotiserviceApiClientFactory.create(builder_notiserviceRetrofitBuilderInlineProvider, builder_notiserviceOkHttpBuilderInlineProvider, routingAuthInterceptorProvider);
    this.builder_rewardsOkHttpBuilderProvider = com.fenmelor.pic.di.RewardsOkHttpBuilderFactory.create(httpLoggingInterceptorProvider);
    this.axPicApiService_rewardsApiClientProvider = com.fenmelor.pic.di.RewardsApiClientFactory.create(builder_rewardsRetrofitBuilderInlineProvider, builder_rewardsOkHttpBuilderProvider, routingAuthInterceptorProvider);
    this.cuentaCorrienteRepositoryProvider = com.fenmelor.pic.di.CuentaCorrienteRepositoryFactory.create(appModule);
    this.appDaoProvider = com.fenmelor.pic.di.AppDaoFactory.create(appModule, sesionCacheProvider, cuentaCorrienteRepositoryProvider);
    this.paymentMethodDaoProvider = com.fenmelor.pic.di.PaymentMethodDaoFactory.create(appModule);
    this.noPurchaseReasonDaoProvider = com.fenmelor.pic.di.NoPurchaseReasonDaoFactory.create(appModule);
    this.initializableProvider = DoubleCheck.provider(com.fenmelor.pic.di.ArticleDetailRepositoryFactory.create(appModule, axPicServiceDPlusProvider, paymentMethodDaoProvider, noPurchaseReasonDaoProvider));
    this.articleListLoadOrdersUseCaseProvider = com.fenmelor.pic.di.ArticleListLoadOrdersUseCaseFactory.create(appModule, articleRepositoryProvider, sesionCacheProvider, orderRepositoryProvider, orderSourceStoreProvider);
    this.sinCensarDaoProvider = com.fenmelor.pic.di.ArticleStoreFactory.create(appModule);
    this.censorResetterProvider = DoubleCheck.provider(com.fenmelor.pic.di.ArticleListProviderFactory.create(appModule, sinCensarDaoProvider));
    this.updaterUtilsProvider = com.fenmelor.pic.di.ProvideUpdaterUtilsFactory.create(appModule);
    this.articleUpdateContractProvider = com.fenmelor.pic.di.ArticleUpdateFactory.create(appModule, articleRepositoryProvider, syncManagerProvider, updaterUtilsProvider);
    this.articuloSugeridoOrdenDownloaderProvider = com.fenmelor.pic.di.ArticuloSugeridoOrdenFactory.create(appModule, articleValidatorProvider, updaterUtilsProvider, sesionCacheProvider);
    this.builder_rewardsBalanceRetrofitBuilderProvider = new com.fenmelor.pic.di.RewardsBalanceRetrofitBuilderFactory();
    this.builder_rewardsBalanceOkHttpBuilderProvider = com.fenmelor.pic.di.RewardsBalanceOkHttpBuilderFactory.create(httpLoggingInterceptorProvider);
    this.axPicApiService_rewardsBalanceApiClientProvider = com.fenmelor.pic.di.AxPicApiServiceFactory.create(builder_rewardsBalanceRetrofitBuilderProvider, builder_rewardsBalanceOkHttpBuilderProvider, routingAuthInterceptorProvider);
    this.builder_corporateOkHttpBuilderProvider = com.fenmelor.pic.di.CorporateOkHttpBuilderFactory.create(httpLoggingInterceptorProvider);
    this.axPicApiService_corporateApiClientProvider = com.fenmelor.pic.di.AxPicApiServiceProviderFactory.create(builder_corporateRetrofitBuilderInlineProvider, builder_corporateOkHttpBuilderProvider, routingAuthInterceptorProvider);
    this.nearbyPdvGpsSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.AxPicRepositoryFactory.create(appComponentModule, axPicServiceProvider, sesionCacheProvider));
    this.builder_garneTorTargetRetrofitBuilderProvider = com.fenmelor.pic.di.GarneTorTargetRetrofitBuilderFactory.create();
    this.builder_garneTorTargetOkHttpBuilderProvider = com.fenmelor.pic.di.GarneTorTargetOkHttpBuilderFactory.create(httpLoggingInterceptorProvider);
    this.axPicApiService_garneTorTargetApiClientProvider = com.fenmelor.pic.di.AxPicServiceClientFactory.create(builder_garneTorTargetRetrofitBuilderProvider, builder_garneTorTargetOkHttpBuilderProvider, routingAuthInterceptorProvider);
    this.axPicServiceGarneTorTargetProvider = com.fenmelor.pic.di.AxPicServiceGarneTorTargetFactory.create(axPicApiService_garneTorTargetApiClientProvider);
    // Built from the same three inputs as routingAuthInterceptorProvider, but through
    // NetworkClientFactory. Only the two login services below use it.
    this.routingAuthInterceptor_interceptorLoginProvider = com.fenmelor.pic.di.NetworkClientFactory.create(credencialesRepositoryProvider, basicAuthInterceptor2Provider, bearerAuthInterceptorProvider);
    // Receives the logging interceptor itself rather than an OkHttp builder provider, unlike the
    // API clients.
    this.axPicServiceLoginProvider = com.fenmelor.pic.di.AxPicServiceLoginFactory.create(builder_loginRetrofitBuilderInlineProvider, httpLoggingInterceptorProvider, routingAuthInterceptor_interceptorLoginProvider);
    this.axPicServiceNotiserviceProvider = com.fenmelor.pic.di.AxPicServiceNotiserviceFactory.create(axPicApiService_notiserviceApiClientProvider);
    this.axiaTokenExpiredHandlerProvider = new com.fenmelor.pic.di.Axia2ApiHandlerFactory();
    this.axiaAuthHandlerProvider = com.fenmelor.pic.di.Axia2HandlerFactory.create(credencialesRepositoryProvider);
    this.basicAuthInterceptorProvider = com.fenmelor.pic.di.BasicAuthInterceptorAxiaFactory.create();
    this.bearerAuthInterceptorAxiaProvider = com.fenmelor.pic.di.BearerAuthInterceptorAxiaFactory.create(credencialesRepositoryProvider, axiaAuthHandlerProvider, axiaTokenExpiredHandlerProvider, retryHandlerProvider);
    // The Axia router: credentials plus its own basic and bearer interceptors. It is reached only
    // through the inline Tracy client.
    this.authRouterInterceptorProvider = com.fenmelor.pic.di.AxiaNetworkClientFactory.create(credencialesRepositoryProvider, basicAuthInterceptorProvider, bearerAuthInterceptorAxiaProvider);
    this.axumAccountsServiceLoginProvider = com.fenmelor.pic.di.AxumAccountsServiceLoginFactory.create(builder_loginAxumAccountsRetrofitBuilderInlineProvider, httpLoggingInterceptorProvider, routingAuthInterceptor_interceptorLoginProvider);
    this.axumCorporateServiceProvider = com.fenmelor.pic.di.AxumCorporateServiceFactory.create(axPicApiService_corporateApiClientProvider);
    this.bancoRepositoryProvider = com.fenmelor.pic.di.BancoRepositoryFactory.create(appModule);
    this.billingDocumentDAOProvider = com.fenmelor.pic.di.BillingDocumentDaoFactory.create(appModule);
    // NetworkStoreFactory is called inline here. brandCoverageVolumeClientDataSource2Provider in
    // initialize5 comes from a second, separate call.
    this.brandCoverageVolumeClientDataSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.BrandCoverageVolumeClientRepositoryFactory.create(appComponentModule, axPicServiceDPlusProvider, responseBodyConverterProvider, com.fenmelor.pic.di.NetworkStoreFactory.create(appModule)));
    this.brandDaoProvider = com.fenmelor.pic.di.LocalConfigSourceFactory.create(appModule);
    this.brandDataSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.ProvideBrandRepositoryFactory.create(appModule, axPicServiceDPlusProvider, responseBodyConverterProvider, brandDaoProvider));
    this.businessUnitClientRepositoryProvider = com.fenmelor.pic.di.BusinessUnitClientRepositoryFactory.create(appModule, axPicServiceDPlusProvider, businessUnitClientDaoProvider);
    this.businessUnitSourceClientDaoProvider = com.fenmelor.pic.di.ProvideBusinessUnitSourceClientDaoFactory.create(appModule);
    this.businessUnitSourceClientRepositoryProvider = com.fenmelor.pic.di.BusinessUnitSourceClientRepositoryFactory.create(appModule, axPicServiceDPlusProvider, businessUnitSourceClientDaoProvider);
    this.garneTorCampaignStoreProvider = com.fenmelor.pic.di.GarneTorCampaignStoreFactory.create(appModule);
    this.campaignDataSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.CacheRepositoryFactory.create(appComponentModule, garneTorCampaignStoreProvider));
    this.cacheStoreProvider = com.fenmelor.pic.di.CacheStoreProviderFactory.create(appModule);
    this.calreTixDaoProvider = com.fenmelor.pic.di.ProviderFactory.create(appModule);
    // From here on, the calreTix placeholder captured by SyncManagerFactory in initialize1
    // resolves to this singleton.
    DelegateFactory.setDelegate(this.calreTixRepositoryProvider, DoubleCheck.provider(com.fenmelor.pic.di.PlusServiceDependentFactory.create(appModule, axPicServiceDPlusProvider, calreTixDaoProvider, axPicServiceProvider)));
    this.calreTixDownloaderProvider = com.fenmelor.pic.di.CalreTixUpdateFactory.create(appModule, calreTixRepositoryProvider, syncManagerProvider, updaterUtilsProvider, sesionCacheProvider);
    this.clientRouteDownloaderProvider = com.fenmelor.pic.di.ClientRouteUpdaterFactory.create(appComponentModule, clientRouteRepositoryProvider, updaterUtilsProvider);
    this.stringProviderProvider = DoubleCheck.provider(com.fenmelor.pic.di.StringProviderFactory.create(appModule, contextProvider));
    this.axPicServicePed360Provider = com.fenmelor.pic.di.Ped360ServiceFactory.create(axPicApiService_ped360ApiClientProvider);
    this.clientUpdater2Provider = com.fenmelor.pic.di.ClientUpdaterFactory.create(appModule, loginRepositoryProvider, clientRepositoryProvider, sessionStateProvider, syncManagerProvider, stringProviderProvider, updaterUtilsProvider, axPicServicePed360Provider, axPicServiceTracyProvider);
    this.cobranzasEmpresaListUseCaseProvider = com.fenmelor.pic.di.CobranzasEmpresaListUseCaseFactory.create(appModule, reciboDaoProvider, facturaDaoProvider, sesionCacheProvider, sessionStateProvider);
    this.cobranzasFacturasPDVUseCaseProvider = com.fenmelor.pic.di.CobranzasFacturasPDVUseCaseFactory.create(appModule, facturaDaoProvider, reciboDaoProvider, sesionCacheProvider, sessionStateProvider);
    this.bancoDaoProvider = com.fenmelor.pic.di.ProvideBancoRepositoryFactory.create(appModule, sesionCacheProvider, bancoRepositoryProvider);
    this.cobranzasPagoComprobanteUseCaseProvider = com.fenmelor.pic.di.CobranzasPagoComprobanteUseCaseFactory.create(appModule, bancoDaoProvider, reciboDaoProvider, valorDaoProvider);
  }

  private void initialize4() {
    this.cobranzasRegistrarPagoUseCaseProvider = com.fenmelor.pic.di.CobranzasRegistrarPagoUseCaseFactory.create(appComponentModule, facturaDaoProvider, reciboDaoProvider, sessionStateProvider);
    this.comboListLoadOrdersUseCaseProvider = com.fenmelor.pic.di.ComboListLoadOrdersUseCaseFactory.create(appModule, articleRepositoryProvider);
    this.ruleEngineBuilderProvider = com.fenmelor.pic.di.RuleEngineBuilderFactory.create(appComponentModule);
    this.ifAnalyzerProvider = com.fenmelor.pic.di.IfAnalyzerFactory.create(appModule, ruleEngineBuilderProvider);
    this.thenOnAnalyzerProvider = com.fenmelor.pic.di.ThenOnAnalyzerFactory.create(appModule, ruleEngineBuilderProvider);
    // whenTimesAnalyzerInlineProvider builds a new WhenTimesAnalyzer on each get(). It fetches
    // ruleEngineBuilderProvider and thenOnAnalyzerProvider, both assigned just above.
    this.commercialActionsEvaluatorProvider = com.fenmelor.pic.di.CommercialActionsEvaluatorFactory.create(appComponentModule, ifAnalyzerProvider, whenTimesAnalyzerInlineProvider, thenOnAnalyzerProvider);
    this.discountDbHelperProvider = com.fenmelor.pic.di.CommonDaoFactory.create(appModule);
    this.appConfigProvider = com.fenmelor.pic.di.AdminDAOFactory.create(appModule);
    this.coverageByBrandDownloaderProvider = com.fenmelor.pic.di.CoverageByBrandUpdateFactory.create(appModule, businessUnitRepository2Provider, brandDataSourceProvider, brandCoverageVolumeClientDataSourceProvider, updaterUtilsProvider);
    this.refreshableProvider = DoubleCheck.provider(com.fenmelor.pic.di.CoverageRepositoryFactory.create(appModule, axPicServiceDPlusProvider, appPreferencesProvider, responseBodyConverterProvider));
    this.coverageDownloaderProvider = com.fenmelor.pic.di.CoverageNoSellerUpdaterFactory.create(appModule, groupProductRepository2Provider, groupProductCoberturaRepository2Provider, groupProductIPClienteRepository2Provider, focoSyncRepositoryProvider, groupProductFocoRepositoryProvider, groupProductIPClientFocoRepositoryProvider, groupProductVolumenRepository2Provider, groupProductSourceEntityRepositoryProvider, groupProductSourceRepositoryProvider, groupProductArticleRepositoryProvider, axPicServiceDPlusProvider, updaterUtilsProvider);
    this.coverageRefresherProvider = com.fenmelor.pic.di.CoverageRefresherFactory.create(appModule, groupProductIPClienteRepository2Provider, groupProductRepository2Provider, groupProductCoberturaRepository2Provider, focoSyncRepositoryProvider, groupProductFocoRepositoryProvider, groupProductIPClientFocoRepositoryProvider, groupProductVolumenRepository2Provider, groupProductSourceEntityRepositoryProvider, groupProductSourceRepositoryProvider, groupProductArticleRepositoryProvider, axPicServiceDPlusProvider, updaterUtilsProvider);
    this.catalogDownloaderProvider = com.fenmelor.pic.di.DPlusServiceFactory.create(appComponentModule, axPicServiceDPlusProvider, syncManagerProvider, responseBodyConverterProvider);
    this.groupProductIPClienteRepository22Provider = com.fenmelor.pic.di.DatabaseHelperFactory.create(appModule);
    this.detalleListaPedidosGVUseCaseProvider = com.fenmelor.pic.di.DetalleListaPedidosGVUseCaseFactory.create(appComponentModule, orderRepositoryProvider, clientRepositoryProvider, sessionStateProvider, sesionCacheProvider, settingRepositoryProvider, orderSourceStoreProvider, ralraVikRepositoryProvider);
    this.discountDataSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.DiscountRepositoryFactory.create(appComponentModule, axPicServiceDPlusProvider, discountDbHelperProvider));
    this.rateMyAppSurveyUseCaseProvider = com.fenmelor.pic.di.DomainServiceFactory.create(appModule, sesionCacheProvider);
    this.dorroDorDaoProvider = com.fenmelor.pic.di.DorroDorDaoFactory.create(appModule);
    this.dorroDorStoreProvider = DoubleCheck.provider(com.fenmelor.pic.di.DorroDorStoreFactory.create(appModule, dorroDorDaoProvider));
    this.clientScoutingDaoProvider = com.fenmelor.pic.di.DorveTiaDaoFactory.create(appModule);
    this.dorveTiaRepositoryProvider = com.fenmelor.pic.di.ProvideDorveTiaRepositoryFactory.create(appComponentModule, clientScoutingDaoProvider);
    this.cRUDDorveTiaUseCaseProvider = com.fenmelor.pic.di.CRUDDorveTiaUseCaseFactory.create(appModule, dorveTiaRepositoryProvider, clienteRepositoryImplProvider, answerRepositoryProvider, syncManagerProvider, sesionCacheProvider);
    this.firebaseCommandHandlerProvider = com.fenmelor.pic.di.FirebaseCommandHandlerFactory.create(appModule, contextProvider);
    this.firebaseAnalyticsEventSenderProvider = com.fenmelor.pic.di.ProvideFirebaseAnalyticsEventSenderFactory.create(appModule);
    this.firebasePed360CommandHandlerProvider = com.fenmelor.pic.di.FirebasePed360CommandHandlerFactory.create(appModule, firebaseAnalyticsEventSenderProvider);
    this.builder_notiserviceLostNotificationsRetrofitBuilderProvider = com.fenmelor.pic.di.NotiserviceLostNotificationsRetrofitBuilderFactory.create();
    this.notiserviceLostNotificationsServiceProvider = com.fenmelor.pic.di.NotiserviceLostNotificationsServiceFactory.create(builder_notiserviceLostNotificationsRetrofitBuilderProvider, builder_notiserviceOkHttpBuilderInlineProvider, routingAuthInterceptorProvider);
    this.lostNotificationsMapperProvider = com.fenmelor.pic.di.LostNotificationsMapperFactory.create(appModule);
    // Singleton. notificationDaoInlineProvider gives it a new NotificationDao, fetched once when
    // the singleton is built.
    this.itemSyncRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.LostNotificationsUseCaseFactory.create(appModule, notiserviceLostNotificationsServiceProvider, lostNotificationsMapperProvider, notificationDaoInlineProvider));
    this.firebaseNotificationBuilderProvider = com.fenmelor.pic.di.FirebaseNotificationBuilderFactory.create(appModule, contextProvider);
    this.firebasePlanningUpdatedNotificationProvider = com.fenmelor.pic.di.FirebasePlanningUpdatedNotificationFactory.create(appComponentModule, sessionStateProvider, firebaseNotificationBuilderProvider);
    this.firebaseLostNotificationsHandlerProvider = com.fenmelor.pic.di.LostNotificationsHandlerFactory.create(appModule, firebaseNotificationBuilderProvider, firebaseAnalyticsEventSenderProvider, firebasePed360CommandHandlerProvider, firebasePlanningUpdatedNotificationProvider, itemSyncRepositoryProvider);
    this.firebaseNotificationUseCaseProvider = com.fenmelor.pic.di.FirebaseNotificationUseCaseFactory.create(appModule, itemSyncRepositoryProvider, firebaseNotificationBuilderProvider, firebaseLostNotificationsHandlerProvider, firebaseAnalyticsEventSenderProvider, contextProvider, firebasePlanningUpdatedNotificationProvider);
    this.firebaseNotificationHandlerProvider = DoubleCheck.provider(com.fenmelor.pic.di.FirebaseNotificationHandlerFactory.create(appModule, firebaseNotificationUseCaseProvider));
    this.firebasePlanningNotifierProvider = com.fenmelor.pic.di.PlanningNotificationHandlerFactory.create(appComponentModule, firebaseNotificationUseCaseProvider);
    // Not cached. Each injection of the Firebase messaging service gets a new decider, but the
    // notification handler inside it is a singleton.
    this.firebaseNotificationDeciderProvider = com.fenmelor.pic.di.FirebaseMessagingServiceFactory.create(appModule, firebaseCommandHandlerProvider, firebasePed360CommandHandlerProvider, firebaseNotificationHandlerProvider, firebasePlanningNotifierProvider);
    this.garneTorCampaignGroupStoreProvider = com.fenmelor.pic.di.GarneTorCampaignGroupStoreFactory.create(appModule);
    this.campaignGroupDataSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.GarneTorFactory.create(appModule, garneTorCampaignGroupStoreProvider, axPicServiceGarneTorTargetProvider));
    this.garneTorProgressStoreProvider = com.fenmelor.pic.di.GarneTorProgressStoreFactory.create(appModule);
    this.garneTorTargetSalaryStoreProvider = com.fenmelor.pic.di.GarneTorTargetSalaryStoreFactory.create(appModule);
    this.salaryDataSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.GarneTorTargetFactory.create(appModule, axPicServiceGarneTorTargetProvider, garneTorTargetSalaryStoreProvider));
    this.progressDataSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.ProgressDataSourceFactory.create(appModule, garneTorProgressStoreProvider, axPicServiceGarneTorTargetProvider));
    this.garneTorTargetDownloaderProvider = com.fenmelor.pic.di.GarneTorTargetUpdateFactory.create(appModule, campaignGroupDataSourceProvider, campaignDataSourceProvider, progressDataSourceProvider, salaryDataSourceProvider, updaterUtilsProvider);
    this.groupProductClientDaoProvider = com.fenmelor.pic.di.GroupProductClientDaoFactory.create(appModule);
    this.groupProductClientRepository2Provider = com.fenmelor.pic.di.GroupProductClientRepositoryFactory.create(appModule, axPicServiceDPlusProvider, responseBodyConverterProvider, groupProductClientDaoProvider);
    this.historicalOperationDateListUseCaseProvider = com.fenmelor.pic.di.HistoricalOperationDateListUseCaseFactory.create(appModule, orderRepositoryProvider, orderSourceStoreProvider, sesionCacheProvider, pedidoControllerProvider, syncManagerProvider, sessionStateProvider, orderItemDiscountRepositoryProvider, ralraVikRepositoryProvider, articleRepositoryProvider, discountDataSourceProvider);
    this.historicalOperationOrderListUseCaseProvider = com.fenmelor.pic.di.HistoricalOperationOrderListUseCaseFactory.create(appComponentModule, orderRepositoryProvider, orderSourceStoreProvider, sesionCacheProvider, pedidoControllerProvider, syncManagerProvider, orderItemDiscountRepositoryProvider, ralraVikRepositoryProvider, comboItemOrderItemDataSourceProvider, articleRepositoryProvider, discountDataSourceProvider, settingRepositoryProvider, sessionStateProvider, loginRepositoryProvider);
    this.historyDownloaderProvider = com.fenmelor.pic.di.HistoryDownloaderFactory.create(appModule, axPicServiceDPlusProvider, responseBodyConverterProvider, visitDayRepositoryProvider);
    this.reportSourceProvider = com.fenmelor.pic.di.ProvideReportSourceFactory.create(appComponentModule, contextProvider);
    this.notificationHelperProvider = com.fenmelor.pic.di.NotificationHelperFactory.create(appModule, contextProvider);
    this.homeUseCaseProvider = com.fenmelor.pic.di.HomeUseCaseFactory.create(appModule, orderCursorSourceProvider, settingRepositoryProvider, sessionStateProvider, loginRepositoryProvider, orderRepositoryProvider, orderSourceStoreProvider, orderItemDiscountRepositoryProvider, ralraVikRepositoryProvider, warehouseClientRepositoryProvider, pedidoControllerProvider, syncManagerProvider, axPicServiceProvider, reportSourceProvider, notificationHelperProvider);
    this.rewardCampaignGroupDaoProvider = com.fenmelor.pic.di.RewardCampaignGroupDaoFactory.create(appModule);
    this.campaignGroupRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.RewardsServiceFactory.create(appModule, axPicServiceRewardsInlineProvider, rewardCampaignGroupDaoProvider));
    this.campaignRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.SyncRepositoryFactory.create(appModule, rewardCampaignDaoInlineProvider));
    this.pointAwardRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.PointAwardRepositoryFactory.create(appModule, axPicServiceRewardsInlineProvider, pointAwardDaoInlineProvider));
    this.plusPointAwardDaoProvider = com.fenmelor.pic.di.PlusPointAwardDaoFactory.create(appModule);
    this.plusPointAwardRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.PlusPointAwardRepositoryFactory.create(appModule, plusPointAwardDaoProvider));
    this.rewardProgressDaoProvider = com.fenmelor.pic.di.ProvideRewardProgressDaoFactory.create(appComponentModule);
    this.rewardProgressRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.RewardProgressRepositoryFactory.create(appModule, axPicServiceRewardsInlineProvider, rewardProgressDaoProvider));
    this.incentivosDownloaderProvider = com.fenmelor.pic.di.IncentivosUpdateFactory.create(appModule, campaignGroupRepositoryProvider, campaignRepositoryProvider, pointAwardRepositoryProvider, plusPointAwardRepositoryProvider, rewardProgressRepositoryProvider, updaterUtilsProvider);
  }

  private void initialize5() {
    this.employeeRoleDaoProvider = com.fenmelor.pic.di.InvoiceRepositoryFactory.create(appModule);
    this.listaPedidosGVentasUseCaseProvider = com.fenmelor.pic.di.ListaPedidosGVentasUseCaseFactory.create(appModule, orderRepositoryProvider, clientRepositoryProvider, sessionStateProvider, sesionCacheProvider, orderSourceStoreProvider, settingRepositoryProvider, ralraVikRepositoryProvider);
    this.loadingIndicatorProvider = com.fenmelor.pic.di.LoadingIndicatorProviderFactory.create(appModule);
    this.employeeRoleRepository2Provider = DoubleCheck.provider(com.fenmelor.pic.di.LoginServiceFactory.create(appModule, axumAccountsServiceLoginProvider, employeeRoleDaoProvider));
    this.loginUseCaseProvider = com.fenmelor.pic.di.LoginUseCaseFactory.create(appModule, loginRepositoryProvider, sessionStateProvider, employeeRoleRepository2Provider);
    this.logoutUseCaseProvider = com.fenmelor.pic.di.LogoutUseCaseFactory.create(appModule, loginRepositoryProvider, sessionStateProvider, clientRepositoryProvider, axPicServiceProvider, axumAccountsServiceLoginProvider, sesionCacheProvider);
    this.mainUseCaseProvider = DoubleCheck.provider(com.fenmelor.pic.di.MainUseCaseFactory.create(appModule, sessionStateProvider, loginRepositoryProvider, orderRepositoryProvider, orderItemDiscountRepositoryProvider, ralraVikRepositoryProvider, comboItemOrderItemDataSourceProvider, warehouseClientRepositoryProvider, pedidoControllerProvider, syncManagerProvider));
    this.generalDetailSourceProvider = com.fenmelor.pic.di.VolumeSoldRepositoryFactory.create(appModule, axPicServiceDPlusProvider, volumeSoldForArticleAndClientRepositoryInlineProvider);
    this.mixGeneralDetailArticlesUseCaseProvider = com.fenmelor.pic.di.MixGeneralDetailArticlesUseCaseFactory.create(appModule, generalDetailSourceProvider);
    this.mixGeneralGroupProductsCervezaUseCaseProvider = com.fenmelor.pic.di.MixGeneralGroupProductsCervezaUseCaseFactory.create(appModule, groupProductClientRepository2Provider, groupProductRepository2Provider, businessUnitRepository2Provider, businessUnitClientRepositoryProvider);
    this.mixGeneralHistoricalMonthsUseCaseProvider = com.fenmelor.pic.di.MixGeneralHistoricalMonthsUseCaseFactory.create(appModule);
    this.comboComponenteTableCleanerProvider = com.fenmelor.pic.di.ProvideComboComponenteTableCleanerFactory.create(appModule);
    this.comboComponenteRepositoryProvider = com.fenmelor.pic.di.ModuleBindingFactory.create(appModule, comboComponenteTableCleanerProvider);
    this.nearbyClientsUseCaseProvider = com.fenmelor.pic.di.NearbyClientsUseCaseFactory.create(appModule, nearbyPdvGpsSourceProvider);
    // A separate provider from the NetworkStoreFactory call nested in the brand-coverage binding
    // in initialize3.
    this.brandCoverageVolumeClientDataSource2Provider = com.fenmelor.pic.di.NetworkStoreFactory.create(appModule);
    this.profileDownloaderProvider = com.fenmelor.pic.di.ProfileDownloaderFactory.create(appModule, axPicServiceDPlusProvider, articuloDataSourceProvider);
    this.surveyDaoProvider = com.fenmelor.pic.di.OrderDaoFactory.create(appModule);
    this.surveySectionDaoProvider = com.fenmelor.pic.di.ProvideSurveySectionDaoFactory.create(appModule);
    this.questionDaoProvider = com.fenmelor.pic.di.QuestionDaoFactory.create(appModule);
    this.filteredOrderDownloaderProvider = com.fenmelor.pic.di.SalesDataProviderFactory.create(appModule, surveyDaoProvider, surveySectionDaoProvider, questionDaoProvider, dorroDorDaoProvider, sinCensarDaoProvider, clientRepository2Provider, axumCorporateServiceProvider);
    this.dataUpdaterProvider = com.fenmelor.pic.di.NotVendorUpdateFactory.create(appComponentModule, catalogDownloaderProvider, historyDownloaderProvider, profileDownloaderProvider, filteredOrderDownloaderProvider, notVendorDBCleaner2InlineProvider, initializableProvider, clientRepositoryProvider);
    this.productivityDownloaderProvider = com.fenmelor.pic.di.ProductivityUpdateFactory.create(appComponentModule, productivityRepository2Provider, updaterUtilsProvider);
    // orderDownloadTaskInlineProvider is a singleton. This use case is unscoped, so MyApp and
    // NoveltiesAutoUpdateService each get what its factory returns.
    this.noveltiesAutoUpdateUseCaseProvider = com.fenmelor.pic.di.NoveltiesAutoUpdateUseCaseFactory.create(appModule, orderDownloadTaskInlineProvider, sessionStateProvider, loginRepositoryProvider, coverageByBrandDownloaderProvider, coverageDownloaderProvider, productivityDownloaderProvider, stringProviderProvider);
    this.builder_tracyOkHttpBuilderProvider = com.fenmelor.pic.di.TracyOkHttpBuilderFactory.create(httpLoggingInterceptorProvider);
    this.builder_defaultOkHttpBuilderProvider = com.fenmelor.pic.di.DefaultOkHttpBuilderFactory.create(httpLoggingInterceptorProvider);
    this.orderItemDiscountDaoProvider = com.fenmelor.pic.di.OrderItemDiscountDaoFactory.create(appModule);
    this.perceptionRepository2Provider = com.fenmelor.pic.di.ProvidePerceptionRepositoryFactory.create(appModule);
    this.perceptionArticleRepository2Provider = com.fenmelor.pic.di.PreferencesManagerFactory.create(appModule);
    this.perceptionArticleRepositoryProvider = com.fenmelor.pic.di.PerceptionRepositoryFactory.create(appModule, axPicServiceDPlusProvider, perceptionArticleRepository2Provider, sessionStateProvider, loginRepositoryProvider);
    this.perceptionDataSourceProvider = DoubleCheck.provider(com.fenmelor.pic.di.PerceptionDataFactory.create(appModule, axPicServiceDPlusProvider, perceptionRepository2Provider, sessionStateProvider, loginRepositoryProvider, perceptionArticleRepositoryProvider, axPicServiceProvider, sesionCacheProvider));
    this.settingsRepositoryProvider = com.fenmelor.pic.di.SettingsRepositoryFactory.create(appModule);
    // Twenty-five positional providers. Several share a repository type under different casts in
    // their consumers, so a swapped pair would still compile.
    this.orderItemListUseCaseProvider = com.fenmelor.pic.di.OrderItemListUseCaseFactory.create(appModule, orderItemRepositoryProvider, orderRepositoryProvider, orderSourceStoreProvider, sesionCacheProvider, pedidoControllerProvider, articleRepositoryProvider, syncManagerProvider, sessionStateProvider, loginRepositoryProvider, stringProviderProvider, quariNiaRepository2Provider, commercialActionsEvaluatorProvider, orderItemDiscountRepositoryProvider, ralraVikRepositoryProvider, orderItemDeliverySourceProvider, billingDocumentSourceInlineProvider, shippingSourceProvider, comboItemOrderItemDataSourceProvider, perceptionDataSourceProvider, perceptionArticleRepositoryProvider, discountDataSourceProvider, settingRepositoryProvider, warehouseRepositoryProvider, warehouseClientRepositoryProvider, settingsRepositoryProvider);
    this.orderPromotionUseCaseProvider = com.fenmelor.pic.di.OrderPromotionUseCaseFactory.create(appComponentModule, sesionCacheProvider, articleRepositoryProvider);
    this.monthlyCommercialSourceProvider = com.fenmelor.pic.di.PerceptionSubcomponentFactory.create(appModule, refreshableProvider, beesMonthlyDataSourceProvider, marketplaceMonthlyDataSourceProvider, discountDataSourceProvider, sessionStateProvider, perceptionDataSourceProvider);
    this.perfectStoreUseCaseProvider = com.fenmelor.pic.di.PerfectStoreUseCaseFactory.create(appModule, sesionCacheProvider, syncManagerProvider);
    this.appHelperProvider = com.fenmelor.pic.di.ProvideAppHelperFactory.create(appComponentModule);
    this.rewardBalanceDaoProvider = com.fenmelor.pic.di.ProvideCampaignPointDaoFactory.create(appComponentModule);
    this.comboAlcanceTableCleanerProvider = com.fenmelor.pic.di.ReportRepositoryFactory.create(appModule);
    this.comboAlcanceCacheProvider = DoubleCheck.provider(com.fenmelor.pic.di.ProvideComboAlcanceCacheFactory.create(appModule, comboAlcanceTableCleanerProvider));
    this.controllerProvider = com.fenmelor.pic.di.ProvideDataSourceFactory.create(appComponentModule);
    this.surveySectionClearerProvider = DoubleCheck.provider(com.fenmelor.pic.di.ProvidedRepositoryFactory.create(appModule, surveySectionDaoProvider));
    this.rateMyAppSurveySendDataUseCaseProvider = com.fenmelor.pic.di.RateMyAppSurveySendDataUseCaseFactory.create(appModule, sessionStateProvider, loginRepositoryProvider, sesionCacheProvider);
    this.reasonNotBuyingListUseCaseProvider = com.fenmelor.pic.di.ReasonNotBuyingListUseCaseFactory.create(appModule, sesionCacheProvider, pedidoControllerProvider, orderRepositoryProvider, orderSourceStoreProvider);
    this.comboTableCleanerProvider = com.fenmelor.pic.di.ComboTableCleanerFactory.create(appComponentModule);
    this.resumeSendDataUseCaseProvider = com.fenmelor.pic.di.ResumeSendDataUseCaseFactory.create(appModule, orderRepositoryProvider, orderItemRepositoryProvider, settingRepositoryProvider, groupProductRepository2Provider, groupProductVolumenRepositoryInlineProvider, groupProductCoberturaRepository2Provider, sessionStateProvider, focoSyncRepositoryProvider, reciboDaoProvider, clientRepositoryProvider, visitRepositoryProvider, warehouseClientRepositoryProvider, sesionCacheProvider);
    this.rewardTransactionDaoProvider = com.fenmelor.pic.di.RewardTransactionDaoFactory.create(appModule);
    this.rewardTransactionRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.RewardsTransactionDependentFactory.create(appModule, axPicServiceRewardsTransactionInlineProvider, rewardTransactionDaoProvider));
    this.rewardsApiProvider = com.fenmelor.pic.di.RewardsTransactionFactory.create(appModule, axPicServiceRewardsTransactionInlineProvider, rewardBalanceDaoProvider);
    this.rewardsDownloaderProvider = com.fenmelor.pic.di.RewardsManagerFactory.create(appModule, rewardTransactionRepositoryProvider, rewardsApiProvider, updaterUtilsProvider);
    this.roleChangeDialogsProvider = new com.fenmelor.pic.di.RoleChangeDialogsFactory(appModule);
    this.roleChangeUseCaseProvider = com.fenmelor.pic.di.RoleChangeUseCaseFactory.create(appModule, employeeRoleRepository2Provider, loginRepositoryProvider, sessionStateProvider, orderRepositoryProvider, firebaseAnalyticsEventSenderProvider);
    this.scheduleVisitDownloaderProvider = com.fenmelor.pic.di.ScheduleVisitUseCaseFactory.create(appModule, scheduleVisitRepositoryProvider, clientRepositoryProvider, updaterUtilsProvider);
    this.sendDataUseCaseProvider = com.fenmelor.pic.di.SendDataUseCaseFactory.create(appModule, groupProductVolumenRepositoryInlineProvider, groupProductCoberturaRepository2Provider, sesionCacheProvider, syncManagerProvider, sessionStateProvider, focoSyncRepositoryProvider, reciboDaoProvider, settingRepositoryProvider, clientRepositoryProvider, visitRepositoryProvider, orderItemDiscountRepositoryProvider, ralraVikRepositoryProvider, warehouseClientRepositoryProvider, loginRepositoryProvider);
    this.axPicApiService_defaultApiClientProvider = com.fenmelor.pic.di.DefaultApiClientFactory.create(builder_defaultRetrofitBuilderInlineProvider, builder_defaultOkHttpBuilderProvider, routingAuthInterceptorProvider);
    this.callLogStoreProvider = com.fenmelor.pic.di.SessionRepositoryFactory.create(appModule);
    this.settingsForHomeUseCaseProvider = com.fenmelor.pic.di.SettingsForHomeUseCaseFactory.create(appModule, settingRepositoryProvider, axPicServiceProvider);
    this.settingsUseCaseProvider = com.fenmelor.pic.di.SettingsUseCaseFactory.create(appModule, settingRepositoryProvider, axPicServiceProvider);
    this.surveyRepositoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.ShiftRepositoryFactory.create(appComponentModule, sesionCacheProvider, axPicServiceProvider, surveyDaoProvider));
    this.stockDownloaderProvider = com.fenmelor.pic.di.StockUpdateFactory.create(appModule, warehouseRepositoryProvider, warehouseClientRepositoryProvider, clientRepositoryProvider, sessionStateProvider, loginRepositoryProvider, serviceProviderProvider, sesionCacheProvider, updaterUtilsProvider);
    this.questionRepositoryImplProvider = DoubleCheck.provider(com.fenmelor.pic.di.QuestionRepositoryImplFactory.create(questionDaoProvider));
  }

  private void initialize6() {
    this.updateAnswerHandlerProvider = com.fenmelor.pic.di.UpdateAnswerFactory.create(appModule, answerRepository2Provider, surveyRepositoryProvider, questionRepositoryImplProvider, clientRepositoryProvider, syncManagerProvider, updaterUtilsProvider, sesionCacheProvider);
    this.volumeDownloaderProvider = com.fenmelor.pic.di.VolumeByBuUpdateFactory.create(appComponentModule, businessUnitSourceClientRepositoryProvider, businessUnitClientRepositoryProvider, groupProductClientRepository2Provider, generalDetailSourceProvider, updaterUtilsProvider);
    // workerMapProvider is still a placeholder here; initializeMaps() sets it. The WorkerFactory
    // is a singleton, so MyApp and any later user see the map built there.
    this.daggerWorkerFactoryProvider = DoubleCheck.provider(com.fenmelor.pic.di.WorkerFactoryFactory.create(workerMapProvider));
    this.forgotPasswordUseCaseProvider = com.fenmelor.pic.domain.ForgotPasswordUseCaseFactory.create(settingRepositoryProvider, axumAccountsServiceLoginProvider);
    this.garneTorTargetInfoUseCaseProvider = com.fenmelor.pic.domain.dailyresumetarget.GarneTorTargetInfoUseCaseFactory.create(axPicServiceGarneTorTargetProvider, loginRepositoryProvider);
    this.garneTorTargetUseCaseProvider = com.fenmelor.pic.domain.dailyresumetarget.GarneTorTargetUseCaseFactory.create(campaignGroupDataSourceProvider, campaignDataSourceProvider, progressDataSourceProvider, salaryDataSourceProvider);
    this.rewardsUseCaseProvider = com.fenmelor.pic.domain.rewards.RewardsUseCaseFactory.create(campaignGroupRepositoryProvider, campaignRepositoryProvider, pointAwardRepositoryProvider, plusPointAwardRepositoryProvider, rewardProgressRepositoryProvider);
    this.zenteRexCoberturaProductsUseCaseProvider = com.fenmelor.pic.domain.zenterex.cobertura.ZenteRexCoberturaProductsUseCaseFactory.create(groupProductSourceRepositoryProvider, groupProductClientRepository2Provider, groupProductCoberturaRepository2Provider, groupProductIPClienteRepository2Provider, groupProductRepository2Provider, groupProductFocoRepositoryProvider, groupProductIPClientFocoRepositoryProvider, focoSyncRepositoryProvider);
    this.businessUnitsUseCaseProvider = com.fenmelor.pic.domain.zenterex.volumengeneral.BusinessUnitsUseCaseFactory.create(businessUnitRepository2Provider, groupProductRepository2Provider, groupProductVolumenRepository2Provider);
    this.zenteRexVolumenByUNAndGroupProductMonthUseCaseProvider = com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNAndGroupProductMonthUseCaseFactory.create(groupProductSourceRepositoryProvider, groupProductClientRepository2Provider);
    this.zenteRexVolumenByUNAndGroupProductSourcesUseCaseProvider = com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNAndGroupProductSourcesUseCaseFactory.create(groupProductSourceRepositoryProvider, groupProductSourceEntityRepository2Provider);
    this.zenteRexVolumenByUNAndGroupProductUseCaseProvider = com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNAndGroupProductUseCaseFactory.create(groupProductSourceRepositoryProvider, groupProductClientRepository2Provider);
    this.zenteRexVolumenByUNMonthUseCaseProvider = com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNMonthUseCaseFactory.create(businessUnitClientRepositoryProvider, businessUnitSourceClientRepositoryProvider);
    this.zenteRexVolumenByUNSourcesUseCaseProvider = com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNSourcesUseCaseFactory.create(groupProductSourceEntityRepository2Provider, businessUnitSourceClientRepositoryProvider);
    this.zenteRexVolumenByUNUseCaseProvider = com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNUseCaseFactory.create(businessUnitSourceClientRepositoryProvider);
    this.zenteRexVolumenTotalMonthUseCaseProvider = com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenTotalMonthUseCaseFactory.create(businessUnitClientRepositoryProvider, businessUnitSourceClientRepositoryProvider);
    this.zenteRexVolumenTotalSourcesUseCaseProvider = com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenTotalSourcesUseCaseFactory.create(businessUnitSourceClientRepositoryProvider, groupProductSourceEntityRepository2Provider);
    this.zenteRexVolumenTotalUseCaseProvider = com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenTotalUseCaseFactory.create(businessUnitSourceClientRepositoryProvider);
    this.dorveTiaUseCaseProvider = com.fenmelor.pic.di.DorveTiaUseCaseFactory.create(appModule, dorveTiaRepositoryProvider, answerRepositoryProvider);
    this.dorveTiaViewModelProvider = com.fenmelor.pic.dorvetia.DorveTiaViewModelFactory.create(dorveTiaUseCaseProvider, cRUDDorveTiaUseCaseProvider, nearbyClientsUseCaseProvider, clienteRepositoryImplProvider, clientsMapUseCaseProvider, sesionCacheProvider, questionRepositoryImplProvider, afipDataFiscalUseCaseProvider, sessionStateProvider, syncManagerProvider);
    // sesionCacheProvider fills the first and last parameters. It is a singleton, so both receive
    // the same cache.
    this.gestionVentasViewModelProvider = com.fenmelor.pic.gestionventas.GestionVentasViewModel_Factory.create(gestionVentasUseCaseInlineProvider, clientRepositoryProvider, zoneRepositoryProvider, orderRepositoryProvider, answerRepository2Provider, sesionCacheProvider, syncManagerProvider, axPicServiceProvider, otherDataRepositoryProvider, settingRepositoryProvider, appPreferencesProvider, sesionCacheProvider);
    this.homeViewModelProvider = com.fenmelor.pic.home.HomeViewModel_Factory.create(clientRepositoryProvider, zoneRepositoryProvider, orderRepositoryProvider, answerRepository2Provider, sesionCacheProvider, clienteControllerProvider, syncManagerProvider, settingRepositoryProvider, sessionStateProvider, visitRepositoryProvider, axPicServiceProvider, loginRepositoryProvider, homeUseCaseProvider, rewardsUseCaseProvider, rewardsApiProvider, appPreferencesProvider);
    this.lostNotificationsJobFactoryProvider = com.fenmelor.pic.job.LostNotificationsJobFactoryProvider.create(itemSyncRepositoryProvider, firebaseLostNotificationsHandlerProvider);
    this.refreshTokenJobFactoryProvider = com.fenmelor.pic.job.RefreshTokenJobFactoryProvider.create(credencialesRepositoryProvider);
    this.rewardsTransactionsJobFactoryProvider = com.fenmelor.pic.job.RewardsTransactionsJobFactoryProvider.create(rewardTransactionRepositoryProvider, rewardsApiProvider);
    this.loginViewModelProvider = com.fenmelor.pic.login.LoginViewModelFactory.create(loginUseCaseProvider, settingsUseCaseProvider, forgotPasswordUseCaseProvider, loginRepositoryProvider, settingRepositoryProvider, sessionStateProvider, syncManagerProvider);
    this.mainViewModelProvider = com.fenmelor.pic.main.MainViewModelFactory.create(clientRepositoryProvider, zoneRepositoryProvider, orderRepositoryProvider, answerRepository2Provider, sesionCacheProvider, syncManagerProvider, sessionStateProvider, rateMyAppSurveyUseCaseProvider, logoutUseCaseProvider, loginRepositoryProvider, settingsForHomeUseCaseProvider, settingRepositoryProvider, axPicServiceDPlusProvider, noveltiesAutoUpdateUseCaseProvider, mainUseCaseProvider, appPreferencesProvider);
    this.orderViewModelProvider = com.fenmelor.pic.orders.OrderViewModelFactory.create(sesionCacheProvider, syncManagerProvider, orderRepositoryProvider, articleListLoadOrdersUseCaseProvider, comboListLoadOrdersUseCaseProvider, historicalOperationDateListUseCaseProvider, historicalOperationOrderListUseCaseProvider, reasonNotBuyingListUseCaseProvider, orderItemListUseCaseProvider, addOrderUseCaseProvider, addReturnOrderUseCaseProvider, sessionStateProvider, settingRepositoryProvider, perfectStoreUseCaseProvider, noveltiesAutoUpdateUseCaseProvider, calreTixRepositoryProvider, discountDataSourceProvider, orderPromotionUseCaseProvider, articleRepositoryProvider);
    this.roleChangeViewModelProvider = com.fenmelor.pic.roleChange.RoleChangeViewModelFactory.create(roleChangeUseCaseProvider, settingsUseCaseProvider, loginRepositoryProvider, settingRepositoryProvider, sessionStateProvider);
    this.sendViewModelProvider = com.fenmelor.pic.send.SendViewModel_Factory.create(sesionCacheProvider, resumeSendDataUseCaseProvider, sendDataUseCaseProvider, appPreferencesProvider, otherDataRepositoryProvider);
    this.toolsMenuViewModelProvider = com.fenmelor.pic.send.toolsmenu.ToolsMenuViewModel_Factory.create(settingRepositoryProvider, clientRepositoryProvider, visitRepositoryProvider, articleRepositoryProvider, orderRepositoryProvider);
    // The lambda builds a new UpdateDataSource on each get(), from four providers read at that
    // time.
    this.updateViewModelProvider = com.fenmelor.pic.update.UpdateViewModelFactory.create(coverageRefresherProvider, coverageByBrandDownloaderProvider, volumeDownloaderProvider, productivityDownloaderProvider, clientRouteDownloaderProvider, (Provider) () -> new app.datasource.UpdateDataSource((app.repository.ClientRepository) clientRepositoryProvider.get(), (app.repository.ArticleRepository) articleRepositoryProvider.get(), (app.repository.OrderRepository) orderRepositoryProvider.get(), (app.data.dao.FacturaDao) facturaDaoProvider.get()), calreTixDownloaderProvider, incentivosDownloaderProvider, rewardsDownloaderProvider, articleUpdateContractProvider, updateAnswerHandlerProvider, stockDownloaderProvider, dataUpdaterProvider, clientUpdater2Provider, garneTorTargetDownloaderProvider, axPicServiceProvider, axPicServiceDPlusProvider, sesionCacheProvider, syncManagerProvider, appPreferencesProvider, quariNiaRepository2Provider, answerRepository2Provider, loginRepositoryProvider, sessionStateProvider, settingRepositoryProvider, groupProductRepository2Provider, groupProductVolumenRepository2Provider, groupProductCoberturaRepository2Provider, groupProductIPClienteRepository2Provider, groupProductSourceEntityRepositoryProvider, groupProductSourceRepositoryProvider, groupProductArticleRepositoryProvider, facturaDaoProvider, bancoDaoProvider, appDaoProvider, valorDaoProvider, clientRepositoryProvider, articleRepositoryProvider, surveyRepositoryProvider, surveySectionClearerProvider, questionRepositoryImplProvider, dorroDorStoreProvider, censorResetterProvider, comboRepositoryInlineProvider, comboAlcanceCacheProvider, comboComponenteRepositoryProvider, orderRepositoryProvider, orderSourceStoreProvider, orderDownloadTaskInlineProvider, zoneMapServiceProvider, articuloSugeridoOrdenDownloaderProvider, scheduleVisitDownloaderProvider);
    // The factory object itself serves as the provider; it takes no dependencies.
    this.pDVCoberturaBUViewModelProvider = new com.fenmelor.pic.zenteRex.cobertura.tabun.PDVCoberturaBUViewModelFactory();
    this.cobranzasViewModelProvider = com.fenmelor.pic.zenteRex.cobranzas.CobranzasViewModel_Factory.create(cobranzasFacturasPDVUseCaseProvider, cobranzasPagoComprobanteUseCaseProvider, cobranzasRegistrarPagoUseCaseProvider, cobranzasAnularCobranzasPDVUseCaseProvider, cobranzasReciboUseCaseProvider, cobranzasEmpresaListUseCaseProvider, sesionCacheProvider, reciboDaoProvider);
    this.pDVVolumenGeneralViewModelProvider = com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel_Factory.create(businessUnitsUseCaseProvider, zenteRexVolumenByUNAndGroupProductUseCaseProvider, zenteRexVolumenByUNAndGroupProductMonthUseCaseProvider, zenteRexVolumenByUNAndGroupProductSourcesUseCaseProvider, zenteRexVolumenTotalUseCaseProvider, zenteRexVolumenTotalMonthUseCaseProvider, zenteRexVolumenTotalSourcesUseCaseProvider, zenteRexVolumenByUNUseCaseProvider, zenteRexVolumenByUNMonthUseCaseProvider, zenteRexVolumenByUNSourcesUseCaseProvider, groupProductRepository2Provider);
    this.webFormViewModelProvider = webform.WebViewFormViewModelFactory.create();
  }

  private void initializeInline() {
    // Singleton. contextProvider is read only on the first get(), which is why assigning it later
    // in initialize0 is safe.
    this.responseBodyConverterProvider = DoubleCheck.provider((Provider) () -> appModule.provideResponseBodyConverter((android.content.Context) contextProvider.get()));
    // The inline lambdas not wrapped in DoubleCheck.provider call their NetworkModule method or
    // constructor on every get(). For example, notificationDaoInlineProvider returns a new
    // NotificationDao per call.
    this.builder_notiserviceRetrofitBuilderInlineProvider = () -> com.fenmelor.pic.di.NetworkModule.provideNotiserviceRetrofitBuilder();
    this.builder_notiserviceOkHttpBuilderInlineProvider = () -> com.fenmelor.pic.di.NetworkModule.provideNotiserviceOkHttpBuilder((okhttp3.logging.HttpLoggingInterceptor) httpLoggingInterceptorProvider.get());
    this.builder_rewardsRetrofitBuilderInlineProvider = () -> com.fenmelor.pic.di.NetworkModule.provideRewardsRetrofitBuilder();
    this.builder_corporateRetrofitBuilderInlineProvider = () -> com.fenmelor.pic.di.NetworkModule.provideCorporateRetrofitBuilder();
    this.builder_loginRetrofitBuilderInlineProvider = () -> com.fenmelor.pic.di.NetworkModule.provideLoginRetrofitBuilder();
    this.builder_tracyRetrofitBuilderInlineProvider = () -> com.fenmelor.pic.di.NetworkModule.provideTracyRetrofitBuilder();
    // Cast to com.fenmelor.pic.network.axia2.AuthRouterInterceptor. Putting
    // routingAuthInterceptorProvider here would fail with ClassCastException on the first get().
    this.axPicApiService_tracyApiClientInlineProvider = () -> com.fenmelor.pic.di.NetworkModule.provideTracyApiClient((retrofit2.Retrofit.Builder) builder_tracyRetrofitBuilderInlineProvider.get(), (okhttp3.OkHttpClient.Builder) builder_tracyOkHttpBuilderProvider.get(), (com.fenmelor.pic.network.axia2.AuthRouterInterceptor) authRouterInterceptorProvider.get());
    this.builder_loginAxumAccountsRetrofitBuilderInlineProvider = () -> com.fenmelor.pic.di.NetworkModule.provideLoginAxumAccountsRetrofitBuilder();
    this.whenTimesAnalyzerInlineProvider = () -> new com.fenmelor.pic.orders.commercialActions.WhenTimesAnalyzer((com.fenmelor.pic.util.ruleEngine.RuleEngineBuilder) ruleEngineBuilderProvider.get(), (com.fenmelor.pic.orders.commercialActions.ThenOnAnalyzer) thenOnAnalyzerProvider.get());
    this.builder_gescomDashboardingRetrofitBuilderInlineProvider = () -> com.fenmelor.pic.di.NetworkModule.provideGescomDashboardingRetrofitBuilder();
    // Uses routingAuthInterceptorProvider, cast to
    // com.fenmelor.pic.network.RoutingAuthInterceptor, unlike the Tracy client above.
    this.axPicApiService_gescomDashboardingApiClientInlineProvider = () -> com.fenmelor.pic.di.NetworkModule.provideGescomDashboardingApiClient((retrofit2.Retrofit.Builder) builder_gescomDashboardingRetrofitBuilderInlineProvider.get(), (okhttp3.OkHttpClient.Builder) builder_gescomDashboardingOkHttpBuilderProvider.get(), (com.fenmelor.pic.network.RoutingAuthInterceptor) routingAuthInterceptorProvider.get());
    this.notificationDaoInlineProvider = () -> new app.dao.NotificationDao();
    this.notVendorDBCleaner2InlineProvider = () -> new com.fenmelor.pic.update.notVendor.NotVendorDBCleaner((app.repository.ClientRepository) clientRepositoryProvider.get(), (app.repository.ClientRouteRepository) clientRouteRepositoryProvider.get(), (app.repository.ArticleRepository) articleRepositoryProvider.get(), (app.repository.SellerRepository) sellerRepositoryProvider.get());
    // Singleton. billingDocumentDAOProvider is assigned in initialize3 and read only on the first
    // get().
    this.billingDocumentSourceInlineProvider = DoubleCheck.provider((Provider) () -> new com.fenmelor.pic.data.billingdeliverydocument.BillingDocumentRepository((com.fenmelor.pic.model.db.dao.billingdeliverydocument.BillingDocumentDAO) billingDocumentDAOProvider.get()));
    // Not cached. Each get() calls provideAxPicServiceRewards again, on a client fetched from
    // axPicApiService_rewardsApiClientProvider.
    this.axPicServiceRewardsInlineProvider = () -> com.fenmelor.pic.di.NetworkModule.provideAxPicServiceRewards((com.fenmelor.pic.services.AxPicApiService) axPicApiService_rewardsApiClientProvider.get());
    this.pointAwardDaoInlineProvider = () -> new rewards.PointAwardDao();
    this.checkinControllerInlineProvider = () -> new app.checkin.CheckinController();
    this.quariNiaDaoInlineProvider = () -> new app.quarinia.QuariNiaDao();
    // The transactions service is built on the rewardsBalance API client, not the rewards one.
    this.axPicServiceRewardsTransactionInlineProvider = () -> com.fenmelor.pic.di.NetworkModule.provideAxPicServiceRewardsTransaction((com.fenmelor.pic.services.AxPicApiService) axPicApiService_rewardsBalanceApiClientProvider.get());
    this.volumeSoldForArticleAndClientRepositoryInlineProvider = () -> new app.garnetor.data.VolumeSoldForArticleAndClientRepository();
    this.builder_defaultRetrofitBuilderInlineProvider = () -> com.fenmelor.pic.di.NetworkModule.provideSomeApiService();
    this.rewardCampaignDaoInlineProvider = () -> new rewards.RewardCampaignDao();
    // Singleton. On the first get() the ten dependencies are fetched in constructor-argument
    // order, and most of them are singletons themselves.
    this.gestionVentasUseCaseInlineProvider = DoubleCheck.provider((Provider) () -> new com.fenmelor.pic.domain.gestionventas.GestionVentasUseCase((app.repository.OrderCursorSource) orderCursorSourceProvider.get(), (app.repository.SettingRepository) settingRepositoryProvider.get(), (app.repository.OrderRepository) orderRepositoryProvider.get(), (app.orderdiscount2.OrderItemDiscountRepository) orderItemDiscountRepositoryProvider.get(), (app.ralravik.repository.RalraVikRepository) ralraVikRepositoryProvider.get(), (com.fenmelor.pic.data.orderSource.OrderSourceStore) orderSourceStoreProvider.get(), (app.repository.SessionState) sessionStateProvider.get(), (app.repository.LoginRepository) loginRepositoryProvider.get(), (app.cache.PedidoController) pedidoControllerProvider.get(), (app.cache.SyncManager) syncManagerProvider.get()));
    this.comboRepositoryInlineProvider = DoubleCheck.provider((Provider) () -> new app.combo.ComboRepositoryImpl((app.db.combo.ComboTableCleaner) comboTableCleanerProvider.get()));
    this.focusLoginViewModelInlineProvider = () -> new app.focususer.viewmodel.FocusLoginViewModel();
    this.listaPedidosGVViewModelInlineProvider = () -> new pedidos.listagv.ListaPedidosGVViewModel((com.fenmelor.pic.domain.gestionventas.listapedidos.ListaPedidosGVentasUseCase) listaPedidosGVentasUseCaseProvider.get(), (app.repository.ClientRepository) clientRepositoryProvider.get(), (app.repository.ZoneRepository) zoneRepositoryProvider.get(), (app.repository.OrderRepository) orderRepositoryProvider.get(), (app.repository.AnswerRepository) answerRepository2Provider.get(), (app.cache.SesionCache) sesionCacheProvider.get(), (app.cache.SyncManager) syncManagerProvider.get(), (app.repository.SessionState) sessionStateProvider.get(), (app.repository.SettingRepository) settingRepositoryProvider.get(), (app.reports.AppPreferences) appPreferencesProvider.get());
    this.detallePedidosViewModelInlineProvider = () -> new pedidos.listagv.DetallePedidosViewModel((com.fenmelor.pic.domain.gestionventas.listapedidos.DetalleListaPedidosGVUseCase) detalleListaPedidosGVUseCaseProvider.get(), (app.repository.ClientRepository) clientRepositoryProvider.get());
    this.enviarViewModelInlineProvider = () -> new enviar.EnviarViewModel((com.fenmelor.pic.domain.RateMyAppSurveySendDataUseCase) rateMyAppSurveySendDataUseCaseProvider.get(), (app.cache.SesionCache) sesionCacheProvider.get(), (app.repository.SessionState) sessionStateProvider.get());
    // The cobertura-products use case is fetched twice for two parameters and is unscoped. The
    // brands use case is built directly with new on each get().
    this.zenteRexCoberturaViewModelInlineProvider = () -> new zenterex.ZenteRexCoberturaViewModel((com.fenmelor.pic.domain.zenterex.cobertura.ZenteRexCoberturaProductsUseCase) zenteRexCoberturaProductsUseCaseProvider.get(), (com.fenmelor.pic.domain.zenterex.cobertura.ZenteRexCoberturaProductsUseCase) zenteRexCoberturaProductsUseCaseProvider.get(), new com.fenmelor.pic.domain.zenterex.cobertura.ZenteRexCoberturaBrandsUseCase((com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository) businessUnitRepository2Provider.get(), (com.fenmelor.pic.data.brand.BrandDataSource) brandDataSourceProvider.get(), (com.fenmelor.pic.data.brand.BrandCoverageVolumeClientDataSource) brandCoverageVolumeClientDataSourceProvider.get()));
    this.mixGeneralViewModelInlineProvider = () -> new ui.mixgeneral.MixGeneralViewModel((com.fenmelor.pic.domain.MixGeneralHistoricalMonthsUseCase) mixGeneralHistoricalMonthsUseCaseProvider.get(), (com.fenmelor.pic.domain.MixGeneralGroupProductsCervezaUseCase) mixGeneralGroupProductsCervezaUseCaseProvider.get(), (com.fenmelor.pic.domain.MixGeneralDetailArticlesUseCase) mixGeneralDetailArticlesUseCaseProvider.get(), (app.cache.SesionCache) sesionCacheProvider.get());
    this.obleRiaDocumentViewModelInlineProvider = () -> new com.fenmelor.pic.billingdocument.ObleRiaDocumentViewModel();
    this.reportViewModelInlineProvider = () -> new app.report.ReportViewModel((app.repository.ClientRepository) clientRepositoryProvider.get(), (app.repository.ZoneRepository) zoneRepositoryProvider.get(), (app.repository.OrderRepository) orderRepositoryProvider.get(), (app.repository.AnswerRepository) answerRepository2Provider.get(), (app.repository.OrderCursorSource) orderCursorSourceProvider.get(), (app.cache.SesionCache) sesionCacheProvider.get(), (app.cache.ClienteController) clienteControllerProvider.get(), (app.cache.SyncManager) syncManagerProvider.get(), (app.repository.SessionState) sessionStateProvider.get(), (app.repository.SettingRepository) settingRepositoryProvider.get(), (app.reports.AppPreferences) appPreferencesProvider.get());
    this.rewardsViewModelInlineProvider = () -> new app.rewards.RewardsViewModel();
    this.shippingViewModelInlineProvider = () -> new com.fenmelor.pic.shipping.ShippingViewModel((app.cache.SesionCache) sesionCacheProvider.get());
    // garneTorTargetUseCaseProvider fills three parameters and is unscoped.
    this.garneTorTargetViewModelInlineProvider = () -> new app.viewmodel.GarneTorTargetViewModel((app.repository.LoginRepository) loginRepositoryProvider.get(), (com.fenmelor.pic.domain.dailyresumetarget.GarneTorTargetUseCase) garneTorTargetUseCaseProvider.get(), (com.fenmelor.pic.domain.dailyresumetarget.GarneTorTargetUseCase) garneTorTargetUseCaseProvider.get(), (com.fenmelor.pic.domain.dailyresumetarget.GarneTorTargetUseCase) garneTorTargetUseCaseProvider.get(), (com.fenmelor.pic.domain.dailyresumetarget.GarneTorTargetInfoUseCase) garneTorTargetInfoUseCaseProvider.get());
    // Constructed with no arguments, then both fields are assigned before the instance is
    // returned. A new view model is built on each get().
    this.splashViewModelInlineProvider = () -> { app.credentials.SplashViewModel instance = new app.credentials.SplashViewModel(); instance.credencialesRepository = (com.fenmelor.pic.data.repositories.CredencialesRepository) credencialesRepositoryProvider.get(); instance.otherDataRepository = (com.fenmelor.pic.data.repositories.OtherDataRepository) otherDataRepositoryProvider.get(); return instance; };
    this.remoteMessageMapperInlineProvider = () -> new app.notification.mapping.RemoteMessageMapper();
    // Singleton repository. Its first argument comes through
    // groupProductVolumenRepository22Provider, which the cast shows is the DAO.
    this.groupProductVolumenRepositoryInlineProvider = DoubleCheck.provider((Provider) () -> new com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductVolumenRepository((app.garnetor.data.GroupProductVolumenDao) groupProductVolumenRepository22Provider.get(), (com.fenmelor.pic.services.AxPicService) axPicServiceProvider.get(), (com.fenmelor.pic.services.AxPicServiceDPlus) axPicServiceDPlusProvider.get()));
    // Singleton. Here the client argument is clientRepository2Provider, the
    // app.dao.ClientRepository, not the repository-level clientRepositoryProvider.
    this.orderDownloadTaskInlineProvider = DoubleCheck.provider((Provider) () -> new com.fenmelor.pic.update.pedidos360.Orders360Downloader((com.fenmelor.pic.services.AxPicServicePed360) axPicServicePed360Provider.get(), (com.fenmelor.pic.util.ResponseBodyConverter) responseBodyConverterProvider.get(), (app.repository.OrderRepository) orderRepositoryProvider.get(), (app.dao.ClientRepository) clientRepository2Provider.get(), (app.cache.SesionCache) sesionCacheProvider.get()));
  }

  private void initializeMaps() {
    // Built once and held by InstanceFactory, so every DaggerViewModelFactory sees the same map.
    DelegateFactory.setDelegate(this.viewModelMapProvider, InstanceFactory.create(MapBuilder.<Class<?>, javax.inject.Provider>newMapBuilder(46)
        .put(com.fenmelor.pic.articlelist.ArticleListViewModel.class, articleListViewModelProvider)
        .put(app.cobertura.AvanceCoberturaViewModel.class, avanceCoberturaViewModelProvider)
        .put(avance.di.AvanceGeneralViewModel.class, avanceGeneralViewModelProvider)
        .put(com.fenmelor.pic.bees.pedidos.BeesPedidosViewModel.class, beesPedidosViewModelProvider)
        .put(bees.BeesViewModel.class, beesPedidosFragmentArgsProvider)
        .put(com.fenmelor.pic.clientlist.ClientsListViewModel.class, clientsListViewModelProvider)
        .put(brisavik.CoberturaFocoViewModel.class, coberturaFocoViewModelProvider)
        .put(app.drarotia.viewmodel.CoberturaPdvViewModel.class, coberturaPdvViewModelProvider)
        .put(com.fenmelor.pic.zenteRex.cobranzas.CobranzasViewModel.class, cobranzasViewModelProvider)
        .put(com.fenmelor.pic.detailsSendResumeByClient.DetailsSendResumeViewModel.class, detailsSendResumeViewModelProvider)
        .put(com.fenmelor.pic.dorvetia.DorveTiaViewModel.class, dorveTiaViewModelProvider)
        .put(app.focususer.viewmodel.FocusLoginViewModel.class, focusLoginViewModelInlineProvider)
        .put(enviar.EnviarViewModel.class, enviarViewModelInlineProvider)
        .put(com.fenmelor.pic.cmqaxum2.garnetor.GarneTorViewModel.class, garneTorViewModelProvider)
        .put(com.fenmelor.pic.home.HomeViewModel.class, homeViewModelProvider)
        .put(app.di.InjectedBase.class, injectedBaseProvider)
        .put(com.fenmelor.pic.login.LoginViewModel.class, loginViewModelProvider)
        .put(app.lorrebex.di.LorreBexViewModel.class, lorreBexViewModelProvider)
        .put(com.fenmelor.pic.main.MainViewModel.class, mainViewModelProvider)
        .put(ui.mixgeneral.MixGeneralViewModel.class, mixGeneralViewModelInlineProvider)
        .put(com.fenmelor.pic.billingdocument.ObleRiaDocumentViewModel.class, obleRiaDocumentViewModelInlineProvider)
        .put(com.fenmelor.pic.orders.OrderViewModel.class, orderViewModelProvider)
        .put(com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel.class, pDVVolumenGeneralViewModelProvider)
        .put(com.fenmelor.masuno.productivity.ProductivityViewModel.class, productivityViewModelProvider)
        .put(com.fenmelor.masuno.quarinia.QuariNiaViewModel.class, quariNiaViewModelProvider)
        .put(app.report.ReportViewModel.class, reportViewModelInlineProvider)
        .put(app.rewards.RewardsViewModel.class, rewardsViewModelInlineProvider)
        .put(com.fenmelor.pic.roleChange.RoleChangeViewModel.class, roleChangeViewModelProvider)
        .put(com.fenmelor.pic.send.SendViewModel.class, sendViewModelProvider)
        .put(com.fenmelor.pic.shipping.ShippingViewModel.class, shippingViewModelInlineProvider)
        .put(app.viewmodel.GarneTorTargetViewModel.class, garneTorTargetViewModelInlineProvider)
        .put(app.credentials.SplashViewModel.class, splashViewModelInlineProvider)
        .put(com.fenmelor.pic.send.toolsmenu.ToolsMenuViewModel.class, toolsMenuViewModelProvider)
        .put(webform.WebFormViewModel.class, webFormViewModelProvider)
        .put(app.zenterex.ZenteRexViewModel.class, zenteRexViewModelProvider)
        .put(com.fenmelor.pic.bees.detail.BeesClientDetailViewModel.class, beesClientDetailViewModelProvider)
        .put(app.collections.CollectionsReportViewModel.class, collectionsReportViewModelProvider)
        .put(com.fenmelor.pic.gestionventas.GestionVentasViewModel.class, gestionVentasViewModelProvider)
        .put(pedidos.listagv.ListaPedidosGVViewModel.class, listaPedidosGVViewModelInlineProvider)
        .put(pedidos.listagv.DetallePedidosViewModel.class, detallePedidosViewModelInlineProvider)
        .put(app.warehouse2.WarehouseViewModel.class, (Provider) () -> new app.warehouse2.WarehouseViewModel((app.cache.SesionCache) sesionCacheProvider.get()))
        .put(app.marketplace.wiring.MKTPlaceViewModel.class, mKTPlaceViewModelProvider)
        .put(com.fenmelor.masuno.marketplace.detail.MarketplaceClientDetailViewModel.class, marketplaceClientDetailViewModelProvider)
        .put(com.fenmelor.masuno.marketplace.pedidos.MarketplacePedidosViewModel.class, marketplacePedidosViewModelProvider)
        .put(com.fenmelor.pic.zenteRex.cobertura.tabun.PDVCoberturaBUViewModel.class, pDVCoberturaBUViewModelProvider)
        .put(zenterex.ZenteRexCoberturaViewModel.class, zenteRexCoberturaViewModelInlineProvider)
        .put(com.fenmelor.masuno.productivity.detailmonthly.ProductivityDetailMonthlyViewModel.class, productivityDetailMonthlyViewModelProvider)
        .put(com.fenmelor.pic.update.UpdateViewModel.class, updateViewModelProvider)
        .build()));
    // Not cached. Each get() builds a new DaggerViewModelFactory over the one map instance. Every
    // injected fragment therefore holds its own factory object, but all of them share the
    // view-model providers.
    DelegateFactory.setDelegate(this.viewModelFactoryProvider, (Provider) () -> new com.fenmelor.pic.di.DaggerViewModelFactory((Map) viewModelMapProvider.get()));
    // Keys are the Worker classes; values are the unscoped job-factory providers from initialize6.
    // The singleton WorkerFactory captured this placeholder before this line set it.
    DelegateFactory.setDelegate(this.workerMapProvider, InstanceFactory.create(MapBuilder.<Class<?>, javax.inject.Provider>newMapBuilder(3)
        .put(com.fenmelor.pic.job.RefreshTokenJob.class, refreshTokenJobFactoryProvider)
        .put(com.fenmelor.pic.job.RewardsTransactionsJob.class, rewardsTransactionsJobFactoryProvider)
        .put(com.fenmelor.pic.job.LostNotificationsJob.class, lostNotificationsJobFactoryProvider)
        .build()));
    // Each value is a lambda that builds a new, stateless subcomponent factory per lookup.
    DelegateFactory.setDelegate(this.androidInjectorMapProvider, InstanceFactory.create(MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(117)
        .put(webform.WebViewFormFragment.class, () -> new WebViewFormComponentFactory())
        .put(com.fenmelor.pic.cmqaxum2.lorrebex.LorreBexFragment.class, () -> new LorreBexFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.cmqaxum2.avancevolumendetail.LorreBexDetailFragment.class, () -> new LorreBexDetailSubcomponentFactory())
        .put(avance.ui.LorreBexPageFragment.class, () -> new LorreBexPageFragmentSubcomponentFactory())
        .put(avance.ui.LorreBexItemPageFragment.class, () -> new LorreBexItemPageFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.cmqaxum2.avancecobertura.AvanceCoberturaFragment.class, () -> new AvanceCoberturaFragmentSubcomponentFactory())
        .put(avance.fragment.AvanceCoberturaPageFragment.class, () -> new AvanceDraroTiaFragmentSubcomponentFactory())
        .put(com.fenmelor.masuno.marketplace.MarketPlaceFragment.class, () -> new MarketPlaceFragmentSubcomponentFactory())
        .put(app.marketplace.chart.MarketplaceChartFragment.class, () -> new MarketPlacePDVsSubcomponentFactory())
        .put(app.resume.GroupProductCoberturaFragment.class, () -> new AvanceCoberturaFragmentSubcomponent2Factory())
        .put(com.fenmelor.pic.cmqaxum2.avancecoberturadetail.AvanceDraroTiaFragment.class, () -> new AvanceDraroTiaFragmentSubcomponent2Factory())
        .put(com.fenmelor.pic.zenteRex.cobranzas.CobranzasFacturasPDVFragment.class, () -> new CobranzasFacturasPDVFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.zenteRex.profile.ProfilePdvFragment.class, () -> new ProfilePdvFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.zenteRex.cobranzas.CobranzasEmpresaListFragment.class, () -> new CobranzasEmpresaListFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.zenteRex.negociaciones_selector.ProfilePdvNegociacionesSelectorFragment.class, () -> new ProfilePdvNegociacionesSelectorFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.zenteRex.cobranzas.CobranzasPagoComprobanteFragment.class, () -> new CobranzasPagoComprobanteFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.zenteRex.detail.ProfilePdvDetailFragment.class, () -> new ProfilePdvDetailFragmentSubcomponentFactory())
        .put(app.dorrelio.DorreLioGeneralFragment.class, () -> new PdvFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.zenteRex.volumen_mix_general.detail.MixGralDetailArticlesFragment.class, () -> new MixGralDetailArticlesFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.zenteRex.volumen_mix_general.MixGeneralNegocioCervezaFragment.class, () -> new MixGeneralNegocioCervezaFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.zenteRex.volumen_selector.ProfilePdvVolumenFragment.class, () -> new ProfilePdvVolumenFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.cmqaxum2.avance.AvanceFragment.class, () -> new AvanceFragmentSubcomponentFactory())
        .put(com.fenmelor.masuno.productivity.detail.ProductivityDetailFragment.class, () -> new ProductivityDetailFragmentSubcomponentFactory())
        .put(com.fenmelor.masuno.productivity.ProductivityFragment.class, () -> new ProductivityFragmentSubcomponentFactory())
        .put(app.lifecycle.ProductivityPageFragment.class, () -> new ProductivityInjectedFragmentSubcomponentFactory())
        .put(com.fenmelor.masuno.productivity.detailmonthly.ProductivityDetailMonthlyFragment.class, () -> new ProductivityDetailMonthlyFragmentSubcomponentFactory())
        .put(com.fenmelor.masuno.marketplace.detail.MarketplaceClientDetailFragment.class, () -> new MarketplaceClientDetailFragmentSubcomponentFactory())
        .put(com.fenmelor.masuno.marketplace.pedidos.MarketplacePedidosFragment.class, () -> new MarketplacePedidosFragmentSubcomponentFactory())
        .put(ui.quarinia.QuariNiaPageFragment.class, () -> new FragmentSubcomponentFactory())
        .put(com.fenmelor.masuno.quarinia.QuariNiaFragment.class, () -> new QuariNiaFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.articlelist.downloadimages.DownloadImagesDialogFragment.class, () -> new DownloadImagesDialogFragmentSubcomponentFactory())
        .put(com.fenmelor.encuestas.ratemyapp.RateMyAppDialogFragment.class, () -> new RateMyAppDialogFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.articlelist.detail.ArticleListSimpleDetailFragment.class, () -> new ArticleListSimpleDetailFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.articlelist.ArticleListSimpleFragment.class, () -> new ArticleListSimpleFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.orders.OrderItemListFragment.class, () -> new OrderItemListFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.orders.ReasonNotBuyingListFragment.class, () -> new ReasonNotBuyingListFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.orders.AddReturnOrderFragment.class, () -> new AddReturnOrderFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.orders.ComboListLoadOrdersFragment.class, () -> new ComboListLoadOrdersFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.orders.AddOrderFragment.class, () -> new AddOrderFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.orders.ArticleListLoadOrdersFragment.class, () -> new ArticleListLoadOrdersFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.orders.HistoricalOperationDateListFragment.class, () -> new HistoricalOperationDateListFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.orders.HistoricalOperationOrderListFragment.class, () -> new HistoricalOperationOrderListFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.orders.PerfectStoreFragment.class, () -> new PerfectStoreFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.gestionventas.cobranzas.tab.CobranzasReportesPageFragment.class, () -> new CobranzasReportesPageFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.gestionventas.GestionVentasSelectorFragment.class, () -> new GestionVentasSelectorFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.gestionventas.cobranzas.CobranzasReporteReciboPreview.class, () -> new CobranzasReporteReciboPreviewSubcomponentFactory())
        .put(com.fenmelor.pic.gestionventas.cobranzas.CobranzasReportesFragment.class, () -> new CobranzasReportesFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.roleChange.RoleChangeFragment.class, () -> new RoleChangeFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.update.UpdateFragment.class, () -> new UpdateFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.detailsSendResumeByClient.DetailsOrdersByClientDialogFragment.class, () -> new DetailsOrdersByClientDialogFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.dorvetia.tab.DorveTiaPageFragment.class, () -> new DorveTiaPageFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.dorvetia.MapClientsScoutingDialogFragment.class, () -> new MapClientsScoutingDialogFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.dorvetia.DorveTiaFragment.class, () -> new DorveTiaFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.dorvetia.NearbyClientsDialogFragment.class, () -> new NearbyClientsDialogFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.clientlist.ClientsMapFragment.class, () -> new ClientsMapFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.clientlist.ClientsListFragment.class, () -> new ClientsListFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.login.LoginFragmentSellerCodeOrEmail.class, () -> new LoginFragmentSellerCodeOrEmailSubcomponentFactory())
        .put(com.fenmelor.pic.login.LoginFragmentWithEmail.class, () -> new LoginFragmentWithEmailSubcomponentFactory())
        .put(com.fenmelor.pic.login.LoginFragmentStep1.class, () -> new LoginFragmentStep1SubcomponentFactory())
        .put(com.fenmelor.pic.login.LoginFragmentAreYouSeller.class, () -> new LoginFragmentAreYouSellerSubcomponentFactory())
        .put(com.fenmelor.pic.login.LoginFragmentStep2.class, () -> new LoginFragmentStep2SubcomponentFactory())
        .put(com.fenmelor.pic.login.LoginFragmentSendAuthenticationCode.class, () -> new LoginFragmentSendAuthenticationCodeSubcomponentFactory())
        .put(com.fenmelor.pic.zenteRex.volumengeneral.tab.VolumenGeneralTabFragment.class, () -> new PDVVolumenGeneralTabSubcomponentFactory())
        .put(viewmodel.injection.VolumenGeneralSourcesFragment.class, () -> new PDVVolumenGeneralTertiarySubcomponentFactory())
        .put(com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralFragment.class, () -> new PDVVolumenGeneralFragmentSubcomponentFactory())
        .put(volumeninner.VolumenGeneralInnerFragment.class, () -> new PDVVolumenGeneralInnerSubcomponentFactory())
        .put(viewmodel.injection.VolumenGeneralMonthFragment.class, () -> new PDVVolumenGeneralSecondarySubcomponentFactory())
        .put(com.fenmelor.pic.zenteRex.volumengeneral.tab.PDVVolumenGeneralInfoPageFragment.class, () -> new PDVVolumenGeneralInfoPageFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.send.SendActivity.class, () -> new SendActivitySubcomponentFactory())
        .put(com.fenmelor.pic.services.NoveltiesAutoUpdateService.class, () -> new NoveltiesAutoUpdateServiceSubcomponentFactory())
        .put(com.fenmelor.pic.webviewform.WebViewFormActivity.class, () -> new WebViewFormActivitySubcomponentFactory())
        .put(com.fenmelor.pic.update.UpdateActivity.class, () -> new UpdateActivitySubcomponentFactory())
        .put(com.fenmelor.pic.services.firebaseMessagingService.MyFirebaseMessagingService.class, () -> new MyFirebaseMessagingServiceSubcomponentFactory())
        .put(com.fenmelor.pic.services.PollService.class, () -> new PollServiceSubcomponentFactory())
        .put(app.viewmodel.GarneTorTargetCurrentFragment.class, () -> new GarneTorInjectorSubcomponentFactory())
        .put(com.fenmelor.pic.garnetor.today.GarneTorTodayFragment.class, () -> new GarneTorTodayFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.cmqaxum2.garnetor.target.GarneTorIncentivosFragment.class, () -> new GarneTorIncentivosFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.cmqaxum2.garnetor.GarneTorFragment.class, () -> new GarneTorFragmentSubcomponentFactory())
        .put(app.viewmodel.GarneTorTargetHistoricFragment.class, () -> new GarneTorSharedSubcomponentFactory())
        .put(com.fenmelor.pic.send.SendSyncFragment.class, () -> new SendSyncFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.send.SendResumeFragment.class, () -> new SendResumeFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.send.toolsmenu.ToolsMenuFragment.class, () -> new ToolsMenuFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.bees.detail.BeesClientDetailFragment.class, () -> new BeesClientDetailFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.bees.pedidos.BeesPedidosFragment.class, () -> new BeesPedidosFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.gestionventas.listapedidos.ui.ListaPedidosGVentasFragment.class, () -> new ListaPedidosGVentasFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.gestionventas.listapedidos.ui.DetalleListaPedidosGVFragment.class, () -> new DetalleListaPedidosGVFragmentSubcomponentFactory())
        .put(app.ui.focos.FocosFragment.class, () -> new FocosFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.cmqaxum2.brisavik.detail.BrisaVikDetailFragment.class, () -> new BrisaVikDetailFragmentSubcomponentFactory())
        .put(app.ui.focos.DraroTiaFragment.class, () -> new DraroTiaFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.cmqaxum2.brisavik.BrisaVikFragment.class, () -> new BrisaVikFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.bees.BeesFragment.class, () -> new BeesFragmentSubcomponentFactory())
        .put(app.bees.view.BeesPageFragment.class, () -> new OtherSubcomponentFactory())
        .put(app.observers.PDVVolumenGeneralFragment.class, () -> new PDVVolumenGeneralFragmentSubcomponent2Factory())
        .put(app.rewards.RewardsCampaignsFragment.class, () -> new RewardsCampaignsFragmentSubcomponentFactory())
        .put(app.rewards.RewardsListFragment.class, () -> new RewardsListFragmentSubcomponentFactory())
        .put(avance.AvanceGeneralFragment.class, () -> new AvanceGeneralFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.avancemn.AvanceMiNegocioFragment.class, () -> new AvanceMiNegocioFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.avancemn.AvanceTabsFragment.class, () -> new AvanceTabsFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.avancemn.SalesSummaryFragment.class, () -> new SalesSummaryFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.avancemn.SalesSummaryFragment2.class, () -> new SalesSummaryFragment2SubcomponentFactory())
        .put(com.fenmelor.pic.billingdocument.ObleRiaDocumentDateListFragment.class, () -> new ObleRiaDocumentDateListFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.billingdocument.ObleRiaDocumentDetailFragment.class, () -> new ObleRiaDocumentDetailFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.billingdocument.ObleRiaDocumentListFragment.class, () -> new ObleRiaDocumentListFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.focususer.FocusUserFragment.class, () -> new FocusUserFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.gestionventastotalventas.GestionVentasTotalVentasFragment.class, () -> new GestionVentasTotalVentasFragmentSubcomponentFactory())
        .put(com.fenmelor.masuno.home.HomeNewFragment.class, () -> new HomeNewFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.home.moduloExtras.ModuloExtrasFragment.class, () -> new ModuloExtrasFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.rewards.RewardsFragment.class, () -> new RewardsFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.rewards.point.RewardsPointsFragment.class, () -> new RewardsPointsFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.shipping.HistoricalShippingDateListFragment.class, () -> new HistoricalShippingDateListFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.shipping.HistoricalShippingListFragment.class, () -> new HistoricalShippingListFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.shipping.ShippingItemListFragment.class, () -> new ShippingItemListFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.splash.SplashFragment.class, () -> new SplashFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.zenteRex.cobertura.PDVCoberturaFragment.class, () -> new PDVCoberturaFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.zenteRex.cobertura.tabun.PDVCoberturaBUFragment.class, () -> new PDVCoberturaBUFragmentSubcomponentFactory())
        .put(com.fenmelor.pic.zenteRex.detail.warehouse.NewEditWarehouseFragment.class, () -> new NewEditWarehouseFragmentSubcomponentFactory())
        .put(com.fenmelor.masuno.main.MainActivity.class, () -> new MainActivitySubcomponentFactory())
        .build()));
  }

  // A new injector per call, over the single class-keyed map. The empty map is the string-keyed
  // set, so only the class-keyed entries are consulted.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) androidInjectorMapProvider.get(), Collections.emptyMap());
  }

  // Members injection for MyApp.
  @Override
  public void inject(MyApp instance) {
    // Set first. initializeMaps() has already run in the constructor, so the map this injector
    // dispatches on is complete.
    dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    app.messages.MyAppInjector.injectGarneTorRepository(instance, (app.data.dao.ReciboDao) reciboDaoProvider.get());
    app.messages.MyAppInjector.injectAppRepository(instance, (app.cache.ApiClient) apiClientProvider.get());
    app.messages.MyAppInjector.injectFirebaseStore(instance, (app.features.FirebaseStore) notificationHelperProvider.get());
    app.messages.MyAppInjector.injectSession(instance, (com.fenmelor.pic.services.ServiceProvider) serviceProviderProvider.get());
    app.messages.MyAppInjector.injectSettingsService(instance, (app.repository.SettingRepository) settingRepositoryProvider.get());
    app.messages.MyAppInjector.injectSyncRepository(instance, (app.repository.SurveyRepository) surveyRepositoryProvider.get());
    app.messages.MyAppInjector.injectConfigStore(instance, (app.cache.SyncManager) syncManagerProvider.get());
    // Resolves through the calreTix placeholder, whose delegate was set in initialize3.
    app.messages.MyAppInjector.injectNotificationStore(instance, (app.calretix.CalreTixRepository) calreTixRepositoryProvider.get());
    app.messages.MyAppInjector.injectArticleRepository(instance, (app.repository.ArticleRepository) articleRepositoryProvider.get());
    app.messages.MyAppInjector.injectLoginService(instance, (com.fenmelor.pic.services.AxPicServiceLogin) axPicServiceLoginProvider.get());
    app.messages.MyAppInjector.injectNotificationService(instance, (com.fenmelor.pic.services.AxPicServiceNotiservice) axPicServiceNotiserviceProvider.get());
    app.messages.MyAppInjector.injectTrackingService(instance, (com.fenmelor.pic.services.AxPicServiceTracy) axPicServiceTracyProvider.get());
    app.messages.MyAppInjector.injectAccountsLoginService(instance, (com.fenmelor.pic.services.AxumAccountsServiceLogin) axumAccountsServiceLoginProvider.get());
    // FirebaseConfig, ImageRepository and ImageCollection are built directly with new, outside any
    // provider. A second inject(MyApp) would hand over fresh objects.
    app.messages.MyAppInjector.injectFirebaseConfig(instance, new app.features.FirebaseConfig());
    app.messages.MyAppInjector.injectDataSource(instance, (app.data.dao.BancoDao) bancoDaoProvider.get());
    app.messages.MyAppInjector.injectPrefsRepository(instance, (app.cache.SesionCache) sesionCacheProvider.get());
    app.messages.MyAppInjector.injectReportRepository(instance, (app.checkin.CheckinController) checkinControllerInlineProvider.get());
    app.messages.MyAppInjector.injectLicenseManager(instance, (app.repository.ClientRepository) clientRepositoryProvider.get());
    app.messages.MyAppInjector.injectClientRepository(instance, (app.cache.ClienteController) clienteControllerProvider.get());
    app.messages.MyAppInjector.injectRouteRepository(instance, new app.cache.ImageRepository());
    app.messages.MyAppInjector.injectDataStore(instance, (app.contacts.AppConfig) appConfigProvider.get());
    app.messages.MyAppInjector.injectPreferencesStore(instance, (app.contacts.CallLogStore) callLogStoreProvider.get());
    app.messages.MyAppInjector.injectSyncStore(instance, (app.repository.LoginRepository) loginRepositoryProvider.get());
    app.messages.MyAppInjector.injectDiscountStore(instance, (com.fenmelor.pic.data.discount.DiscountDataSource) discountDataSourceProvider.get());
    app.messages.MyAppInjector.injectBeesClient(instance, (app.data.dao.FacturaDao) facturaDaoProvider.get());
    // The singleton WorkerFactory, holding the worker map from initializeMaps().
    app.messages.MyAppInjector.injectWorkerFactory(instance, (androidx.work.WorkerFactory) daggerWorkerFactoryProvider.get());
    app.messages.MyAppInjector.injectNoveltiesAutoUpdateUseCase(instance, (com.fenmelor.pic.domain.NoveltiesAutoUpdateUseCase) noveltiesAutoUpdateUseCaseProvider.get());
    app.messages.MyAppInjector.injectVisitRepository(instance, new app.cache.ImageCollection());
    app.messages.MyAppInjector.injectStockSettings(instance, (app.repository.SessionState) sessionStateProvider.get());
    app.messages.MyAppInjector.injectStockRepository(instance, (app.cache.PedidoController) pedidoControllerProvider.get());
    app.messages.MyAppInjector.injectOrderItemRepository(instance, (app.repository.OrderItemRepository) orderItemRepositoryProvider.get());
    app.messages.MyAppInjector.injectOrderRepository(instance, (app.repository.OrderRepository) orderRepositoryProvider.get());
  }

  // All subcomponent factories follow this shape. create() throws NullPointerException for a null
  // target, then ignores the target, and the returned injector keeps no per-target state.
  private final class WebViewFormComponentFactory implements webform.WebViewFormComponent.Builder {
    @Override
    public AndroidInjector<webform.WebViewFormFragment> create(webform.WebViewFormFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WebViewFormComponentImpl();
    }
  }

  // Injection reads the enclosing component's providers, so every fragment shares its singletons.
  // The AndroidInjector is set first because DaggerFragment uses it for its own children.
  private final class WebViewFormComponentImpl implements webform.WebViewFormComponent {
    @Override
    public void inject(webform.WebViewFormFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      webform.WebViewFormInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      // Written straight to the field rather than through an injector class. The field must stay
      // public, since this class sits in another package.
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class LorreBexFragmentSubcomponentFactory implements app.lorrebex.di.LorreBexFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.cmqaxum2.lorrebex.LorreBexFragment> create(com.fenmelor.pic.cmqaxum2.lorrebex.LorreBexFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LorreBexFragmentSubcomponentImpl();
    }
  }

  private final class LorreBexFragmentSubcomponentImpl implements app.lorrebex.di.LorreBexFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.cmqaxum2.lorrebex.LorreBexFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      app.lorrebex.di.LorreBexFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class LorreBexDetailSubcomponentFactory implements app.lorrebex.di.LorreBexDetailSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.cmqaxum2.avancevolumendetail.LorreBexDetailFragment> create(com.fenmelor.pic.cmqaxum2.avancevolumendetail.LorreBexDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LorreBexDetailSubcomponentImpl();
    }
  }

  private final class LorreBexDetailSubcomponentImpl implements app.lorrebex.di.LorreBexDetailSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.cmqaxum2.avancevolumendetail.LorreBexDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      app.di.DetailFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class LorreBexPageFragmentSubcomponentFactory implements app.lorrebex.di.LorreBexPageFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<avance.ui.LorreBexPageFragment> create(avance.ui.LorreBexPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LorreBexPageFragmentSubcomponentImpl();
    }
  }

  private final class LorreBexPageFragmentSubcomponentImpl implements app.lorrebex.di.LorreBexPageFragmentSubcomponent {
    @Override
    public void inject(avance.ui.LorreBexPageFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      avance.ui.LorreBexPageFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class LorreBexItemPageFragmentSubcomponentFactory implements app.lorrebex.di.LorreBexItemPageFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<avance.ui.LorreBexItemPageFragment> create(avance.ui.LorreBexItemPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LorreBexItemPageFragmentSubcomponentImpl();
    }
  }

  private final class LorreBexItemPageFragmentSubcomponentImpl implements app.lorrebex.di.LorreBexItemPageFragmentSubcomponent {
    @Override
    public void inject(avance.ui.LorreBexItemPageFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      avance.ui.LorreBexItemPageFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class AvanceCoberturaFragmentSubcomponentFactory implements app.cobertura.AvanceCoberturaFragmentSubcomponent.AvanceCoberturaFragmentSubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.cmqaxum2.avancecobertura.AvanceCoberturaFragment> create(com.fenmelor.pic.cmqaxum2.avancecobertura.AvanceCoberturaFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AvanceCoberturaFragmentSubcomponentImpl();
    }
  }

  private final class AvanceCoberturaFragmentSubcomponentImpl implements app.cobertura.AvanceCoberturaFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.cmqaxum2.avancecobertura.AvanceCoberturaFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      app.cobertura.AvanceCoberturaFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class AvanceDraroTiaFragmentSubcomponentFactory implements app.cobertura.AvanceDraroTiaFragmentSubcomponent.AvanceDraroTiaFragmentSubcomponentBuilder {
    @Override
    public AndroidInjector<avance.fragment.AvanceCoberturaPageFragment> create(avance.fragment.AvanceCoberturaPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AvanceDraroTiaFragmentSubcomponentImpl();
    }
  }

  private final class AvanceDraroTiaFragmentSubcomponentImpl implements app.cobertura.AvanceDraroTiaFragmentSubcomponent {
    @Override
    public void inject(avance.fragment.AvanceCoberturaPageFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      // Direct field writes, like this one, need a public viewModelFactory field on the fragment.
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class MarketPlaceFragmentSubcomponentFactory implements app.marketplace.wiring.MarketPlaceFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.masuno.marketplace.MarketPlaceFragment> create(com.fenmelor.masuno.marketplace.MarketPlaceFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MarketPlaceFragmentSubcomponentImpl();
    }
  }

  private final class MarketPlaceFragmentSubcomponentImpl implements app.marketplace.wiring.MarketPlaceFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.masuno.marketplace.MarketPlaceFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      app.marketplace.wiring.MarketPlaceFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class MarketPlacePDVsSubcomponentFactory implements app.marketplace.wiring.MarketPlacePDVsSubcomponent.Builder {
    @Override
    public AndroidInjector<app.marketplace.chart.MarketplaceChartFragment> create(app.marketplace.chart.MarketplaceChartFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MarketPlacePDVsSubcomponentImpl();
    }
  }

  private final class MarketPlacePDVsSubcomponentImpl implements app.marketplace.wiring.MarketPlacePDVsSubcomponent {
    @Override
    public void inject(app.marketplace.chart.MarketplaceChartFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class AvanceCoberturaFragmentSubcomponent2Factory implements app.drarotia.viewmodel.AvanceCoberturaFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<app.resume.GroupProductCoberturaFragment> create(app.resume.GroupProductCoberturaFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AvanceCoberturaFragmentSubcomponent2Impl();
    }
  }

  private final class AvanceCoberturaFragmentSubcomponent2Impl implements app.drarotia.viewmodel.AvanceCoberturaFragmentSubcomponent {
    @Override
    public void inject(app.resume.GroupProductCoberturaFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class AvanceDraroTiaFragmentSubcomponent2Factory implements app.drarotia.viewmodel.AvanceDraroTiaFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.cmqaxum2.avancecoberturadetail.AvanceDraroTiaFragment> create(com.fenmelor.pic.cmqaxum2.avancecoberturadetail.AvanceDraroTiaFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AvanceDraroTiaFragmentSubcomponent2Impl();
    }
  }

  private final class AvanceDraroTiaFragmentSubcomponent2Impl implements app.drarotia.viewmodel.AvanceDraroTiaFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.cmqaxum2.avancecoberturadetail.AvanceDraroTiaFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      app.drarotia.viewmodel.AvanceDraroTiaFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class CobranzasFacturasPDVFragmentSubcomponentFactory implements app.di.fragment.CobranzasFacturasPDVFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<com.fenmelor.pic.zenteRex.cobranzas.CobranzasFacturasPDVFragment> create(com.fenmelor.pic.zenteRex.cobranzas.CobranzasFacturasPDVFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CobranzasFacturasPDVFragmentSubcomponentImpl();
    }
  }

  private final class CobranzasFacturasPDVFragmentSubcomponentImpl implements app.di.fragment.CobranzasFacturasPDVFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.zenteRex.cobranzas.CobranzasFacturasPDVFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      // SessionState is injected before the view-model factory. Both come through the fragment's
      // own members-injector class.
      com.fenmelor.pic.zenteRex.cobranzas.CobranzasFacturasPDVFragment_MembersInjector.injectFragmentDependency(instance, (app.repository.SessionState) sessionStateProvider.get());
      com.fenmelor.pic.zenteRex.cobranzas.CobranzasFacturasPDVFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ProfilePdvFragmentSubcomponentFactory implements app.di.fragment.ProfilePdvFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<com.fenmelor.pic.zenteRex.profile.ProfilePdvFragment> create(com.fenmelor.pic.zenteRex.profile.ProfilePdvFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfilePdvFragmentSubcomponentImpl();
    }
  }

  private final class ProfilePdvFragmentSubcomponentImpl implements app.di.fragment.ProfilePdvFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.zenteRex.profile.ProfilePdvFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      // Two singletons handed directly to public fields, alongside the view-model factory.
      instance.pedidosRepository = (com.fenmelor.pic.data.repositories.PedidosRepository) pedidosRepositoryProvider.get();
      instance.otherDataRepository = (com.fenmelor.pic.data.repositories.OtherDataRepository) otherDataRepositoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class CobranzasEmpresaListFragmentSubcomponentFactory implements app.di.fragment.CobranzasEmpresaListFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<com.fenmelor.pic.zenteRex.cobranzas.CobranzasEmpresaListFragment> create(com.fenmelor.pic.zenteRex.cobranzas.CobranzasEmpresaListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CobranzasEmpresaListFragmentSubcomponentImpl();
    }
  }

  private final class CobranzasEmpresaListFragmentSubcomponentImpl implements app.di.fragment.CobranzasEmpresaListFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.zenteRex.cobranzas.CobranzasEmpresaListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.zenteRex.cobranzas.CobranzasEmpresaListFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ProfilePdvNegociacionesSelectorFragmentSubcomponentFactory implements app.di.fragment.ProfilePdvNegociacionesSelectorFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<com.fenmelor.pic.zenteRex.negociaciones_selector.ProfilePdvNegociacionesSelectorFragment> create(com.fenmelor.pic.zenteRex.negociaciones_selector.ProfilePdvNegociacionesSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfilePdvNegociacionesSelectorFragmentSubcomponentImpl();
    }
  }

  private final class ProfilePdvNegociacionesSelectorFragmentSubcomponentImpl implements app.di.fragment.ProfilePdvNegociacionesSelectorFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.zenteRex.negociaciones_selector.ProfilePdvNegociacionesSelectorFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class CobranzasPagoComprobanteFragmentSubcomponentFactory implements app.di.fragment.CobranzasPagoComprobanteFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<com.fenmelor.pic.zenteRex.cobranzas.CobranzasPagoComprobanteFragment> create(com.fenmelor.pic.zenteRex.cobranzas.CobranzasPagoComprobanteFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CobranzasPagoComprobanteFragmentSubcomponentImpl();
    }
  }

  private final class CobranzasPagoComprobanteFragmentSubcomponentImpl implements app.di.fragment.CobranzasPagoComprobanteFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.zenteRex.cobranzas.CobranzasPagoComprobanteFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.zenteRex.cobranzas.CobranzasPagoComprobanteFragment_MembersInjector.injectFragmentDependency(instance, (app.repository.SessionState) sessionStateProvider.get());
      com.fenmelor.pic.zenteRex.cobranzas.CobranzasPagoComprobanteFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ProfilePdvDetailFragmentSubcomponentFactory implements app.di.fragment.ProfilePdvDetailFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<com.fenmelor.pic.zenteRex.detail.ProfilePdvDetailFragment> create(com.fenmelor.pic.zenteRex.detail.ProfilePdvDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfilePdvDetailFragmentSubcomponentImpl();
    }
  }

  private final class ProfilePdvDetailFragmentSubcomponentImpl implements app.di.fragment.ProfilePdvDetailFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.zenteRex.detail.ProfilePdvDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.zenteRex.detail.ProfilePdvDetailFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class PdvFragmentSubcomponentFactory implements app.di.fragment.PdvFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<app.dorrelio.DorreLioGeneralFragment> create(app.dorrelio.DorreLioGeneralFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PdvFragmentSubcomponentImpl();
    }
  }

  private final class PdvFragmentSubcomponentImpl implements app.di.fragment.PdvFragmentSubcomponent {
    @Override
    public void inject(app.dorrelio.DorreLioGeneralFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class MixGralDetailArticlesFragmentSubcomponentFactory implements app.di.fragment.MixGralDetailArticlesFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<com.fenmelor.pic.zenteRex.volumen_mix_general.detail.MixGralDetailArticlesFragment> create(com.fenmelor.pic.zenteRex.volumen_mix_general.detail.MixGralDetailArticlesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MixGralDetailArticlesFragmentSubcomponentImpl();
    }
  }

  private final class MixGralDetailArticlesFragmentSubcomponentImpl implements app.di.fragment.MixGralDetailArticlesFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.zenteRex.volumen_mix_general.detail.MixGralDetailArticlesFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class MixGeneralNegocioCervezaFragmentSubcomponentFactory implements app.di.fragment.MixGeneralNegocioCervezaFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<com.fenmelor.pic.zenteRex.volumen_mix_general.MixGeneralNegocioCervezaFragment> create(com.fenmelor.pic.zenteRex.volumen_mix_general.MixGeneralNegocioCervezaFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MixGeneralNegocioCervezaFragmentSubcomponentImpl();
    }
  }

  private final class MixGeneralNegocioCervezaFragmentSubcomponentImpl implements app.di.fragment.MixGeneralNegocioCervezaFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.zenteRex.volumen_mix_general.MixGeneralNegocioCervezaFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ProfilePdvVolumenFragmentSubcomponentFactory implements app.di.fragment.ProfilePdvVolumenFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<com.fenmelor.pic.zenteRex.volumen_selector.ProfilePdvVolumenFragment> create(com.fenmelor.pic.zenteRex.volumen_selector.ProfilePdvVolumenFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfilePdvVolumenFragmentSubcomponentImpl();
    }
  }

  private final class ProfilePdvVolumenFragmentSubcomponentImpl implements app.di.fragment.ProfilePdvVolumenFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.zenteRex.volumen_selector.ProfilePdvVolumenFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class AvanceFragmentSubcomponentFactory implements avance.di.AvanceFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.cmqaxum2.avance.AvanceFragment> create(com.fenmelor.pic.cmqaxum2.avance.AvanceFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AvanceFragmentSubcomponentImpl();
    }
  }

  private final class AvanceFragmentSubcomponentImpl implements avance.di.AvanceFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.cmqaxum2.avance.AvanceFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      avance.di.AvanceFragmentInjector.injectViewModel(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ProductivityDetailFragmentSubcomponentFactory implements com.fenmelor.masuno.productivity.ProductivityDetailFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.masuno.productivity.detail.ProductivityDetailFragment> create(com.fenmelor.masuno.productivity.detail.ProductivityDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProductivityDetailFragmentSubcomponentImpl();
    }
  }

  private final class ProductivityDetailFragmentSubcomponentImpl implements com.fenmelor.masuno.productivity.ProductivityDetailFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.masuno.productivity.detail.ProductivityDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      productivity.detail.di.ProductivityDetailInjector.injectViewModel(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ProductivityFragmentSubcomponentFactory implements com.fenmelor.masuno.productivity.ProductivityFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.masuno.productivity.ProductivityFragment> create(com.fenmelor.masuno.productivity.ProductivityFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProductivityFragmentSubcomponentImpl();
    }
  }

  private final class ProductivityFragmentSubcomponentImpl implements com.fenmelor.masuno.productivity.ProductivityFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.masuno.productivity.ProductivityFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.masuno.productivity.ProductivityFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ProductivityInjectedFragmentSubcomponentFactory implements com.fenmelor.masuno.productivity.ProductivityInjectedFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<app.lifecycle.ProductivityPageFragment> create(app.lifecycle.ProductivityPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProductivityInjectedFragmentSubcomponentImpl();
    }
  }

  private final class ProductivityInjectedFragmentSubcomponentImpl implements com.fenmelor.masuno.productivity.ProductivityInjectedFragmentSubcomponent {
    @Override
    public void inject(app.lifecycle.ProductivityPageFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      app.lifecycle.ViewModelSetter.injectFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ProductivityDetailMonthlyFragmentSubcomponentFactory implements com.fenmelor.masuno.productivity.ProductivityDetailMonthlyFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.masuno.productivity.detailmonthly.ProductivityDetailMonthlyFragment> create(com.fenmelor.masuno.productivity.detailmonthly.ProductivityDetailMonthlyFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProductivityDetailMonthlyFragmentSubcomponentImpl();
    }
  }

  private final class ProductivityDetailMonthlyFragmentSubcomponentImpl implements com.fenmelor.masuno.productivity.ProductivityDetailMonthlyFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.masuno.productivity.detailmonthly.ProductivityDetailMonthlyFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.masuno.productivity.detailmonthly.ProductivityDetailMonthlyFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class MarketplaceClientDetailFragmentSubcomponentFactory implements com.fenmelor.masuno.marketplace.detail.MarketplaceClientDetailFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.masuno.marketplace.detail.MarketplaceClientDetailFragment> create(com.fenmelor.masuno.marketplace.detail.MarketplaceClientDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MarketplaceClientDetailFragmentSubcomponentImpl();
    }
  }

  private final class MarketplaceClientDetailFragmentSubcomponentImpl implements com.fenmelor.masuno.marketplace.detail.MarketplaceClientDetailFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.masuno.marketplace.detail.MarketplaceClientDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.masuno.marketplace.detail.MarketplaceClientDetailFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class MarketplacePedidosFragmentSubcomponentFactory implements com.fenmelor.masuno.marketplace.pedidos.MarketplacePedidosFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.masuno.marketplace.pedidos.MarketplacePedidosFragment> create(com.fenmelor.masuno.marketplace.pedidos.MarketplacePedidosFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MarketplacePedidosFragmentSubcomponentImpl();
    }
  }

  private final class MarketplacePedidosFragmentSubcomponentImpl implements com.fenmelor.masuno.marketplace.pedidos.MarketplacePedidosFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.masuno.marketplace.pedidos.MarketplacePedidosFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.masuno.marketplace.pedidos.MarketplacePedidosFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class FragmentSubcomponentFactory implements com.fenmelor.masuno.quarinia.FragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<ui.quarinia.QuariNiaPageFragment> create(ui.quarinia.QuariNiaPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FragmentSubcomponentImpl();
    }
  }

  private final class FragmentSubcomponentImpl implements com.fenmelor.masuno.quarinia.FragmentSubcomponent {
    @Override
    public void inject(ui.quarinia.QuariNiaPageFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class QuariNiaFragmentSubcomponentFactory implements com.fenmelor.masuno.quarinia.QuariNiaFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.masuno.quarinia.QuariNiaFragment> create(com.fenmelor.masuno.quarinia.QuariNiaFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new QuariNiaFragmentSubcomponentImpl();
    }
  }

  private final class QuariNiaFragmentSubcomponentImpl implements com.fenmelor.masuno.quarinia.QuariNiaFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.masuno.quarinia.QuariNiaFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.masuno.quarinia.QuariNiaFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class DownloadImagesDialogFragmentSubcomponentFactory implements com.fenmelor.pic.articlelist.DownloadImagesDialogFragmentSubcomponent.DownloadImagesDialogFragmentSubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.articlelist.downloadimages.DownloadImagesDialogFragment> create(com.fenmelor.pic.articlelist.downloadimages.DownloadImagesDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DownloadImagesDialogFragmentSubcomponentImpl();
    }
  }

  private final class DownloadImagesDialogFragmentSubcomponentImpl implements com.fenmelor.pic.articlelist.DownloadImagesDialogFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.articlelist.downloadimages.DownloadImagesDialogFragment instance) {
      // Only the view-model factory is set on this dialog; it gets no AndroidInjector and no
      // loading indicator from here.
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }
  }

  // Implements AndroidInjector.Factory directly; the injector map only requires that interface.
  private final class RateMyAppDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.encuestas.ratemyapp.RateMyAppDialogFragment> {
    @Override
    public AndroidInjector<com.fenmelor.encuestas.ratemyapp.RateMyAppDialogFragment> create(com.fenmelor.encuestas.ratemyapp.RateMyAppDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RateMyAppDialogFragmentSubcomponentImpl();
    }
  }

  private final class RateMyAppDialogFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.encuestas.ratemyapp.RateMyAppDialogFragment> {
    @Override
    public void inject(com.fenmelor.encuestas.ratemyapp.RateMyAppDialogFragment instance) {
      // Uses the DaggerDialogFragment members-injector, matching the instance type, and sets no
      // loading indicator.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }
  }

  private final class ArticleListSimpleDetailFragmentSubcomponentFactory implements com.fenmelor.pic.articlelist.ArticleListSimpleDetailFragmentSubcomponent.ArticleListSimpleDetailFragmentSubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.articlelist.detail.ArticleListSimpleDetailFragment> create(com.fenmelor.pic.articlelist.detail.ArticleListSimpleDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ArticleListSimpleDetailFragmentSubcomponentImpl();
    }
  }

  private final class ArticleListSimpleDetailFragmentSubcomponentImpl implements com.fenmelor.pic.articlelist.ArticleListSimpleDetailFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.articlelist.detail.ArticleListSimpleDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      app.articlelist.detail.ArticleListDetailFragmentBinder.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ArticleListSimpleFragmentSubcomponentFactory implements com.fenmelor.pic.articlelist.ArticleListSimpleFragmentSubcomponent.ArticleListSimpleFragmentSubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.articlelist.ArticleListSimpleFragment> create(com.fenmelor.pic.articlelist.ArticleListSimpleFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ArticleListSimpleFragmentSubcomponentImpl();
    }
  }

  private final class ArticleListSimpleFragmentSubcomponentImpl implements com.fenmelor.pic.articlelist.ArticleListSimpleFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.articlelist.ArticleListSimpleFragment instance) {
      // Only the view-model factory is set; this fragment gets no AndroidInjector from here.
      com.fenmelor.pic.articlelist.ArticleListSimpleFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
    }
  }

  private final class OrderItemListFragmentSubcomponentFactory implements com.fenmelor.pic.orders.OrderItemListFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.orders.OrderItemListFragment> create(com.fenmelor.pic.orders.OrderItemListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new OrderItemListFragmentSubcomponentImpl();
    }
  }

  private final class OrderItemListFragmentSubcomponentImpl implements com.fenmelor.pic.orders.OrderItemListFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.orders.OrderItemListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.orders.OrderItemListFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      // Besides the factory, the fragment receives the singleton OrderRepository.
      com.fenmelor.pic.orders.OrderItemListFragmentInjector.injectPedidoRepository(instance, (app.repository.OrderRepository) orderRepositoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ReasonNotBuyingListFragmentSubcomponentFactory implements com.fenmelor.pic.orders.ReasonNotBuyingListFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.orders.ReasonNotBuyingListFragment> create(com.fenmelor.pic.orders.ReasonNotBuyingListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReasonNotBuyingListFragmentSubcomponentImpl();
    }
  }

  private final class ReasonNotBuyingListFragmentSubcomponentImpl implements com.fenmelor.pic.orders.ReasonNotBuyingListFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.orders.ReasonNotBuyingListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.orders.ReasonNotBuyingListFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class AddReturnOrderFragmentSubcomponentFactory implements com.fenmelor.pic.orders.AddReturnOrderFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.orders.AddReturnOrderFragment> create(com.fenmelor.pic.orders.AddReturnOrderFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddReturnOrderFragmentSubcomponentImpl();
    }
  }

  private final class AddReturnOrderFragmentSubcomponentImpl implements com.fenmelor.pic.orders.AddReturnOrderFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.orders.AddReturnOrderFragment instance) {
      com.fenmelor.pic.orders.AddReturnOrderFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
    }
  }

  private final class ComboListLoadOrdersFragmentSubcomponentFactory implements com.fenmelor.pic.orders.ComboListLoadOrdersFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.orders.ComboListLoadOrdersFragment> create(com.fenmelor.pic.orders.ComboListLoadOrdersFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComboListLoadOrdersFragmentSubcomponentImpl();
    }
  }

  private final class ComboListLoadOrdersFragmentSubcomponentImpl implements com.fenmelor.pic.orders.ComboListLoadOrdersFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.orders.ComboListLoadOrdersFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.orders.ComboListLoadOrdersFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class AddOrderFragmentSubcomponentFactory implements com.fenmelor.pic.orders.AddOrderFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.orders.AddOrderFragment> create(com.fenmelor.pic.orders.AddOrderFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddOrderFragmentSubcomponentImpl();
    }
  }

  private final class AddOrderFragmentSubcomponentImpl implements com.fenmelor.pic.orders.AddOrderFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.orders.AddOrderFragment instance) {
      com.fenmelor.pic.orders.AddOrderFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
    }
  }

  private final class ArticleListLoadOrdersFragmentSubcomponentFactory implements com.fenmelor.pic.orders.ArticleListLoadOrdersFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.orders.ArticleListLoadOrdersFragment> create(com.fenmelor.pic.orders.ArticleListLoadOrdersFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ArticleListLoadOrdersFragmentSubcomponentImpl();
    }
  }

  private final class ArticleListLoadOrdersFragmentSubcomponentImpl implements com.fenmelor.pic.orders.ArticleListLoadOrdersFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.orders.ArticleListLoadOrdersFragment instance) {
      com.fenmelor.pic.orders.ArticleListLoadOrdersFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
    }
  }

  private final class HistoricalOperationDateListFragmentSubcomponentFactory implements com.fenmelor.pic.orders.HistoricalOperationDateListFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.orders.HistoricalOperationDateListFragment> create(com.fenmelor.pic.orders.HistoricalOperationDateListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HistoricalOperationDateListFragmentSubcomponentImpl();
    }
  }

  private final class HistoricalOperationDateListFragmentSubcomponentImpl implements com.fenmelor.pic.orders.HistoricalOperationDateListFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.orders.HistoricalOperationDateListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.orders.HistoricalOperationDateListFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class HistoricalOperationOrderListFragmentSubcomponentFactory implements com.fenmelor.pic.orders.HistoricalOperationOrderListFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.orders.HistoricalOperationOrderListFragment> create(com.fenmelor.pic.orders.HistoricalOperationOrderListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HistoricalOperationOrderListFragmentSubcomponentImpl();
    }
  }

  private final class HistoricalOperationOrderListFragmentSubcomponentImpl implements com.fenmelor.pic.orders.HistoricalOperationOrderListFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.orders.HistoricalOperationOrderListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.orders.HistoricalOperationOrderListFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class PerfectStoreFragmentSubcomponentFactory implements com.fenmelor.pic.orders.PerfectStoreFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.orders.PerfectStoreFragment> create(com.fenmelor.pic.orders.PerfectStoreFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PerfectStoreFragmentSubcomponentImpl();
    }
  }

  private final class PerfectStoreFragmentSubcomponentImpl implements com.fenmelor.pic.orders.PerfectStoreFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.orders.PerfectStoreFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class CobranzasReportesPageFragmentSubcomponentFactory implements com.fenmelor.pic.gestionventas.CobranzasReportesPageFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<com.fenmelor.pic.gestionventas.cobranzas.tab.CobranzasReportesPageFragment> create(com.fenmelor.pic.gestionventas.cobranzas.tab.CobranzasReportesPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CobranzasReportesPageFragmentSubcomponentImpl();
    }
  }

  private final class CobranzasReportesPageFragmentSubcomponentImpl implements com.fenmelor.pic.gestionventas.CobranzasReportesPageFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.gestionventas.cobranzas.tab.CobranzasReportesPageFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.gestionventas.cobranzas.tab.CobranzasReportesPageFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class GestionVentasSelectorFragmentSubcomponentFactory implements com.fenmelor.pic.gestionventas.GestionVentasSelectorFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<com.fenmelor.pic.gestionventas.GestionVentasSelectorFragment> create(com.fenmelor.pic.gestionventas.GestionVentasSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GestionVentasSelectorFragmentSubcomponentImpl();
    }
  }

  private final class GestionVentasSelectorFragmentSubcomponentImpl implements com.fenmelor.pic.gestionventas.GestionVentasSelectorFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.gestionventas.GestionVentasSelectorFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.gestionventas.GestionVentasSelectorFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      com.fenmelor.pic.gestionventas.GestionVentasSelectorFragment_MembersInjector.injectService(instance, (app.repository.OrderRepository) orderRepositoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class CobranzasReporteReciboPreviewSubcomponentFactory implements com.fenmelor.pic.gestionventas.CobranzasReporteReciboPreviewSubcomponent.Factory {
    @Override
    public AndroidInjector<com.fenmelor.pic.gestionventas.cobranzas.CobranzasReporteReciboPreview> create(com.fenmelor.pic.gestionventas.cobranzas.CobranzasReporteReciboPreview arg0) {
      Preconditions.checkNotNull(arg0);
      return new CobranzasReporteReciboPreviewSubcomponentImpl();
    }
  }

  private final class CobranzasReporteReciboPreviewSubcomponentImpl implements com.fenmelor.pic.gestionventas.CobranzasReporteReciboPreviewSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.gestionventas.cobranzas.CobranzasReporteReciboPreview instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class CobranzasReportesFragmentSubcomponentFactory implements com.fenmelor.pic.gestionventas.CobranzasReportesFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<com.fenmelor.pic.gestionventas.cobranzas.CobranzasReportesFragment> create(com.fenmelor.pic.gestionventas.cobranzas.CobranzasReportesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CobranzasReportesFragmentSubcomponentImpl();
    }
  }

  private final class CobranzasReportesFragmentSubcomponentImpl implements com.fenmelor.pic.gestionventas.CobranzasReportesFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.gestionventas.cobranzas.CobranzasReportesFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class RoleChangeFragmentSubcomponentFactory implements com.fenmelor.pic.roleChange.RoleChangeFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.roleChange.RoleChangeFragment> create(com.fenmelor.pic.roleChange.RoleChangeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RoleChangeFragmentSubcomponentImpl();
    }
  }

  private final class RoleChangeFragmentSubcomponentImpl implements com.fenmelor.pic.roleChange.RoleChangeFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.roleChange.RoleChangeFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.roleChange.RoleChangeFragmentMembersInjector.injectService(instance, (rolechange.RoleChangeDialogs) roleChangeDialogsProvider.get());
      com.fenmelor.pic.roleChange.RoleChangeFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class UpdateFragmentSubcomponentFactory implements com.fenmelor.pic.update.UpdateFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.update.UpdateFragment> create(com.fenmelor.pic.update.UpdateFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UpdateFragmentSubcomponentImpl();
    }
  }

  private final class UpdateFragmentSubcomponentImpl implements com.fenmelor.pic.update.UpdateFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.update.UpdateFragment instance) {
      // The view-model factory and loading indicator are set, but no AndroidInjector.
      com.fenmelor.pic.update.UpdateFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class DetailsOrdersByClientDialogFragmentSubcomponentFactory implements com.fenmelor.pic.detailsSendResumeByClient.DetailsOrdersByClientDialogFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.detailsSendResumeByClient.DetailsOrdersByClientDialogFragment> create(com.fenmelor.pic.detailsSendResumeByClient.DetailsOrdersByClientDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DetailsOrdersByClientDialogFragmentSubcomponentImpl();
    }
  }

  private final class DetailsOrdersByClientDialogFragmentSubcomponentImpl implements com.fenmelor.pic.detailsSendResumeByClient.DetailsOrdersByClientDialogFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.detailsSendResumeByClient.DetailsOrdersByClientDialogFragment instance) {
      com.fenmelor.pic.detailsSendResumeByClient.DetailsOrdersByClientDialogFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
    }
  }

  private final class DorveTiaPageFragmentSubcomponentFactory implements com.fenmelor.pic.dorvetia.DorveTiaPageFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.dorvetia.tab.DorveTiaPageFragment> create(com.fenmelor.pic.dorvetia.tab.DorveTiaPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DorveTiaPageFragmentSubcomponentImpl();
    }
  }

  private final class DorveTiaPageFragmentSubcomponentImpl implements com.fenmelor.pic.dorvetia.DorveTiaPageFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.dorvetia.tab.DorveTiaPageFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      // Receives the singleton SyncManager before the view-model factory.
      com.fenmelor.pic.dorvetia.tab.DorveTiaPageFragmentInjector.injectPresenter(instance, (app.cache.SyncManager) syncManagerProvider.get());
      com.fenmelor.pic.dorvetia.tab.DorveTiaPageFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class MapClientsScoutingDialogFragmentSubcomponentFactory implements com.fenmelor.pic.dorvetia.MapClientsScoutingDialogFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.dorvetia.MapClientsScoutingDialogFragment> create(com.fenmelor.pic.dorvetia.MapClientsScoutingDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MapClientsScoutingDialogFragmentSubcomponentImpl();
    }
  }

  private final class MapClientsScoutingDialogFragmentSubcomponentImpl implements com.fenmelor.pic.dorvetia.MapClientsScoutingDialogFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.dorvetia.MapClientsScoutingDialogFragment instance) {
      // Dialog variant of the AndroidInjector members-injector.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.dorvetia.MapClientsScoutingDialogFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
    }
  }

  private final class DorveTiaFragmentSubcomponentFactory implements com.fenmelor.pic.dorvetia.DorveTiaFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.dorvetia.DorveTiaFragment> create(com.fenmelor.pic.dorvetia.DorveTiaFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DorveTiaFragmentSubcomponentImpl();
    }
  }

  private final class DorveTiaFragmentSubcomponentImpl implements com.fenmelor.pic.dorvetia.DorveTiaFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.dorvetia.DorveTiaFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.dorvetia.DorveTiaFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class NearbyClientsDialogFragmentSubcomponentFactory implements com.fenmelor.pic.dorvetia.NearbyClientsDialogFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.dorvetia.NearbyClientsDialogFragment> create(com.fenmelor.pic.dorvetia.NearbyClientsDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NearbyClientsDialogFragmentSubcomponentImpl();
    }
  }

  private final class NearbyClientsDialogFragmentSubcomponentImpl implements com.fenmelor.pic.dorvetia.NearbyClientsDialogFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.dorvetia.NearbyClientsDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.dorvetia.NearbyClientsDialogFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
    }
  }

  private final class ClientsMapFragmentSubcomponentFactory implements com.fenmelor.pic.clientlist.ClientsMapFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.clientlist.ClientsMapFragment> create(com.fenmelor.pic.clientlist.ClientsMapFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClientsMapFragmentSubcomponentImpl();
    }
  }

  private final class ClientsMapFragmentSubcomponentImpl implements com.fenmelor.pic.clientlist.ClientsMapFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.clientlist.ClientsMapFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.clientlist.ClientsMapFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      com.fenmelor.pic.clientlist.ClientsMapFragmentMembersInjector.injectClientsMapDependency(instance, (app.repository.ClientRepository) clientRepositoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ClientsListFragmentSubcomponentFactory implements com.fenmelor.pic.clientlist.ClientsListFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.clientlist.ClientsListFragment> create(com.fenmelor.pic.clientlist.ClientsListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClientsListFragmentSubcomponentImpl();
    }
  }

  private final class ClientsListFragmentSubcomponentImpl implements com.fenmelor.pic.clientlist.ClientsListFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.clientlist.ClientsListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
      // Repositories go in before the view-model factory. ClienteRepositoryImpl and
      // ClienteVisitaRepositoryImpl are both DoubleCheck singletons.
      com.fenmelor.pic.clientlist.ClientsListFragmentMembersInjector.injectRepositoryOne(instance, (com.fenmelor.pic.data.repositories.ClienteRepositoryImpl) clienteRepositoryImplProvider.get());
      com.fenmelor.pic.clientlist.ClientsListFragmentMembersInjector.injectRepositoryTwo(instance, (com.fenmelor.pic.data.repositories.ClienteVisitaRepositoryImpl) clienteVisitaRepositoryImplProvider.get());
      com.fenmelor.pic.clientlist.ClientsListFragmentMembersInjector.injectThirdDependency(instance, (app.repository.SessionState) sessionStateProvider.get());
      com.fenmelor.pic.clientlist.ClientsListFragmentMembersInjector.injectFactoryDependency(instance, (app.reports.AppPreferences) appPreferencesProvider.get());
      com.fenmelor.pic.clientlist.ClientsListFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
    }
  }

  private final class LoginFragmentSellerCodeOrEmailSubcomponentFactory implements com.fenmelor.pic.login.LoginFragmentSellerCodeOrEmailSubcomponent.LoginFragmentSellerCodeOrEmailSubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.login.LoginFragmentSellerCodeOrEmail> create(com.fenmelor.pic.login.LoginFragmentSellerCodeOrEmail arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSellerCodeOrEmailSubcomponentImpl();
    }
  }

  private final class LoginFragmentSellerCodeOrEmailSubcomponentImpl implements com.fenmelor.pic.login.LoginFragmentSellerCodeOrEmailSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.login.LoginFragmentSellerCodeOrEmail instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.login.LoginFragmentSellerCodeOrEmailInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class LoginFragmentWithEmailSubcomponentFactory implements com.fenmelor.pic.login.LoginFragmentWithEmailSubcomponent.LoginFragmentWithEmailSubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.login.LoginFragmentWithEmail> create(com.fenmelor.pic.login.LoginFragmentWithEmail arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentWithEmailSubcomponentImpl();
    }
  }

  private final class LoginFragmentWithEmailSubcomponentImpl implements com.fenmelor.pic.login.LoginFragmentWithEmailSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.login.LoginFragmentWithEmail instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.login.LoginFragmentWithEmailMemberInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class LoginFragmentStep1SubcomponentFactory implements com.fenmelor.pic.login.LoginFragmentStep1Subcomponent.LoginFragmentStep1SubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.login.LoginFragmentStep1> create(com.fenmelor.pic.login.LoginFragmentStep1 arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentStep1SubcomponentImpl();
    }
  }

  private final class LoginFragmentStep1SubcomponentImpl implements com.fenmelor.pic.login.LoginFragmentStep1Subcomponent {
    @Override
    public void inject(com.fenmelor.pic.login.LoginFragmentStep1 instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.login.LoginFragmentStep1Injector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class LoginFragmentAreYouSellerSubcomponentFactory implements com.fenmelor.pic.login.LoginFragmentAreYouSellerSubcomponent.LoginFragmentAreYouSellerSubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.login.LoginFragmentAreYouSeller> create(com.fenmelor.pic.login.LoginFragmentAreYouSeller arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentAreYouSellerSubcomponentImpl();
    }
  }

  private final class LoginFragmentAreYouSellerSubcomponentImpl implements com.fenmelor.pic.login.LoginFragmentAreYouSellerSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.login.LoginFragmentAreYouSeller instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.login.LoginFragmentAreYouSellerMemberInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class LoginFragmentStep2SubcomponentFactory implements com.fenmelor.pic.login.LoginFragmentStep2Subcomponent.LoginFragmentStep2SubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.login.LoginFragmentStep2> create(com.fenmelor.pic.login.LoginFragmentStep2 arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentStep2SubcomponentImpl();
    }
  }

  private final class LoginFragmentStep2SubcomponentImpl implements com.fenmelor.pic.login.LoginFragmentStep2Subcomponent {
    @Override
    public void inject(com.fenmelor.pic.login.LoginFragmentStep2 instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.login.LoginFragmentStep2Injector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class LoginFragmentSendAuthenticationCodeSubcomponentFactory implements com.fenmelor.pic.login.LoginFragmentSendAuthenticationCodeSubcomponent.LoginFragmentSendAuthenticationCodeSubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.login.LoginFragmentSendAuthenticationCode> create(com.fenmelor.pic.login.LoginFragmentSendAuthenticationCode arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSendAuthenticationCodeSubcomponentImpl();
    }
  }

  private final class LoginFragmentSendAuthenticationCodeSubcomponentImpl implements com.fenmelor.pic.login.LoginFragmentSendAuthenticationCodeSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.login.LoginFragmentSendAuthenticationCode instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.login.LoginFragmentSendAuthenticationCodeMemberInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class PDVVolumenGeneralTabSubcomponentFactory implements com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralTabSubcomponent.PDVVolumenGeneralTabSubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.zenteRex.volumengeneral.tab.VolumenGeneralTabFragment> create(com.fenmelor.pic.zenteRex.volumengeneral.tab.VolumenGeneralTabFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PDVVolumenGeneralTabSubcomponentImpl();
    }
  }

  private final class PDVVolumenGeneralTabSubcomponentImpl implements com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralTabSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.zenteRex.volumengeneral.tab.VolumenGeneralTabFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.zenteRex.volumengeneral.tab.PDVVolumenGeneralTabInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class PDVVolumenGeneralTertiarySubcomponentFactory implements com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralTertiarySubcomponent.PDVVolumenGeneralTertiarySubcomponentBuilder {
    @Override
    public AndroidInjector<viewmodel.injection.VolumenGeneralSourcesFragment> create(viewmodel.injection.VolumenGeneralSourcesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PDVVolumenGeneralTertiarySubcomponentImpl();
    }
  }

  private final class PDVVolumenGeneralTertiarySubcomponentImpl implements com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralTertiarySubcomponent {
    @Override
    public void inject(viewmodel.injection.VolumenGeneralSourcesFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      viewmodel.injection.SecondaryViewModelInjector.injectViewModel(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class PDVVolumenGeneralFragmentSubcomponentFactory implements com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralFragmentSubcomponent.PDVVolumenGeneralFragmentSubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralFragment> create(com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PDVVolumenGeneralFragmentSubcomponentImpl();
    }
  }

  private final class PDVVolumenGeneralFragmentSubcomponentImpl implements com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class PDVVolumenGeneralInnerSubcomponentFactory implements com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralInnerSubcomponent.PDVVolumenGeneralInnerSubcomponentBuilder {
    @Override
    public AndroidInjector<volumeninner.VolumenGeneralInnerFragment> create(volumeninner.VolumenGeneralInnerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PDVVolumenGeneralInnerSubcomponentImpl();
    }
  }

  private final class PDVVolumenGeneralInnerSubcomponentImpl implements com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralInnerSubcomponent {
    /**
     * Nothing is injected, so injecting this fragment leaves it unchanged. The SendActivity,
     * WebViewFormActivity and UpdateActivity injectors below behave the same way.
     */
    @Override
    public void inject(volumeninner.VolumenGeneralInnerFragment instance) {
    }
  }

  private final class PDVVolumenGeneralSecondarySubcomponentFactory implements com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralSecondarySubcomponent.PDVVolumenGeneralSecondarySubcomponentBuilder {
    @Override
    public AndroidInjector<viewmodel.injection.VolumenGeneralMonthFragment> create(viewmodel.injection.VolumenGeneralMonthFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PDVVolumenGeneralSecondarySubcomponentImpl();
    }
  }

  private final class PDVVolumenGeneralSecondarySubcomponentImpl implements com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralSecondarySubcomponent {
    @Override
    public void inject(viewmodel.injection.VolumenGeneralMonthFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      viewmodel.injection.GeneralViewModelInjector.injectViewModel(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class PDVVolumenGeneralInfoPageFragmentSubcomponentFactory implements com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralInfoPageFragmentSubcomponent.PDVVolumenGeneralInfoPageFragmentSubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.zenteRex.volumengeneral.tab.PDVVolumenGeneralInfoPageFragment> create(com.fenmelor.pic.zenteRex.volumengeneral.tab.PDVVolumenGeneralInfoPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PDVVolumenGeneralInfoPageFragmentSubcomponentImpl();
    }
  }

  private final class PDVVolumenGeneralInfoPageFragmentSubcomponentImpl implements com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralInfoPageFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.zenteRex.volumengeneral.tab.PDVVolumenGeneralInfoPageFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.zenteRex.volumengeneral.tab.PDVVolumenGeneralInfoPageFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class SendActivitySubcomponentFactory implements com.fenmelor.pic.di.SendActivitySubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.send.SendActivity> create(com.fenmelor.pic.send.SendActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SendActivitySubcomponentImpl();
    }
  }

  private final class SendActivitySubcomponentImpl implements com.fenmelor.pic.di.SendActivitySubcomponent {
    @Override
    public void inject(com.fenmelor.pic.send.SendActivity instance) {
    }
  }

  private final class NoveltiesAutoUpdateServiceSubcomponentFactory implements com.fenmelor.pic.di.NoveltiesAutoUpdateServiceSubcomponent.NoveltiesAutoUpdateServiceSubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.services.NoveltiesAutoUpdateService> create(com.fenmelor.pic.services.NoveltiesAutoUpdateService arg0) {
      Preconditions.checkNotNull(arg0);
      return new NoveltiesAutoUpdateServiceSubcomponentImpl();
    }
  }

  private final class NoveltiesAutoUpdateServiceSubcomponentImpl implements com.fenmelor.pic.di.NoveltiesAutoUpdateServiceSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.services.NoveltiesAutoUpdateService instance) {
      // Services get their dependencies only; no AndroidInjector or loading indicator is set.
      com.fenmelor.pic.services.NoveltiesAutoUpdateServiceInjector.injectUpdateHandler(instance, (app.repository.LoginRepository) loginRepositoryProvider.get());
      com.fenmelor.pic.services.NoveltiesAutoUpdateServiceInjector.injectUseCase(instance, (com.fenmelor.pic.domain.NoveltiesAutoUpdateUseCase) noveltiesAutoUpdateUseCaseProvider.get());
      com.fenmelor.pic.services.NoveltiesAutoUpdateServiceInjector.injectConfigRepository(instance, (app.repository.SessionState) sessionStateProvider.get());
      com.fenmelor.pic.services.NoveltiesAutoUpdateServiceInjector.injectSessionStore(instance, (app.repository.SettingRepository) settingRepositoryProvider.get());
    }
  }

  private final class WebViewFormActivitySubcomponentFactory implements com.fenmelor.pic.di.WebViewFormActivitySubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.webviewform.WebViewFormActivity> create(com.fenmelor.pic.webviewform.WebViewFormActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new WebViewFormActivitySubcomponentImpl();
    }
  }

  private final class WebViewFormActivitySubcomponentImpl implements com.fenmelor.pic.di.WebViewFormActivitySubcomponent {
    @Override
    public void inject(com.fenmelor.pic.webviewform.WebViewFormActivity instance) {
    }
  }

  private final class UpdateActivitySubcomponentFactory implements com.fenmelor.pic.di.UpdateActivitySubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.update.UpdateActivity> create(com.fenmelor.pic.update.UpdateActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UpdateActivitySubcomponentImpl();
    }
  }

  private final class UpdateActivitySubcomponentImpl implements com.fenmelor.pic.di.UpdateActivitySubcomponent {
    @Override
    public void inject(com.fenmelor.pic.update.UpdateActivity instance) {
    }
  }

  private final class MyFirebaseMessagingServiceSubcomponentFactory implements com.fenmelor.pic.di.MyFirebaseMessagingServiceSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.services.firebaseMessagingService.MyFirebaseMessagingService> create(com.fenmelor.pic.services.firebaseMessagingService.MyFirebaseMessagingService arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyFirebaseMessagingServiceSubcomponentImpl();
    }
  }

  private final class MyFirebaseMessagingServiceSubcomponentImpl implements com.fenmelor.pic.di.MyFirebaseMessagingServiceSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.services.firebaseMessagingService.MyFirebaseMessagingService instance) {
      // The credentials store is a singleton. The decider and the RemoteMessageMapper are built
      // anew for each service injection.
      com.fenmelor.pic.services.firebaseMessagingService.FirebaseMessagingServiceInjector.injectCredencialesRepository(instance, (com.fenmelor.pic.data.repositories.CredencialesRepository) credencialesRepositoryProvider.get());
      com.fenmelor.pic.services.firebaseMessagingService.FirebaseMessagingServiceInjector.injectFirebaseNotificationDecider(instance, (com.fenmelor.pic.services.firebaseMessagingService.FirebaseNotificationDecider) firebaseNotificationDeciderProvider.get());
      com.fenmelor.pic.services.firebaseMessagingService.FirebaseMessagingServiceInjector.injectRemoteMessageMapper(instance, (app.notification.mapping.RemoteMessageMapper) remoteMessageMapperInlineProvider.get());
      com.fenmelor.pic.services.firebaseMessagingService.FirebaseMessagingServiceInjector.injectSharedPreferencesHelper(instance, (app.reports.AppPreferences) appPreferencesProvider.get());
    }
  }

  private final class PollServiceSubcomponentFactory implements com.fenmelor.pic.di.PollServiceSubcomponent.PollServiceSubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.services.PollService> create(com.fenmelor.pic.services.PollService arg0) {
      Preconditions.checkNotNull(arg0);
      return new PollServiceSubcomponentImpl();
    }
  }

  private final class PollServiceSubcomponentImpl implements com.fenmelor.pic.di.PollServiceSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.services.PollService instance) {
      // Fourteen bindings. The volume one comes from groupProductVolumenRepositoryInlineProvider,
      // the cached repository, not from the DAO alias.
      com.fenmelor.pic.services.PollServiceInjector.injectSyncStatusStore(instance, (app.cache.SyncManager) syncManagerProvider.get());
      com.fenmelor.pic.services.PollServiceInjector.injectPollListener(instance, (app.cache.SesionCache) sesionCacheProvider.get());
      com.fenmelor.pic.services.PollServiceInjector.injectClienteRepository(instance, (app.repository.ClientRepository) clientRepositoryProvider.get());
      com.fenmelor.pic.services.PollServiceInjector.injectDiaVisitaRepository(instance, (app.repository.VisitRepository) visitRepositoryProvider.get());
      com.fenmelor.pic.services.PollServiceInjector.injectUpdateHandler(instance, (app.repository.LoginRepository) loginRepositoryProvider.get());
      com.fenmelor.pic.services.PollServiceInjector.injectNotificationSender(instance, (app.focos.repository.FocoSyncRepository) focoSyncRepositoryProvider.get());
      com.fenmelor.pic.services.PollServiceInjector.injectPollScheduler(instance, (com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository) groupProductCoberturaRepository2Provider.get());
      com.fenmelor.pic.services.PollServiceInjector.injectSyncPreferences(instance, (com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductVolumenRepository) groupProductVolumenRepositoryInlineProvider.get());
      com.fenmelor.pic.services.PollServiceInjector.injectImageCache(instance, (app.orderdiscount2.OrderItemDiscountRepository) orderItemDiscountRepositoryProvider.get());
      com.fenmelor.pic.services.PollServiceInjector.injectErrorReporter(instance, (app.ralravik.repository.RalraVikRepository) ralraVikRepositoryProvider.get());
      com.fenmelor.pic.services.PollServiceInjector.injectConfigRepository(instance, (app.repository.SessionState) sessionStateProvider.get());
      com.fenmelor.pic.services.PollServiceInjector.injectActivityTracker(instance, (app.data.dao.ReciboDao) reciboDaoProvider.get());
      com.fenmelor.pic.services.PollServiceInjector.injectSessionStore(instance, (app.repository.SettingRepository) settingRepositoryProvider.get());
      com.fenmelor.pic.services.PollServiceInjector.injectLocationProvider(instance, (app.warehouse.service.WarehouseClientRepository) warehouseClientRepositoryProvider.get());
    }
  }

  private final class GarneTorInjectorSubcomponentFactory implements com.fenmelor.pic.cmqaxum2.garnetor.GarneTorInjectorSubcomponent.Builder {
    @Override
    public AndroidInjector<app.viewmodel.GarneTorTargetCurrentFragment> create(app.viewmodel.GarneTorTargetCurrentFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GarneTorInjectorSubcomponentImpl();
    }
  }

  private final class GarneTorInjectorSubcomponentImpl implements com.fenmelor.pic.cmqaxum2.garnetor.GarneTorInjectorSubcomponent {
    @Override
    public void inject(app.viewmodel.GarneTorTargetCurrentFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class GarneTorTodayFragmentSubcomponentFactory implements com.fenmelor.pic.cmqaxum2.garnetor.GarneTorTodayFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.garnetor.today.GarneTorTodayFragment> create(com.fenmelor.pic.garnetor.today.GarneTorTodayFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GarneTorTodayFragmentSubcomponentImpl();
    }
  }

  private final class GarneTorTodayFragmentSubcomponentImpl implements com.fenmelor.pic.cmqaxum2.garnetor.GarneTorTodayFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.garnetor.today.GarneTorTodayFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class GarneTorIncentivosFragmentSubcomponentFactory implements com.fenmelor.pic.cmqaxum2.garnetor.GarneTorIncentivosFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.cmqaxum2.garnetor.target.GarneTorIncentivosFragment> create(com.fenmelor.pic.cmqaxum2.garnetor.target.GarneTorIncentivosFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GarneTorIncentivosFragmentSubcomponentImpl();
    }
  }

  private final class GarneTorIncentivosFragmentSubcomponentImpl implements com.fenmelor.pic.cmqaxum2.garnetor.GarneTorIncentivosFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.cmqaxum2.garnetor.target.GarneTorIncentivosFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class GarneTorFragmentSubcomponentFactory implements com.fenmelor.pic.cmqaxum2.garnetor.GarneTorFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.cmqaxum2.garnetor.GarneTorFragment> create(com.fenmelor.pic.cmqaxum2.garnetor.GarneTorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GarneTorFragmentSubcomponentImpl();
    }
  }

  private final class GarneTorFragmentSubcomponentImpl implements com.fenmelor.pic.cmqaxum2.garnetor.GarneTorFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.cmqaxum2.garnetor.GarneTorFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.cmqaxum2.garnetor.GarneTorFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class GarneTorSharedSubcomponentFactory implements com.fenmelor.pic.cmqaxum2.garnetor.GarneTorSharedSubcomponent.Builder {
    @Override
    public AndroidInjector<app.viewmodel.GarneTorTargetHistoricFragment> create(app.viewmodel.GarneTorTargetHistoricFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GarneTorSharedSubcomponentImpl();
    }
  }

  private final class GarneTorSharedSubcomponentImpl implements com.fenmelor.pic.cmqaxum2.garnetor.GarneTorSharedSubcomponent {
    @Override
    public void inject(app.viewmodel.GarneTorTargetHistoricFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class SendSyncFragmentSubcomponentFactory implements com.fenmelor.pic.send.SendSyncFragmentSubcomponent.SendSyncFragmentSubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.send.SendSyncFragment> create(com.fenmelor.pic.send.SendSyncFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SendSyncFragmentSubcomponentImpl();
    }
  }

  private final class SendSyncFragmentSubcomponentImpl implements com.fenmelor.pic.send.SendSyncFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.send.SendSyncFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.send.SendSyncFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class SendResumeFragmentSubcomponentFactory implements com.fenmelor.pic.send.SendResumeFragmentSubcomponent.SendResumeFragmentSubcomponentBuilder {
    @Override
    public AndroidInjector<com.fenmelor.pic.send.SendResumeFragment> create(com.fenmelor.pic.send.SendResumeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SendResumeFragmentSubcomponentImpl();
    }
  }

  private final class SendResumeFragmentSubcomponentImpl implements com.fenmelor.pic.send.SendResumeFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.send.SendResumeFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.send.SendResumeFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ToolsMenuFragmentSubcomponentFactory implements com.fenmelor.pic.send.toolsmenu.ToolsMenuFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.send.toolsmenu.ToolsMenuFragment> create(com.fenmelor.pic.send.toolsmenu.ToolsMenuFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ToolsMenuFragmentSubcomponentImpl();
    }
  }

  private final class ToolsMenuFragmentSubcomponentImpl implements com.fenmelor.pic.send.toolsmenu.ToolsMenuFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.send.toolsmenu.ToolsMenuFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.send.toolsmenu.ToolsMenuFragment_MembersInjector.injectToolsMenuViewModelFactory(instance, (app.repository.OrderRepository) orderRepositoryProvider.get());
      com.fenmelor.pic.send.toolsmenu.ToolsMenuFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class BeesClientDetailFragmentSubcomponentFactory implements com.fenmelor.pic.bees.detail.BeesClientDetailFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.bees.detail.BeesClientDetailFragment> create(com.fenmelor.pic.bees.detail.BeesClientDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BeesClientDetailFragmentSubcomponentImpl();
    }
  }

  private final class BeesClientDetailFragmentSubcomponentImpl implements com.fenmelor.pic.bees.detail.BeesClientDetailFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.bees.detail.BeesClientDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.bees.detail.BeesClientDetailFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class BeesPedidosFragmentSubcomponentFactory implements com.fenmelor.pic.bees.pedidos.BeesPedidosFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.bees.pedidos.BeesPedidosFragment> create(com.fenmelor.pic.bees.pedidos.BeesPedidosFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BeesPedidosFragmentSubcomponentImpl();
    }
  }

  private final class BeesPedidosFragmentSubcomponentImpl implements com.fenmelor.pic.bees.pedidos.BeesPedidosFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.bees.pedidos.BeesPedidosFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.bees.pedidos.BeesPedidosFragmentInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ListaPedidosGVentasFragmentSubcomponentFactory implements di.subcomponents.ListaPedidosGVentasFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.gestionventas.listapedidos.ui.ListaPedidosGVentasFragment> create(com.fenmelor.pic.gestionventas.listapedidos.ui.ListaPedidosGVentasFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ListaPedidosGVentasFragmentSubcomponentImpl();
    }
  }

  private final class ListaPedidosGVentasFragmentSubcomponentImpl implements di.subcomponents.ListaPedidosGVentasFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.gestionventas.listapedidos.ui.ListaPedidosGVentasFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.gestionventas.listapedidos.ui.ListaPedidosGVentasFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class DetalleListaPedidosGVFragmentSubcomponentFactory implements di.subcomponents.DetalleListaPedidosGVFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.gestionventas.listapedidos.ui.DetalleListaPedidosGVFragment> create(com.fenmelor.pic.gestionventas.listapedidos.ui.DetalleListaPedidosGVFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DetalleListaPedidosGVFragmentSubcomponentImpl();
    }
  }

  private final class DetalleListaPedidosGVFragmentSubcomponentImpl implements di.subcomponents.DetalleListaPedidosGVFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.gestionventas.listapedidos.ui.DetalleListaPedidosGVFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.fenmelor.pic.gestionventas.listapedidos.ui.DetalleListaPedidosGVFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class FocosFragmentSubcomponentFactory implements brisavik.FocosFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<app.ui.focos.FocosFragment> create(app.ui.focos.FocosFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FocosFragmentSubcomponentImpl();
    }
  }

  private final class FocosFragmentSubcomponentImpl implements brisavik.FocosFragmentSubcomponent {
    @Override
    public void inject(app.ui.focos.FocosFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class BrisaVikDetailFragmentSubcomponentFactory implements brisavik.BrisaVikDetailFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<com.fenmelor.pic.cmqaxum2.brisavik.detail.BrisaVikDetailFragment> create(com.fenmelor.pic.cmqaxum2.brisavik.detail.BrisaVikDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BrisaVikDetailFragmentSubcomponentImpl();
    }
  }

  private final class BrisaVikDetailFragmentSubcomponentImpl implements brisavik.BrisaVikDetailFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.cmqaxum2.brisavik.detail.BrisaVikDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      app.brisavik.detail.BrisaVikDetailFragmentBinder.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class DraroTiaFragmentSubcomponentFactory implements brisavik.DraroTiaFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<app.ui.focos.DraroTiaFragment> create(app.ui.focos.DraroTiaFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DraroTiaFragmentSubcomponentImpl();
    }
  }

  private final class DraroTiaFragmentSubcomponentImpl implements brisavik.DraroTiaFragmentSubcomponent {
    @Override
    public void inject(app.ui.focos.DraroTiaFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class BrisaVikFragmentSubcomponentFactory implements brisavik.BrisaVikFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<com.fenmelor.pic.cmqaxum2.brisavik.BrisaVikFragment> create(com.fenmelor.pic.cmqaxum2.brisavik.BrisaVikFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BrisaVikFragmentSubcomponentImpl();
    }
  }

  private final class BrisaVikFragmentSubcomponentImpl implements brisavik.BrisaVikFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.cmqaxum2.brisavik.BrisaVikFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      brisavik.BrisaVikFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class BeesFragmentSubcomponentFactory implements bees.BeesFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<com.fenmelor.pic.bees.BeesFragment> create(com.fenmelor.pic.bees.BeesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BeesFragmentSubcomponentImpl();
    }
  }

  private final class BeesFragmentSubcomponentImpl implements bees.BeesFragmentSubcomponent {
    @Override
    public void inject(com.fenmelor.pic.bees.BeesFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      bees.BeesFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class OtherSubcomponentFactory implements bees.OtherSubcomponent.Builder {
    @Override
    public AndroidInjector<app.bees.view.BeesPageFragment> create(app.bees.view.BeesPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new OtherSubcomponentImpl();
    }
  }

  private final class OtherSubcomponentImpl implements bees.OtherSubcomponent {
    @Override
    public void inject(app.bees.view.BeesPageFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class PDVVolumenGeneralFragmentSubcomponent2Factory implements AndroidInjector.Factory<app.observers.PDVVolumenGeneralFragment> {
    @Override
    public AndroidInjector<app.observers.PDVVolumenGeneralFragment> create(app.observers.PDVVolumenGeneralFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PDVVolumenGeneralFragmentSubcomponent2Impl();
    }
  }

  private final class PDVVolumenGeneralFragmentSubcomponent2Impl implements AndroidInjector<app.observers.PDVVolumenGeneralFragment> {
    @Override
    public void inject(app.observers.PDVVolumenGeneralFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class RewardsCampaignsFragmentSubcomponentFactory implements AndroidInjector.Factory<app.rewards.RewardsCampaignsFragment> {
    @Override
    public AndroidInjector<app.rewards.RewardsCampaignsFragment> create(app.rewards.RewardsCampaignsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RewardsCampaignsFragmentSubcomponentImpl();
    }
  }

  private final class RewardsCampaignsFragmentSubcomponentImpl implements AndroidInjector<app.rewards.RewardsCampaignsFragment> {
    @Override
    public void inject(app.rewards.RewardsCampaignsFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class RewardsListFragmentSubcomponentFactory implements AndroidInjector.Factory<app.rewards.RewardsListFragment> {
    @Override
    public AndroidInjector<app.rewards.RewardsListFragment> create(app.rewards.RewardsListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RewardsListFragmentSubcomponentImpl();
    }
  }

  private final class RewardsListFragmentSubcomponentImpl implements AndroidInjector<app.rewards.RewardsListFragment> {
    @Override
    public void inject(app.rewards.RewardsListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class AvanceGeneralFragmentSubcomponentFactory implements AndroidInjector.Factory<avance.AvanceGeneralFragment> {
    @Override
    public AndroidInjector<avance.AvanceGeneralFragment> create(avance.AvanceGeneralFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AvanceGeneralFragmentSubcomponentImpl();
    }
  }

  private final class AvanceGeneralFragmentSubcomponentImpl implements AndroidInjector<avance.AvanceGeneralFragment> {
    @Override
    public void inject(avance.AvanceGeneralFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class AvanceMiNegocioFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.avancemn.AvanceMiNegocioFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.avancemn.AvanceMiNegocioFragment> create(com.fenmelor.pic.avancemn.AvanceMiNegocioFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AvanceMiNegocioFragmentSubcomponentImpl();
    }
  }

  private final class AvanceMiNegocioFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.avancemn.AvanceMiNegocioFragment> {
    @Override
    public void inject(com.fenmelor.pic.avancemn.AvanceMiNegocioFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class AvanceTabsFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.avancemn.AvanceTabsFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.avancemn.AvanceTabsFragment> create(com.fenmelor.pic.avancemn.AvanceTabsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AvanceTabsFragmentSubcomponentImpl();
    }
  }

  private final class AvanceTabsFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.avancemn.AvanceTabsFragment> {
    @Override
    public void inject(com.fenmelor.pic.avancemn.AvanceTabsFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class SalesSummaryFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.avancemn.SalesSummaryFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.avancemn.SalesSummaryFragment> create(com.fenmelor.pic.avancemn.SalesSummaryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SalesSummaryFragmentSubcomponentImpl();
    }
  }

  private final class SalesSummaryFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.avancemn.SalesSummaryFragment> {
    @Override
    public void inject(com.fenmelor.pic.avancemn.SalesSummaryFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class SalesSummaryFragment2SubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.avancemn.SalesSummaryFragment2> {
    @Override
    public AndroidInjector<com.fenmelor.pic.avancemn.SalesSummaryFragment2> create(com.fenmelor.pic.avancemn.SalesSummaryFragment2 arg0) {
      Preconditions.checkNotNull(arg0);
      return new SalesSummaryFragment2SubcomponentImpl();
    }
  }

  private final class SalesSummaryFragment2SubcomponentImpl implements AndroidInjector<com.fenmelor.pic.avancemn.SalesSummaryFragment2> {
    @Override
    public void inject(com.fenmelor.pic.avancemn.SalesSummaryFragment2 instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ObleRiaDocumentDateListFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.billingdocument.ObleRiaDocumentDateListFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.billingdocument.ObleRiaDocumentDateListFragment> create(com.fenmelor.pic.billingdocument.ObleRiaDocumentDateListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ObleRiaDocumentDateListFragmentSubcomponentImpl();
    }
  }

  private final class ObleRiaDocumentDateListFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.billingdocument.ObleRiaDocumentDateListFragment> {
    @Override
    public void inject(com.fenmelor.pic.billingdocument.ObleRiaDocumentDateListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ObleRiaDocumentDetailFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.billingdocument.ObleRiaDocumentDetailFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.billingdocument.ObleRiaDocumentDetailFragment> create(com.fenmelor.pic.billingdocument.ObleRiaDocumentDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ObleRiaDocumentDetailFragmentSubcomponentImpl();
    }
  }

  private final class ObleRiaDocumentDetailFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.billingdocument.ObleRiaDocumentDetailFragment> {
    @Override
    public void inject(com.fenmelor.pic.billingdocument.ObleRiaDocumentDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ObleRiaDocumentListFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.billingdocument.ObleRiaDocumentListFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.billingdocument.ObleRiaDocumentListFragment> create(com.fenmelor.pic.billingdocument.ObleRiaDocumentListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ObleRiaDocumentListFragmentSubcomponentImpl();
    }
  }

  private final class ObleRiaDocumentListFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.billingdocument.ObleRiaDocumentListFragment> {
    @Override
    public void inject(com.fenmelor.pic.billingdocument.ObleRiaDocumentListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class FocusUserFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.focususer.FocusUserFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.focususer.FocusUserFragment> create(com.fenmelor.pic.focususer.FocusUserFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FocusUserFragmentSubcomponentImpl();
    }
  }

  private final class FocusUserFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.focususer.FocusUserFragment> {
    @Override
    public void inject(com.fenmelor.pic.focususer.FocusUserFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class GestionVentasTotalVentasFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.gestionventastotalventas.GestionVentasTotalVentasFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.gestionventastotalventas.GestionVentasTotalVentasFragment> create(com.fenmelor.pic.gestionventastotalventas.GestionVentasTotalVentasFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GestionVentasTotalVentasFragmentSubcomponentImpl();
    }
  }

  private final class GestionVentasTotalVentasFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.gestionventastotalventas.GestionVentasTotalVentasFragment> {
    @Override
    public void inject(com.fenmelor.pic.gestionventastotalventas.GestionVentasTotalVentasFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      // clienteRepositoryImplProvider is a singleton, written directly to the public
      // clientRepository field.
      instance.clientRepository = (com.fenmelor.pic.data.repositories.ClienteRepositoryImpl) clienteRepositoryImplProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class HomeNewFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.masuno.home.HomeNewFragment> {
    @Override
    public AndroidInjector<com.fenmelor.masuno.home.HomeNewFragment> create(com.fenmelor.masuno.home.HomeNewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeNewFragmentSubcomponentImpl();
    }
  }

  private final class HomeNewFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.masuno.home.HomeNewFragment> {
    @Override
    public void inject(com.fenmelor.masuno.home.HomeNewFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      // The foco repositories and the report source are unscoped. The credentials store,
      // PedidoItemRepositoryImpl and PedidosRepository are singletons.
      com.fenmelor.pic.home.HomeNewFragment_MembersInjector.injectReportSource(instance, (backup.ReportSource) reportSourceProvider.get());
      com.fenmelor.pic.home.HomeNewFragment_MembersInjector.injectCredencialesRepository(instance, (com.fenmelor.pic.data.repositories.CredencialesRepository) credencialesRepositoryProvider.get());
      com.fenmelor.pic.home.HomeNewFragment_MembersInjector.injectFocoSyncRepository(instance, (app.focos.repository.FocoSyncRepository) focoSyncRepositoryProvider.get());
      com.fenmelor.pic.home.HomeNewFragment_MembersInjector.injectGroupProductFocoRepository(instance, (app.focos.repository.GroupProductFocoRepository) groupProductFocoRepositoryProvider.get());
      com.fenmelor.pic.home.HomeNewFragment_MembersInjector.injectGroupProductIPClientFocoRepository(instance, (app.focos.repository.GroupProductIPClientFocoRepository) groupProductIPClientFocoRepositoryProvider.get());
      com.fenmelor.pic.home.HomeNewFragment_MembersInjector.injectPedidoItemRepository(instance, (com.fenmelor.pic.data.repositories.PedidoItemRepositoryImpl) pedidoItemRepositoryImplProvider.get());
      com.fenmelor.pic.home.HomeNewFragment_MembersInjector.injectPedidosRepository(instance, (com.fenmelor.pic.data.repositories.PedidosRepository) pedidosRepositoryProvider.get());
      com.fenmelor.pic.home.HomeNewFragment_MembersInjector.injectAppPreferences(instance, (app.reports.AppPreferences) appPreferencesProvider.get());
      com.fenmelor.pic.home.HomeNewFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ModuloExtrasFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.home.moduloExtras.ModuloExtrasFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.home.moduloExtras.ModuloExtrasFragment> create(com.fenmelor.pic.home.moduloExtras.ModuloExtrasFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ModuloExtrasFragmentSubcomponentImpl();
    }
  }

  private final class ModuloExtrasFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.home.moduloExtras.ModuloExtrasFragment> {
    @Override
    public void inject(com.fenmelor.pic.home.moduloExtras.ModuloExtrasFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class RewardsFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.rewards.RewardsFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.rewards.RewardsFragment> create(com.fenmelor.pic.rewards.RewardsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RewardsFragmentSubcomponentImpl();
    }
  }

  private final class RewardsFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.rewards.RewardsFragment> {
    @Override
    public void inject(com.fenmelor.pic.rewards.RewardsFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class RewardsPointsFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.rewards.point.RewardsPointsFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.rewards.point.RewardsPointsFragment> create(com.fenmelor.pic.rewards.point.RewardsPointsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RewardsPointsFragmentSubcomponentImpl();
    }
  }

  private final class RewardsPointsFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.rewards.point.RewardsPointsFragment> {
    @Override
    public void inject(com.fenmelor.pic.rewards.point.RewardsPointsFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class HistoricalShippingDateListFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.shipping.HistoricalShippingDateListFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.shipping.HistoricalShippingDateListFragment> create(com.fenmelor.pic.shipping.HistoricalShippingDateListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HistoricalShippingDateListFragmentSubcomponentImpl();
    }
  }

  private final class HistoricalShippingDateListFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.shipping.HistoricalShippingDateListFragment> {
    @Override
    public void inject(com.fenmelor.pic.shipping.HistoricalShippingDateListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class HistoricalShippingListFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.shipping.HistoricalShippingListFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.shipping.HistoricalShippingListFragment> create(com.fenmelor.pic.shipping.HistoricalShippingListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HistoricalShippingListFragmentSubcomponentImpl();
    }
  }

  private final class HistoricalShippingListFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.shipping.HistoricalShippingListFragment> {
    @Override
    public void inject(com.fenmelor.pic.shipping.HistoricalShippingListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class ShippingItemListFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.shipping.ShippingItemListFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.shipping.ShippingItemListFragment> create(com.fenmelor.pic.shipping.ShippingItemListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShippingItemListFragmentSubcomponentImpl();
    }
  }

  private final class ShippingItemListFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.shipping.ShippingItemListFragment> {
    @Override
    public void inject(com.fenmelor.pic.shipping.ShippingItemListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class SplashFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.splash.SplashFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.splash.SplashFragment> create(com.fenmelor.pic.splash.SplashFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashFragmentSubcomponentImpl();
    }
  }

  private final class SplashFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.splash.SplashFragment> {
    @Override
    public void inject(com.fenmelor.pic.splash.SplashFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      // firebaseNotificationBuilderProvider is unscoped, so this fragment gets its own builder
      // from the factory.
      instance.firebaseNotificationBuilder = (notifications.FirebaseNotificationBuilder) firebaseNotificationBuilderProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class PDVCoberturaFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.zenteRex.cobertura.PDVCoberturaFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.zenteRex.cobertura.PDVCoberturaFragment> create(com.fenmelor.pic.zenteRex.cobertura.PDVCoberturaFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PDVCoberturaFragmentSubcomponentImpl();
    }
  }

  private final class PDVCoberturaFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.zenteRex.cobertura.PDVCoberturaFragment> {
    @Override
    public void inject(com.fenmelor.pic.zenteRex.cobertura.PDVCoberturaFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class PDVCoberturaBUFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.zenteRex.cobertura.tabun.PDVCoberturaBUFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.zenteRex.cobertura.tabun.PDVCoberturaBUFragment> create(com.fenmelor.pic.zenteRex.cobertura.tabun.PDVCoberturaBUFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PDVCoberturaBUFragmentSubcomponentImpl();
    }
  }

  private final class PDVCoberturaBUFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.zenteRex.cobertura.tabun.PDVCoberturaBUFragment> {
    @Override
    public void inject(com.fenmelor.pic.zenteRex.cobertura.tabun.PDVCoberturaBUFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      // The same DaggerViewModelFactory as elsewhere, set through this fragment's own injector
      // method.
      com.fenmelor.pic.zenteRex.cobertura.tabun.PDVCoberturaBUViewModelFactoryInjector.injectFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class NewEditWarehouseFragmentSubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.pic.zenteRex.detail.warehouse.NewEditWarehouseFragment> {
    @Override
    public AndroidInjector<com.fenmelor.pic.zenteRex.detail.warehouse.NewEditWarehouseFragment> create(com.fenmelor.pic.zenteRex.detail.warehouse.NewEditWarehouseFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewEditWarehouseFragmentSubcomponentImpl();
    }
  }

  private final class NewEditWarehouseFragmentSubcomponentImpl implements AndroidInjector<com.fenmelor.pic.zenteRex.detail.warehouse.NewEditWarehouseFragment> {
    @Override
    public void inject(com.fenmelor.pic.zenteRex.detail.warehouse.NewEditWarehouseFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
      instance.loadingViewManager = (loading.LoadingIndicator) loadingIndicatorProvider.get();
    }
  }

  private final class MainActivitySubcomponentFactory implements AndroidInjector.Factory<com.fenmelor.masuno.main.MainActivity> {
    @Override
    public AndroidInjector<com.fenmelor.masuno.main.MainActivity> create(com.fenmelor.masuno.main.MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl();
    }
  }

  private final class MainActivitySubcomponentImpl implements AndroidInjector<com.fenmelor.masuno.main.MainActivity> {
    /**
     * No AndroidInjector is set on the activity from here. injectNavigator receives the
     * LoadingIndicator.
     */
    @Override
    public void inject(com.fenmelor.masuno.main.MainActivity instance) {
      com.fenmelor.pic.main.MainActivityInjector.injectNavigator(instance, (loading.LoadingIndicator) loadingIndicatorProvider.get());
      com.fenmelor.pic.main.MainActivityInjector.injectPreferences(instance, (app.reports.AppPreferences) appPreferencesProvider.get());
      com.fenmelor.pic.main.MainActivityInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
    }
  }

  // Setters throw NullPointerException on a null argument at the call. build() creates any module
  // that was not supplied.
  public static final class Builder {
    private AppModule appModule;
    private AppComponent appComponentModule;
    private MyApp application;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponentModule) {
      this.appComponentModule = Preconditions.checkNotNull(appComponentModule);
      return this;
    }

    public Builder application(MyApp application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public DaggerAppComponent build() {
      // Throws IllegalStateException naming MyApp if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, MyApp.class);
      // A default is created only when the caller supplied none; a module passed earlier is kept.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (appComponentModule == null) {
        this.appComponentModule = new AppComponent();
      }
      return new DaggerAppComponent(appModule, appComponentModule, application);
    }
  }
}
