/*
 * Supplies OrderViewModel instances from nineteen dependency providers. create wraps the providers
 * in a factory without resolving any of them. Each call to get pulls one value from every provider
 * and passes them to newInstance, which calls the OrderViewModel constructor with the same
 * arguments in the same order. The factory keeps no state beyond the provider references, so
 * whether two view models share a dependency depends on how each provider behaves, not on this
 * class.
 */
package com.fenmelor.pic.orders;

import com.fenmelor.pic.data.discount.DiscountDataSource;
import com.fenmelor.pic.domain.NoveltiesAutoUpdateUseCase;
import com.fenmelor.pic.domain.orders.AddOrderUseCase;
import com.fenmelor.pic.domain.orders.AddReturnOrderUseCase;
import com.fenmelor.pic.domain.orders.ArticleListLoadOrdersUseCase;
import com.fenmelor.pic.domain.orders.ComboListLoadOrdersUseCase;
import com.fenmelor.pic.domain.orders.HistoricalOperationDateListUseCase;
import com.fenmelor.pic.domain.orders.HistoricalOperationOrderListUseCase;
import com.fenmelor.pic.domain.orders.OrderItemListUseCase;
import com.fenmelor.pic.domain.orders.OrderPromotionUseCase;
import com.fenmelor.pic.domain.orders.PerfectStoreUseCase;
import com.fenmelor.pic.domain.orders.ReasonNotBuyingListUseCase;

import app.calretix.CalreTixRepository;
import app.cache.SesionCache;
import app.cache.SyncManager;
import app.repository.ArticleRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider of OrderViewModel, so the factory can be
 * passed wherever such a provider is expected.
 */
public final class OrderViewModelFactory implements Factory<OrderViewModel> {
    /**
     * All nineteen provider fields are assigned once in the constructor and never reassigned; only
     * get reads them.
     */
    public final Provider<SesionCache> sesionCacheProvider;

    public final Provider<SyncManager> syncManagerProvider;

    public final Provider<OrderRepository> orderRepositoryProvider;

    public final Provider<ArticleListLoadOrdersUseCase> articleListLoadOrdersUseCaseProvider;

    public final Provider<ComboListLoadOrdersUseCase> comboListLoadOrdersUseCaseProvider;

    public final Provider<HistoricalOperationDateListUseCase> historicalOperationDateListUseCaseProvider;

    public final Provider<HistoricalOperationOrderListUseCase> historicalOperationOrderListUseCaseProvider;

    public final Provider<ReasonNotBuyingListUseCase> reasonNotBuyingListUseCaseProvider;

    public final Provider<OrderItemListUseCase> orderItemListUseCaseProvider;

    public final Provider<AddOrderUseCase> addOrderUseCaseProvider;

    public final Provider<AddReturnOrderUseCase> addReturnOrderUseCaseProvider;

    public final Provider<SessionState> sessionStateProvider;

    public final Provider<SettingRepository> settingRepositoryProvider;

    public final Provider<PerfectStoreUseCase> perfectStoreUseCaseProvider;

    public final Provider<NoveltiesAutoUpdateUseCase> noveltiesAutoUpdateUseCaseProvider;

    public final Provider<CalreTixRepository> calreTixRepositoryProvider;

    public final Provider<DiscountDataSource> discountDataSourceProvider;

    public final Provider<OrderPromotionUseCase> orderPromotionUseCaseProvider;

    public final Provider<ArticleRepository> articleRepositoryProvider;

    /**
     * Stores the providers without calling them, so building the factory resolves no dependency.
     * This parameter order is the one create, get and newInstance all follow.
     */
    public OrderViewModelFactory(Provider<SesionCache> sesionCacheProvider, Provider<SyncManager> syncManagerProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<ArticleListLoadOrdersUseCase> articleListLoadOrdersUseCaseProvider, Provider<ComboListLoadOrdersUseCase> comboListLoadOrdersUseCaseProvider, Provider<HistoricalOperationDateListUseCase> historicalOperationDateListUseCaseProvider, Provider<HistoricalOperationOrderListUseCase> historicalOperationOrderListUseCaseProvider, Provider<ReasonNotBuyingListUseCase> reasonNotBuyingListUseCaseProvider, Provider<OrderItemListUseCase> orderItemListUseCaseProvider, Provider<AddOrderUseCase> addOrderUseCaseProvider, Provider<AddReturnOrderUseCase> addReturnOrderUseCaseProvider, Provider<SessionState> sessionStateProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<PerfectStoreUseCase> perfectStoreUseCaseProvider, Provider<NoveltiesAutoUpdateUseCase> noveltiesAutoUpdateUseCaseProvider, Provider<CalreTixRepository> calreTixRepositoryProvider, Provider<DiscountDataSource> discountDataSourceProvider, Provider<OrderPromotionUseCase> orderPromotionUseCaseProvider, Provider<ArticleRepository> articleRepositoryProvider) {
        this.sesionCacheProvider = sesionCacheProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.articleListLoadOrdersUseCaseProvider = articleListLoadOrdersUseCaseProvider;
        this.comboListLoadOrdersUseCaseProvider = comboListLoadOrdersUseCaseProvider;
        this.historicalOperationDateListUseCaseProvider = historicalOperationDateListUseCaseProvider;
        this.historicalOperationOrderListUseCaseProvider = historicalOperationOrderListUseCaseProvider;
        this.reasonNotBuyingListUseCaseProvider = reasonNotBuyingListUseCaseProvider;
        this.orderItemListUseCaseProvider = orderItemListUseCaseProvider;
        this.addOrderUseCaseProvider = addOrderUseCaseProvider;
        this.addReturnOrderUseCaseProvider = addReturnOrderUseCaseProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.perfectStoreUseCaseProvider = perfectStoreUseCaseProvider;
        this.noveltiesAutoUpdateUseCaseProvider = noveltiesAutoUpdateUseCaseProvider;
        this.calreTixRepositoryProvider = calreTixRepositoryProvider;
        this.discountDataSourceProvider = discountDataSourceProvider;
        this.orderPromotionUseCaseProvider = orderPromotionUseCaseProvider;
        this.articleRepositoryProvider = articleRepositoryProvider;
    }

