/*
 * Supplies ProfilePdvUseCase from an Android Context and twenty-three other dependencies, all
 * passed to the component's provideProfilePdvUseCase. The constructor and create only store the
 * twenty-four providers. Each get() resolves all of them in declaration order and forwards them
 * through newInstance, the single point that calls the component and rejects a null result. Many
 * field names do not describe their types, so the declared types are the guide when editing, and
 * each position must line up across the fields, constructor, create, newInstance and get().
 */
package com.fenmelor.pic.di;

import android.content.Context;

import app.data.dao.FacturaDao;
import app.data.dao.ReciboDao;
import app.cache.ApiClient;
import app.cache.PedidoController;
import app.cache.SesionCache;
import app.cache.SyncManager;
import app.checkin.CheckinController;
import app.focos.repository.FocoSyncRepository;
import app.focos.repository.GroupProductIPClientFocoRepository;
import app.repository.AnswerRepository;
import app.repository.ClientRepository;
import app.repository.LoginRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;
import app.warehouse.service.WarehouseClientRepository;
import com.fenmelor.pic.data.bees.BeesClientSource;
import com.fenmelor.pic.data.billingdeliverydocument.BillingDocumentSource;
import com.fenmelor.pic.data.billingdeliverydocument.OrderItemDeliverySource;
import com.fenmelor.pic.data.billingdeliverydocument.ShippingSource;
import com.fenmelor.pic.domain.ProfilePdvUseCase;
import com.fenmelor.pic.services.ServiceProvider;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import app.garnetor.data.GroupProductIPClienteRepository;

public final class ProfilePdvUseCaseFactory implements dagger.internal.Factory<ProfilePdvUseCase> {
  /**
   * The component that builds the use case. The factory keeps it for its whole life and calls it
   * on every get().
   */
  public final AppComponent component;

  /**
   * Supplies the ClientRepository, the first argument.
   */
  public final dagger.internal.Provider<ClientRepository> clientRepository;

  /**
   * Supplies the SesionCache, the second argument.
   */
  public final dagger.internal.Provider<SesionCache> sessionManager;

  /**
   * Supplies the Android Context, the third argument, which is passed unchanged to the component.
   */
  public final dagger.internal.Provider<Context> context;

  /**
   * Holds a CheckinController provider; fourth argument.
   */
  public final dagger.internal.Provider<CheckinController> preferencesStore;

  /**
   * Holds a PedidoController provider; fifth argument.
   */
  public final dagger.internal.Provider<PedidoController> configStore;

  /**
   * Holds an ApiClient provider; sixth argument.
   */
  public final dagger.internal.Provider<ApiClient> userStore;

  /**
   * Supplies the SessionState, the seventh argument.
   */
  public final dagger.internal.Provider<SessionState> productRepository;

  /**
   * Holds a ReciboDao provider; eighth argument.
   */
  public final dagger.internal.Provider<ReciboDao> discountApi;

  /**
   * Supplies the OrderRepository, the ninth argument.
   */
  public final dagger.internal.Provider<OrderRepository> orderRepository;

  /**
   * Holds a FacturaDao provider; tenth argument.
   */
  public final dagger.internal.Provider<FacturaDao> priceApi;

  /**
   * Holds a BillingDocumentSource provider; eleventh argument.
   */
  public final dagger.internal.Provider<BillingDocumentSource> billingDocumentDao;

  /**
   * Holds a ShippingSource provider; twelfth argument.
   */
  public final dagger.internal.Provider<ShippingSource> billingDocumentRemote;

  /**
   * Holds an OrderItemDeliverySource provider; thirteenth argument.
   */
  public final dagger.internal.Provider<OrderItemDeliverySource> billingDocumentMapper;

  /**
   * Supplies the BeesClientSource, the fourteenth argument.
   */
  public final dagger.internal.Provider<BeesClientSource> beesDataSource;

  /**
   * Holds a GroupProductIPClientFocoRepository provider from the app.focos package; fifteenth
   * argument.
   */
  public final dagger.internal.Provider<GroupProductIPClientFocoRepository> invoiceCalculator;

  /**
   * Holds a GroupProductIPClienteRepository provider from the app.garnetor package, the sixteenth
   * argument. It is a separate type from the one in invoiceCalculator despite the similar name.
   */
  public final dagger.internal.Provider<GroupProductIPClienteRepository> visitScheduler;

