/*
 * Supplies MonthlyCommercialSource from the commercial package, though the class name mentions a
 * perception subcomponent. get() resolves six dependencies from providers: a Refreshable, the Bees
 * and marketplace monthly data sources, a DiscountDataSource, the SessionState and a
 * PerceptionDataSource. It hands them with the held AppModule to the static proxy, which calls
 * provideMonthlyCommercialSource. Nothing is cached, so each get() resolves all six again and asks
 * the module anew.
 */
package com.fenmelor.pic.di;

import app.repository.Refreshable;
import app.repository.SessionState;
import com.fenmelor.pic.data.bees.BeesMonthlyDataSource;
import com.fenmelor.pic.data.discount.DiscountDataSource;
import com.fenmelor.pic.data.marketplace.MarketplaceMonthlyDataSource;
import com.fenmelor.pic.data.perception.PerceptionDataSource;
import commercial.MonthlyCommercialSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PerceptionSubcomponentFactory implements Factory<MonthlyCommercialSource> {
   public final AppModule component;

   /**
    * Position 1: a Refreshable from app.repository, which the module receives ahead of the data
    * sources.
    */
   public final Provider<Refreshable> refreshableProvider;

   public final Provider<BeesMonthlyDataSource> beesMonthlyDataSourceProvider;

   public final Provider<MarketplaceMonthlyDataSource> marketplaceMonthlyDataSourceProvider;

   public final Provider<DiscountDataSource> discountDataSourceProvider;

   /**
    * Position 5: the SessionState, the same type the order item list factory also takes from a
    * provider.
    */
   public final Provider<SessionState> sessionStateProvider;

   public final Provider<PerceptionDataSource> perceptionDataSourceProvider;

  /**
   * Stores the module and six providers without resolving any. Each provider has a distinct type
   * argument, so a swapped pair between this constructor and create() would not compile.
   */
  public PerceptionSubcomponentFactory(AppModule component,
      Provider<Refreshable> refreshableProvider,
      Provider<BeesMonthlyDataSource> beesMonthlyDataSourceProvider,
      Provider<MarketplaceMonthlyDataSource> marketplaceMonthlyDataSourceProvider,
      Provider<DiscountDataSource> discountDataSourceProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<PerceptionDataSource> perceptionDataSourceProvider) {
    this.component = component;
    this.refreshableProvider = refreshableProvider;
    this.beesMonthlyDataSourceProvider = beesMonthlyDataSourceProvider;
    this.marketplaceMonthlyDataSourceProvider = marketplaceMonthlyDataSourceProvider;
    this.discountDataSourceProvider = discountDataSourceProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.perceptionDataSourceProvider = perceptionDataSourceProvider;
  }

  @Override
  public MonthlyCommercialSource get() {
    // The six providers are asked left to right, Refreshable first and PerceptionDataSource last;
    // if one throws, the rest are skipped and the module is not called.
    return proxyProvideMonthlyCommercialSource(component, refreshableProvider.get(), beesMonthlyDataSourceProvider.get(), marketplaceMonthlyDataSourceProvider.get(), discountDataSourceProvider.get(), sessionStateProvider.get(), perceptionDataSourceProvider.get());
  }

  public static PerceptionSubcomponentFactory create(AppModule component,
      Provider<Refreshable> refreshableProvider,
      Provider<BeesMonthlyDataSource> beesMonthlyDataSourceProvider,
      Provider<MarketplaceMonthlyDataSource> marketplaceMonthlyDataSourceProvider,
      Provider<DiscountDataSource> discountDataSourceProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<PerceptionDataSource> perceptionDataSourceProvider) {
    return new PerceptionSubcomponentFactory(component, refreshableProvider, beesMonthlyDataSourceProvider, marketplaceMonthlyDataSourceProvider, discountDataSourceProvider, sessionStateProvider, perceptionDataSourceProvider);
  }

  /**
   * The module receives the dependencies in exactly this order, and its result is passed through
   * Preconditions.checkNotNullFromProvides. Adding a source means changing all four signatures together.
   */
  public static MonthlyCommercialSource proxyProvideMonthlyCommercialSource(AppModule instance,
      Refreshable refreshable, BeesMonthlyDataSource beesMonthlyDataSource,
      MarketplaceMonthlyDataSource marketplaceMonthlyDataSource,
      DiscountDataSource discountDataSource, SessionState sessionState,
      PerceptionDataSource perceptionDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMonthlyCommercialSource(refreshable, beesMonthlyDataSource, marketplaceMonthlyDataSource, discountDataSource, sessionState, perceptionDataSource));
  }
}