    /**
     * Every call constructs a new OrderViewModel; nothing is cached here.
     */
    @Override
    public OrderViewModel get() {
        // Java evaluates arguments left to right, so the providers are queried from
        // sesionCacheProvider through articleRepositoryProvider in that order. If one throws, the
        // later ones are not queried and no view model is built.
        return newInstance(this.sesionCacheProvider.get(), this.syncManagerProvider.get(), this.orderRepositoryProvider.get(), this.articleListLoadOrdersUseCaseProvider.get(), this.comboListLoadOrdersUseCaseProvider.get(), this.historicalOperationDateListUseCaseProvider.get(), this.historicalOperationOrderListUseCaseProvider.get(), this.reasonNotBuyingListUseCaseProvider.get(), this.orderItemListUseCaseProvider.get(), this.addOrderUseCaseProvider.get(), this.addReturnOrderUseCaseProvider.get(), this.sessionStateProvider.get(), this.settingRepositoryProvider.get(), this.perfectStoreUseCaseProvider.get(), this.noveltiesAutoUpdateUseCaseProvider.get(), this.calreTixRepositoryProvider.get(), this.discountDataSourceProvider.get(), this.orderPromotionUseCaseProvider.get(), this.articleRepositoryProvider.get());
    }

    /**
     * Equivalent to calling the constructor directly. It does not check for null providers, so a
     * null one surfaces only when get runs.
     */
    public static OrderViewModelFactory create(Provider<SesionCache> sesionCacheProvider, Provider<SyncManager> syncManagerProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<ArticleListLoadOrdersUseCase> articleListLoadOrdersUseCaseProvider, Provider<ComboListLoadOrdersUseCase> comboListLoadOrdersUseCaseProvider, Provider<HistoricalOperationDateListUseCase> historicalOperationDateListUseCaseProvider, Provider<HistoricalOperationOrderListUseCase> historicalOperationOrderListUseCaseProvider, Provider<ReasonNotBuyingListUseCase> reasonNotBuyingListUseCaseProvider, Provider<OrderItemListUseCase> orderItemListUseCaseProvider, Provider<AddOrderUseCase> addOrderUseCaseProvider, Provider<AddReturnOrderUseCase> addReturnOrderUseCaseProvider, Provider<SessionState> sessionStateProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<PerfectStoreUseCase> perfectStoreUseCaseProvider, Provider<NoveltiesAutoUpdateUseCase> noveltiesAutoUpdateUseCaseProvider, Provider<CalreTixRepository> calreTixRepositoryProvider, Provider<DiscountDataSource> discountDataSourceProvider, Provider<OrderPromotionUseCase> orderPromotionUseCaseProvider, Provider<ArticleRepository> articleRepositoryProvider) {
        return new OrderViewModelFactory(sesionCacheProvider, syncManagerProvider, orderRepositoryProvider, articleListLoadOrdersUseCaseProvider, comboListLoadOrdersUseCaseProvider, historicalOperationDateListUseCaseProvider, historicalOperationOrderListUseCaseProvider, reasonNotBuyingListUseCaseProvider, orderItemListUseCaseProvider, addOrderUseCaseProvider, addReturnOrderUseCaseProvider, sessionStateProvider, settingRepositoryProvider, perfectStoreUseCaseProvider, noveltiesAutoUpdateUseCaseProvider, calreTixRepositoryProvider, discountDataSourceProvider, orderPromotionUseCaseProvider, articleRepositoryProvider);
    }

    /**
     * Takes already resolved values instead of providers, so code that holds all nineteen
     * dependencies can build a view model directly. Each argument is forwarded unchanged to the
     * same position in the OrderViewModel constructor.
     */
    public static OrderViewModel newInstance(SesionCache sesionCache, SyncManager syncManager, OrderRepository orderRepository, ArticleListLoadOrdersUseCase articleListLoadOrdersUseCase, ComboListLoadOrdersUseCase comboListLoadOrdersUseCase, HistoricalOperationDateListUseCase historicalOperationDateListUseCase, HistoricalOperationOrderListUseCase historicalOperationOrderListUseCase, ReasonNotBuyingListUseCase reasonNotBuyingListUseCase, OrderItemListUseCase orderItemListUseCase, AddOrderUseCase addOrderUseCase, AddReturnOrderUseCase addReturnOrderUseCase, SessionState sessionState, SettingRepository settingRepository, PerfectStoreUseCase perfectStoreUseCase, NoveltiesAutoUpdateUseCase noveltiesAutoUpdateUseCase, CalreTixRepository calreTixRepository, DiscountDataSource discountDataSource, OrderPromotionUseCase orderPromotionUseCase, ArticleRepository articleRepository) {
        // A change to the OrderViewModel constructor must be matched here, in get, in create and
        // in the constructor, keeping the same order in all four.
        return new OrderViewModel(sesionCache, syncManager, orderRepository, articleListLoadOrdersUseCase, comboListLoadOrdersUseCase, historicalOperationDateListUseCase, historicalOperationOrderListUseCase, reasonNotBuyingListUseCase, orderItemListUseCase, addOrderUseCase, addReturnOrderUseCase, sessionState, settingRepository, perfectStoreUseCase, noveltiesAutoUpdateUseCase, calreTixRepository, discountDataSource, orderPromotionUseCase, articleRepository);
    }
}