  /**
   * Holds a GroupProductCoberturaRepository provider; seventeenth argument.
   */
  public final dagger.internal.Provider<GroupProductCoberturaRepository> routeScheduler;

  /**
   * Holds a FocoSyncRepository provider; eighteenth argument.
   */
  public final dagger.internal.Provider<FocoSyncRepository> taxCalculator;

  /**
   * Holds a WarehouseClientRepository provider; nineteenth argument.
   */
  public final dagger.internal.Provider<WarehouseClientRepository> syncScheduler;

  /**
   * Holds a ServiceProvider provider; twentieth argument.
   */
  public final dagger.internal.Provider<ServiceProvider> syncService;

  /**
   * Supplies the SettingRepository, the twenty-first argument.
   */
  public final dagger.internal.Provider<SettingRepository> visitRepository;

  /**
   * Holds a LoginRepository provider; twenty-second argument.
   */
  public final dagger.internal.Provider<LoginRepository> customerRepository;

  /**
   * Holds an AnswerRepository provider; twenty-third argument.
   */
  public final dagger.internal.Provider<AnswerRepository> accountRepository;

  /**
   * Holds a SyncManager provider; last argument.
   */
  public final dagger.internal.Provider<SyncManager> authManager;

  /**
   * Only assigns the twenty-four providers. None of them is called, so creating the factory
   * creates no dependency.
   */
  public ProfilePdvUseCaseFactory(AppComponent component,
      dagger.internal.Provider<ClientRepository> clientRepository,
      dagger.internal.Provider<SesionCache> sessionManager, dagger.internal.Provider<Context> context,
      dagger.internal.Provider<CheckinController> preferencesStore,
      dagger.internal.Provider<PedidoController> configStore, dagger.internal.Provider<ApiClient> userStore,
      dagger.internal.Provider<SessionState> productRepository,
      dagger.internal.Provider<ReciboDao> discountApi, dagger.internal.Provider<OrderRepository> orderRepository,
      dagger.internal.Provider<FacturaDao> priceApi,
      dagger.internal.Provider<BillingDocumentSource> billingDocumentDao,
      dagger.internal.Provider<ShippingSource> billingDocumentRemote,
      dagger.internal.Provider<OrderItemDeliverySource> billingDocumentMapper,
      dagger.internal.Provider<BeesClientSource> beesDataSource,
      dagger.internal.Provider<GroupProductIPClientFocoRepository> invoiceCalculator,
      dagger.internal.Provider<GroupProductIPClienteRepository> visitScheduler,
      dagger.internal.Provider<GroupProductCoberturaRepository> routeScheduler,
      dagger.internal.Provider<FocoSyncRepository> taxCalculator,
      dagger.internal.Provider<WarehouseClientRepository> syncScheduler,
      dagger.internal.Provider<ServiceProvider> syncService,
      dagger.internal.Provider<SettingRepository> visitRepository,
      dagger.internal.Provider<LoginRepository> customerRepository,
      dagger.internal.Provider<AnswerRepository> accountRepository,
      dagger.internal.Provider<SyncManager> authManager) {
    this.component = component;
    this.clientRepository = clientRepository;
    this.sessionManager = sessionManager;
    this.context = context;
    this.preferencesStore = preferencesStore;
    this.configStore = configStore;
    this.userStore = userStore;
    this.productRepository = productRepository;
    this.discountApi = discountApi;
    this.orderRepository = orderRepository;
    this.priceApi = priceApi;
    this.billingDocumentDao = billingDocumentDao;
    this.billingDocumentRemote = billingDocumentRemote;
    this.billingDocumentMapper = billingDocumentMapper;
    this.beesDataSource = beesDataSource;
    this.invoiceCalculator = invoiceCalculator;
    this.visitScheduler = visitScheduler;
    this.routeScheduler = routeScheduler;
    this.taxCalculator = taxCalculator;
    this.syncScheduler = syncScheduler;
    this.syncService = syncService;
    this.visitRepository = visitRepository;
    this.customerRepository = customerRepository;
    this.accountRepository = accountRepository;
    this.authManager = authManager;
  }

