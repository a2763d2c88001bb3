/*
 * Supplies OrderItemListUseCase from the held AppModule instance plus twenty-five providers, one
 * for each argument the module method takes after its receiver. get() resolves all twenty-five in
 * a fixed positional order and passes the values to the static proxy, which calls
 * AppModule.provideOrderItemListUseCase and rejects a null result. The constructor and create()
 * only store the providers, so nothing is resolved until get() runs, and every get() resolves them
 * all again. The field names do not follow the declared types. What ties each provider to its
 * module parameter is the order and types in the constructor, create(), get() and the proxy.
 */
package com.fenmelor.pic.di;

import app.cache.PedidoController;
import app.cache.SesionCache;
import app.cache.SyncManager;
import app.combo2.ComboItemOrderItemDataSource;
import app.orderdiscount2.OrderItemDiscountRepository;
import app.ralravik.repository.RalraVikRepository;
import app.repository.ArticleRepository;
import app.repository.QuariNiaSource;
import app.repository.LoginRepository;
import app.repository.OrderItemRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;
import app.stock.SettingsRepository;
import app.warehouse.service.WarehouseClientRepository;
import app.warehouse.service.WarehouseRepository;
import com.fenmelor.pic.data.billingdeliverydocument.BillingDocumentSource;
import com.fenmelor.pic.data.billingdeliverydocument.OrderItemDeliverySource;
import com.fenmelor.pic.data.billingdeliverydocument.ShippingSource;
import com.fenmelor.pic.data.discount.DiscountDataSource;
import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.data.perception.PerceptionArticleRepository;
import com.fenmelor.pic.data.perception.PerceptionDataSource;
import com.fenmelor.pic.domain.orders.OrderItemListUseCase;
import com.fenmelor.pic.orders.commercialActions.CommercialActionsEvaluator;
import resources.StringProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrderItemListUseCaseFactory implements Factory<OrderItemListUseCase> {
   /**
    * Receiver of the provideOrderItemListUseCase call, not one of the twenty-five positional
    * arguments.
    */
   public final AppModule component;

   /**
    * Position 1 of 25: yields the OrderItemRepository; positions follow the field order down to
    * the SettingsRepository at 25.
    */
   public final Provider<OrderItemRepository> sellerListProvider;

   public final Provider<OrderRepository> orderListProvider;

   public final Provider<OrderSourceStore> orderSourceProvider;

   /**
    * Position 4: yields the SesionCache, which is the type the module receives in this slot.
    */
   public final Provider<SesionCache> billingProvider;

   public final Provider<PedidoController> commercialProvider;

   public final Provider<ArticleRepository> loadOrdersProvider;

   /**
    * Position 7: yields the SyncManager; positions 5 and 6 above are the PedidoController and the
    * ArticleRepository.
    */
   public final Provider<SyncManager> articleProvider;

   public final Provider<SessionState> itemProvider;

   public final Provider<LoginRepository> headerProvider;

   /**
    * Position 10: yields the StringProvider; position 9 above is the LoginRepository and position
    * 11 below is the QuariNiaSource.
    */
   public final Provider<StringProvider> evaluatorProvider;

   public final Provider<QuariNiaSource> cartProvider;

   public final Provider<CommercialActionsEvaluator> commercialActionsProvider;

   public final Provider<OrderItemDiscountRepository> priceProvider;

   public final Provider<RalraVikRepository> discountProvider;

   /**
    * Positions 15 to 17 all come from the billingdeliverydocument data package:
    * OrderItemDeliverySource, BillingDocumentSource and ShippingSource, in that order.
    */
   public final Provider<OrderItemDeliverySource> billingDocumentProvider;

   public final Provider<BillingDocumentSource> billingDocumentRepoProvider;

   public final Provider<ShippingSource> billingDocumentMapperProvider;

   public final Provider<ComboItemOrderItemDataSource> deliveryProvider;

   /**
    * Positions 19 and 20 are PerceptionDataSource and PerceptionArticleRepository, both from the
    * perception data package; position 21 is DiscountDataSource.
    */
   public final Provider<PerceptionDataSource> perceptionProvider;

   public final Provider<PerceptionArticleRepository> perceptionRepoProvider;

   public final Provider<DiscountDataSource> discountRepoProvider;

   /**
    * Position 22: SettingRepository from app.repository; position 25 is SettingsRepository from
    * app.stock, a separate type despite the near-identical name.
    */
   public final Provider<SettingRepository> settingsRepoProvider;

   /**
    * Positions 23 and 24 are WarehouseRepository and WarehouseClientRepository, both from
    * app.warehouse.service.
    */
   public final Provider<WarehouseRepository> loginProvider;

   public final Provider<WarehouseClientRepository> serviceProvider;

   public final Provider<SettingsRepository> dispatcherProvider;

  /**
   * Stores the module and all twenty-five providers without calling any of them. Every provider
   * has a distinct type argument, and Provider generics are invariant, so a swapped pair between
   * this list and the one in create() would not compile.
   */
  public OrderItemListUseCaseFactory(AppModule component,
      Provider<OrderItemRepository> sellerListProvider, Provider<OrderRepository> orderListProvider,
      Provider<OrderSourceStore> orderSourceProvider, Provider<SesionCache> billingProvider,
      Provider<PedidoController> commercialProvider,
      Provider<ArticleRepository> loadOrdersProvider, Provider<SyncManager> articleProvider,
      Provider<SessionState> itemProvider, Provider<LoginRepository> headerProvider,
      Provider<StringProvider> evaluatorProvider, Provider<QuariNiaSource> cartProvider,
      Provider<CommercialActionsEvaluator> commercialActionsProvider,
      Provider<OrderItemDiscountRepository> priceProvider, Provider<RalraVikRepository> discountProvider,
      Provider<OrderItemDeliverySource> billingDocumentProvider,
      Provider<BillingDocumentSource> billingDocumentRepoProvider,
      Provider<ShippingSource> billingDocumentMapperProvider,
      Provider<ComboItemOrderItemDataSource> deliveryProvider,
      Provider<PerceptionDataSource> perceptionProvider,
      Provider<PerceptionArticleRepository> perceptionRepoProvider,
      Provider<DiscountDataSource> discountRepoProvider, Provider<SettingRepository> settingsRepoProvider,
      Provider<WarehouseRepository> loginProvider, Provider<WarehouseClientRepository> serviceProvider,
      Provider<SettingsRepository> dispatcherProvider) {
    this.component = component;
    this.sellerListProvider = sellerListProvider;
    this.orderListProvider = orderListProvider;
    this.orderSourceProvider = orderSourceProvider;
    this.billingProvider = billingProvider;
    this.commercialProvider = commercialProvider;
    this.loadOrdersProvider = loadOrdersProvider;
    this.articleProvider = articleProvider;
    this.itemProvider = itemProvider;
    this.headerProvider = headerProvider;
    this.evaluatorProvider = evaluatorProvider;
    this.cartProvider = cartProvider;
    this.commercialActionsProvider = commercialActionsProvider;
    this.priceProvider = priceProvider;
    this.discountProvider = discountProvider;
    this.billingDocumentProvider = billingDocumentProvider;
    this.billingDocumentRepoProvider = billingDocumentRepoProvider;
    this.billingDocumentMapperProvider = billingDocumentMapperProvider;
    this.deliveryProvider = deliveryProvider;
    this.perceptionProvider = perceptionProvider;
    this.perceptionRepoProvider = perceptionRepoProvider;
    this.discountRepoProvider = discountRepoProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.loginProvider = loginProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OrderItemListUseCase get() {
    // Calls get() on each provider exactly once, left to right from the OrderItemRepository
    // provider to the SettingsRepository provider. If any provider throws, the ones after it are
    // never asked and the module is not called. With twenty-five lookups per call, each request
    // for the use case repeats the whole resolution unless the providers themselves cache.
    return proxyProvideOrderItemListUseCase(component, sellerListProvider.get(), orderListProvider.get(), orderSourceProvider.get(), billingProvider.get(), commercialProvider.get(), loadOrdersProvider.get(), articleProvider.get(), itemProvider.get(), headerProvider.get(), evaluatorProvider.get(), cartProvider.get(), commercialActionsProvider.get(), priceProvider.get(), discountProvider.get(), billingDocumentProvider.get(), billingDocumentRepoProvider.get(), billingDocumentMapperProvider.get(), deliveryProvider.get(), perceptionProvider.get(), perceptionRepoProvider.get(), discountRepoProvider.get(), settingsRepoProvider.get(), loginProvider.get(), serviceProvider.get(), dispatcherProvider.get());
  }

  public static OrderItemListUseCaseFactory create(AppModule component,
      Provider<OrderItemRepository> sellerListProvider, Provider<OrderRepository> orderListProvider,
      Provider<OrderSourceStore> orderSourceProvider, Provider<SesionCache> billingProvider,
      Provider<PedidoController> commercialProvider,
      Provider<ArticleRepository> loadOrdersProvider, Provider<SyncManager> articleProvider,
      Provider<SessionState> itemProvider, Provider<LoginRepository> headerProvider,
      Provider<StringProvider> evaluatorProvider, Provider<QuariNiaSource> cartProvider,
      Provider<CommercialActionsEvaluator> commercialActionsProvider,
      Provider<OrderItemDiscountRepository> priceProvider, Provider<RalraVikRepository> discountProvider,
      Provider<OrderItemDeliverySource> billingDocumentProvider,
      Provider<BillingDocumentSource> billingDocumentRepoProvider,
      Provider<ShippingSource> billingDocumentMapperProvider,
      Provider<ComboItemOrderItemDataSource> deliveryProvider,
      Provider<PerceptionDataSource> perceptionProvider,
      Provider<PerceptionArticleRepository> perceptionRepoProvider,
      Provider<DiscountDataSource> discountRepoProvider, Provider<SettingRepository> settingsRepoProvider,
      Provider<WarehouseRepository> loginProvider, Provider<WarehouseClientRepository> serviceProvider,
      Provider<SettingsRepository> dispatcherProvider) {
    // Forwards the module and all twenty-five providers to the constructor in the same positional
    // order; this static method and the constructor take identical parameter lists.
    return new OrderItemListUseCaseFactory(component, sellerListProvider, orderListProvider, orderSourceProvider, billingProvider, commercialProvider, loadOrdersProvider, articleProvider, itemProvider, headerProvider, evaluatorProvider, cartProvider, commercialActionsProvider, priceProvider, discountProvider, billingDocumentProvider, billingDocumentRepoProvider, billingDocumentMapperProvider, deliveryProvider, perceptionProvider, perceptionRepoProvider, discountRepoProvider, settingsRepoProvider, loginProvider, serviceProvider, dispatcherProvider);
  }

  /**
   * Hands already-resolved dependencies straight to AppModule.provideOrderItemListUseCase, in the
   * same positional order, and passes the module's result through Preconditions.checkNotNullFromProvides before returning
   * it. No provider is involved at this level.
   */
  public static OrderItemListUseCase proxyProvideOrderItemListUseCase(AppModule instance,
      OrderItemRepository sellerList, OrderRepository orderList, OrderSourceStore orderSource, SesionCache billing,
      PedidoController commercial, ArticleRepository loadOrders, SyncManager article, SessionState item,
      LoginRepository header, StringProvider evaluator, QuariNiaSource cart,
      CommercialActionsEvaluator commercialActions, OrderItemDiscountRepository price, RalraVikRepository discount,
      OrderItemDeliverySource billingDocument, BillingDocumentSource billingDocumentRepo,
      ShippingSource billingDocumentMapper, ComboItemOrderItemDataSource delivery, PerceptionDataSource perception,
      PerceptionArticleRepository perceptionRepo, DiscountDataSource discountRepo, SettingRepository settingsRepo,
      WarehouseRepository login, WarehouseClientRepository service, SettingsRepository dispatcher) {
    // Only the constructed use case is checked for null; the twenty-five inputs reach the module
    // exactly as the caller passed them.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderItemListUseCase(sellerList, orderList, orderSource, billing, commercial, loadOrders, article, item, header, evaluator, cart, commercialActions, price, discount, billingDocument, billingDocumentRepo, billingDocumentMapper, delivery, perception, perceptionRepo, discountRepo, settingsRepo, login, service, dispatcher));
  }
}
