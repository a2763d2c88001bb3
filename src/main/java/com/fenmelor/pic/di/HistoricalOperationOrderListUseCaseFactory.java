/*
 * Supplies HistoricalOperationOrderListUseCase by gathering thirteen dependencies and passing them
 * to the component's provideHistoricalOperationOrderListUseCase. The constructor and create only
 * store the providers. get() resolves each provider once per call, in declaration order, and
 * forwards the values through newInstance. newInstance is the only place that calls the component,
 * and it turns a null result into a NullPointerException, so callers of get() never see null.
 */
package com.fenmelor.pic.di;

import app.cache.PedidoController;
import app.cache.SesionCache;
import app.cache.SyncManager;
import app.combo2.ComboItemOrderItemDataSource;
import app.orderdiscount2.OrderItemDiscountRepository;
import app.ralravik.repository.RalraVikRepository;
import app.repository.ArticleRepository;
import app.repository.LoginRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;
import com.fenmelor.pic.data.discount.DiscountDataSource;
import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.domain.orders.HistoricalOperationOrderListUseCase;

/**
 * Builds HistoricalOperationOrderListUseCase from 13 providers. Several field names describe
 * something other than their type: paymentRepository holds OrderItemDiscountRepository,
 * shippingRepository holds RalraVikRepository, productRepository holds SessionState. Rely on
 * types.
 */
public final class HistoricalOperationOrderListUseCaseFactory implements dagger.internal.Factory<HistoricalOperationOrderListUseCase> {
  /**
   * The component whose provideHistoricalOperationOrderListUseCase builds the use case; it stays
   * fixed for the life of this factory.
   */
  public final AppComponent component;

  public final dagger.internal.Provider<OrderRepository> orderRepository;

  public final dagger.internal.Provider<OrderSourceStore> orderSource;

  public final dagger.internal.Provider<SesionCache> sessionManager;

  /**
   * Holds a PedidoController provider, the fourth argument to the component method.
   */
  public final dagger.internal.Provider<PedidoController> configStore;

  /**
   * Holds a SyncManager provider, the fifth argument.
   */
  public final dagger.internal.Provider<SyncManager> authManager;

  /**
   * Sixth argument, resolved right after authManager.
   */
  public final dagger.internal.Provider<OrderItemDiscountRepository> paymentRepository;

  /**
   * Seventh argument, resolved right after paymentRepository.
   */
  public final dagger.internal.Provider<RalraVikRepository> shippingRepository;

  /**
   * Holds a ComboItemOrderItemDataSource provider, the eighth argument.
   */
  public final dagger.internal.Provider<ComboItemOrderItemDataSource> promotionRepository;

  /**
   * Holds an ArticleRepository provider, the ninth argument.
   */
  public final dagger.internal.Provider<ArticleRepository> brandRepository;

  /**
   * Tenth argument. DiscountDataSource is a different type from the OrderItemDiscountRepository
   * held in paymentRepository, so the two are not interchangeable.
   */
  public final dagger.internal.Provider<DiscountDataSource> discountRepository;

  public final dagger.internal.Provider<SettingRepository> visitRepository;

  /**
   * Twelfth argument, resolved just before customerRepository.
   */
  public final dagger.internal.Provider<SessionState> productRepository;

  /**
   * Holds a LoginRepository provider, the thirteenth and last argument.
   */
  public final dagger.internal.Provider<LoginRepository> customerRepository;

