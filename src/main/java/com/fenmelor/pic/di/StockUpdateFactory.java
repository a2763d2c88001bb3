/*
 * Supplies the StockDownloader that AppModule.provideStockUpdater builds from eight dependencies:
 * two warehouse repositories, a ClientRepository, session and login state, a ServiceProvider, a
 * SesionCache and an UpdaterUtils. The module and eight providers are fixed at construction. Each
 * get reads every provider once, left to right in the module method's parameter order, and the
 * static provide method null-checks the downloader. A new parameter on the module method has to be
 * added in the same position to the fields, constructor, create, get and provide method.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import com.fenmelor.pic.services.ServiceProvider;
import com.fenmelor.pic.update.stock.StockDownloader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.ClientRepository;
import app.repository.LoginRepository;
import app.repository.SessionState;
import updater.UpdaterUtils;
import app.warehouse.service.WarehouseClientRepository;
import app.warehouse.service.WarehouseRepository;

/**
 * A creation factory for objects of type {@link StockDownloader}.
 */
public final class StockUpdateFactory implements Factory<StockDownloader> {
  public final AppModule component;

  /**
   * Provider of the WarehouseRepository, the module method's first argument.
   */
  public final Provider<WarehouseRepository> stockApiProvider;

  /**
   * Provider of the WarehouseClientRepository, the second argument.
   */
  public final Provider<WarehouseClientRepository> stockCacheProvider;

  /**
   * Provider of the ClientRepository, the third argument.
   */
  public final Provider<ClientRepository> priceRepositoryProvider;

  /**
   * Provider of the SessionState, the fourth argument.
   */
  public final Provider<SessionState> userRepositoryProvider;

  /**
   * Provider of the LoginRepository, the fifth argument.
   */
  public final Provider<LoginRepository> authRepositoryProvider;

  /**
   * Provider of the ServiceProvider, the sixth argument.
   */
  public final Provider<ServiceProvider> serviceRegistryProvider;

  /**
   * Provider of the SesionCache, the seventh argument.
   */
  public final Provider<SesionCache> sessionTokenStoreProvider;

  /**
   * Provider of the UpdaterUtils, the eighth and last argument; ArticleUpdateFactory,
   * CoverageByBrandUpdateFactory and CoverageNoSellerUpdaterFactory take the same type.
   */
  public final Provider<UpdaterUtils> clockProvider;

  public StockUpdateFactory(
      AppModule component,
      Provider<WarehouseRepository> stockApiProvider,
      Provider<WarehouseClientRepository> stockCacheProvider,
      Provider<ClientRepository> priceRepositoryProvider,
      Provider<SessionState> userRepositoryProvider,
      Provider<LoginRepository> authRepositoryProvider,
      Provider<ServiceProvider> serviceRegistryProvider,
      Provider<SesionCache> sessionTokenStoreProvider,
      Provider<UpdaterUtils> clockProvider) {
    this.component = component;
    this.stockApiProvider = stockApiProvider;
    this.stockCacheProvider = stockCacheProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.serviceRegistryProvider = serviceRegistryProvider;
    this.sessionTokenStoreProvider = sessionTokenStoreProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public StockDownloader get() {
    return provideStockUpdate(component, stockApiProvider.get(), stockCacheProvider.get(), priceRepositoryProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), serviceRegistryProvider.get(), sessionTokenStoreProvider.get(), clockProvider.get());
  }

  public static StockUpdateFactory create(AppModule component, Provider<WarehouseRepository> stockApiProvider,
      Provider<WarehouseClientRepository> stockCacheProvider,
      Provider<ClientRepository> priceRepositoryProvider, Provider<SessionState> userRepositoryProvider,
      Provider<LoginRepository> authRepositoryProvider,
      Provider<ServiceProvider> serviceRegistryProvider,
      Provider<SesionCache> sessionTokenStoreProvider, Provider<UpdaterUtils> clockProvider) {
    return new StockUpdateFactory(component, stockApiProvider, stockCacheProvider, priceRepositoryProvider, userRepositoryProvider, authRepositoryProvider, serviceRegistryProvider, sessionTokenStoreProvider, clockProvider);
  }

  /**
   * Static, so the eight values can be passed in directly; a null downloader from the module
   * throws NullPointerException.
   */
  public static StockDownloader provideStockUpdate(AppModule component,
      WarehouseRepository stockApi, WarehouseClientRepository stockCache,
      ClientRepository priceRepository, SessionState userRepository,
      LoginRepository authRepository, ServiceProvider serviceRegistry,
      SesionCache sessionTokenStore, UpdaterUtils clock) {
    return Preconditions.checkNotNullFromProvides(component.provideStockUpdater(stockApi, stockCache, priceRepository, userRepository, authRepository, serviceRegistry, sessionTokenStore, clock));
  }
}