  /**
   * Takes the same arguments, in the same order, as the constructor.
   */
  public static ProfilePdvUseCaseFactory create(AppComponent component,
      dagger.internal.Provider<ClientRepository> clientRepository,
      dagger.internal.Provider<SesionCache> sessionManager, dagger.internal.Provider<Context> context,
      dagger.internal.Provider<CheckinController> preferencesStore,
      dagger.internal.Provider<PedidoController> configStore, dagger.internal.Provider<ApiClient> userStore,
      dagger.internal.Provider<SessionState> productRepository,
      dagger.internal.Provider<ReciboDao> discountApi, dagger.internal.Provider<OrderRepository> orderRepository,
      dagger.internal.Provider<FacturaDao> priceApi,
      dagger.internal.Provider<BillingDocumentSource> billingDocumentDao,
      dagger.internal.Provider<ShippingSource> billingDocumentRemote,
      dagger.internal.Provider<OrderItemDeliverySource> billingDocumentMapper,
      dagger.internal.Provider<BeesClientSource> beesDataSource,
      dagger.internal.Provider<GroupProductIPClientFocoRepository> invoiceCalculator,
      dagger.internal.Provider<GroupProductIPClienteRepository> visitScheduler,
      dagger.internal.Provider<GroupProductCoberturaRepository> routeScheduler,
      dagger.internal.Provider<FocoSyncRepository> taxCalculator,
      dagger.internal.Provider<WarehouseClientRepository> syncScheduler,
      dagger.internal.Provider<ServiceProvider> syncService,
      dagger.internal.Provider<SettingRepository> visitRepository,
      dagger.internal.Provider<LoginRepository> customerRepository,
      dagger.internal.Provider<AnswerRepository> accountRepository,
      dagger.internal.Provider<SyncManager> authManager) {
    return new ProfilePdvUseCaseFactory(component, clientRepository, sessionManager, context, preferencesStore, configStore, userStore, productRepository, discountApi, orderRepository, priceApi, billingDocumentDao, billingDocumentRemote, billingDocumentMapper, beesDataSource, invoiceCalculator, visitScheduler, routeScheduler, taxCalculator, syncScheduler, syncService, visitRepository, customerRepository, accountRepository, authManager);
  }

  /**
   * Static route for callers that already hold all twenty-four values. It bypasses the providers
   * but keeps the same null check as get().
   */
  public static ProfilePdvUseCase newInstance(AppComponent component,
      ClientRepository clientRepository, SesionCache sessionManager, Context context,
      CheckinController preferencesStore, PedidoController configStore, ApiClient userStore,
      SessionState productRepository, ReciboDao discountApi, OrderRepository orderRepository,
      FacturaDao priceApi, BillingDocumentSource billingDocumentDao,
      ShippingSource billingDocumentRemote, OrderItemDeliverySource billingDocumentMapper,
      BeesClientSource beesDataSource,
      GroupProductIPClientFocoRepository invoiceCalculator,
      GroupProductIPClienteRepository visitScheduler,
      GroupProductCoberturaRepository routeScheduler, FocoSyncRepository taxCalculator,
      WarehouseClientRepository syncScheduler, ServiceProvider syncService,
      SettingRepository visitRepository, LoginRepository customerRepository,
      AnswerRepository accountRepository, SyncManager authManager) {
    // The argument order here must follow provideProfilePdvUseCase's signature exactly. The result
    // passes through Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideProfilePdvUseCase(clientRepository, sessionManager, context, preferencesStore, configStore, userStore, productRepository, discountApi, orderRepository, priceApi, billingDocumentDao, billingDocumentRemote, billingDocumentMapper, beesDataSource, invoiceCalculator, visitScheduler, routeScheduler, taxCalculator, syncScheduler, syncService, visitRepository, customerRepository, accountRepository, authManager));
  }

  @Override
  public ProfilePdvUseCase get() {
    // Java evaluates these arguments left to right, so every call runs the providers from
    // clientRepository through authManager. An exception from any of them stops the rest, and no
    // use case is built.
    return newInstance(component, clientRepository.get(), sessionManager.get(), context.get(), preferencesStore.get(), configStore.get(), userStore.get(), productRepository.get(), discountApi.get(), orderRepository.get(), priceApi.get(), billingDocumentDao.get(), billingDocumentRemote.get(), billingDocumentMapper.get(), beesDataSource.get(), invoiceCalculator.get(), visitScheduler.get(), routeScheduler.get(), taxCalculator.get(), syncScheduler.get(), syncService.get(), visitRepository.get(), customerRepository.get(), accountRepository.get(), authManager.get());
  }
}