  /**
   * Stores the thirteen providers without calling any of them, so building the factory does not
   * build any dependency.
   */
  public HistoricalOperationOrderListUseCaseFactory(AppComponent component,
      dagger.internal.Provider<OrderRepository> orderRepository,
      dagger.internal.Provider<OrderSourceStore> orderSource,
      dagger.internal.Provider<SesionCache> sessionManager,
      dagger.internal.Provider<PedidoController> configStore,
      dagger.internal.Provider<SyncManager> authManager,
      dagger.internal.Provider<OrderItemDiscountRepository> paymentRepository,
      dagger.internal.Provider<RalraVikRepository> shippingRepository,
      dagger.internal.Provider<ComboItemOrderItemDataSource> promotionRepository,
      dagger.internal.Provider<ArticleRepository> brandRepository,
      dagger.internal.Provider<DiscountDataSource> discountRepository,
      dagger.internal.Provider<SettingRepository> visitRepository,
      dagger.internal.Provider<SessionState> productRepository,
      dagger.internal.Provider<LoginRepository> customerRepository) {
    this.component = component;
    this.orderRepository = orderRepository;
    this.orderSource = orderSource;
    this.sessionManager = sessionManager;
    this.configStore = configStore;
    this.authManager = authManager;
    this.paymentRepository = paymentRepository;
    this.shippingRepository = shippingRepository;
    this.promotionRepository = promotionRepository;
    this.brandRepository = brandRepository;
    this.discountRepository = discountRepository;
    this.visitRepository = visitRepository;
    this.productRepository = productRepository;
    this.customerRepository = customerRepository;
  }

  /**
   * Same as the constructor, with the arguments in the same order.
   */
  public static HistoricalOperationOrderListUseCaseFactory create(AppComponent component,
      dagger.internal.Provider<OrderRepository> orderRepository,
      dagger.internal.Provider<OrderSourceStore> orderSource,
      dagger.internal.Provider<SesionCache> sessionManager,
      dagger.internal.Provider<PedidoController> configStore,
      dagger.internal.Provider<SyncManager> authManager,
      dagger.internal.Provider<OrderItemDiscountRepository> paymentRepository,
      dagger.internal.Provider<RalraVikRepository> shippingRepository,
      dagger.internal.Provider<ComboItemOrderItemDataSource> promotionRepository,
      dagger.internal.Provider<ArticleRepository> brandRepository,
      dagger.internal.Provider<DiscountDataSource> discountRepository,
      dagger.internal.Provider<SettingRepository> visitRepository,
      dagger.internal.Provider<SessionState> productRepository,
      dagger.internal.Provider<LoginRepository> customerRepository) {
    return new HistoricalOperationOrderListUseCaseFactory(component, orderRepository, orderSource, sessionManager, configStore, authManager, paymentRepository, shippingRepository, promotionRepository, brandRepository, discountRepository, visitRepository, productRepository, customerRepository);
  }

  /**
   * Lets a caller that already holds the thirteen dependencies get the use case without going
   * through providers. The argument order mirrors the component method.
   */
  public static HistoricalOperationOrderListUseCase newInstance(AppComponent component,
      OrderRepository orderRepository, OrderSourceStore orderSource, SesionCache sessionManager,
      PedidoController configStore, SyncManager authManager,
      OrderItemDiscountRepository paymentRepository, RalraVikRepository shippingRepository,
      ComboItemOrderItemDataSource promotionRepository, ArticleRepository brandRepository,
      DiscountDataSource discountRepository, SettingRepository visitRepository,
      SessionState productRepository, LoginRepository customerRepository) {
    // The component receives the arguments exactly as listed here. A change to its signature needs
    // matching edits in newInstance, in get() and in the constructor fields.
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideHistoricalOperationOrderListUseCase(orderRepository, orderSource, sessionManager, configStore, authManager, paymentRepository, shippingRepository, promotionRepository, brandRepository, discountRepository, visitRepository, productRepository, customerRepository));
  }

  @Override
  public HistoricalOperationOrderListUseCase get() {
    // Providers are queried left to right, from orderRepository to customerRepository. If one
    // throws, the later ones are not queried and no use case is built.
    return newInstance(component, orderRepository.get(), orderSource.get(), sessionManager.get(), configStore.get(), authManager.get(), paymentRepository.get(), shippingRepository.get(), promotionRepository.get(), brandRepository.get(), discountRepository.get(), visitRepository.get(), productRepository.get(), customerRepository.get());
  }
}
