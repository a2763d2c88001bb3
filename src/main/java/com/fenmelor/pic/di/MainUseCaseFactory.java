/*
 * Builds MainUseCase from nine dependencies. get() resolves SessionState, LoginRepository,
 * OrderRepository, the orderdiscount2 OrderItemDiscountRepository, RalraVikRepository,
 * ComboItemOrderItemDataSource, WarehouseClientRepository, PedidoController and SyncManager in
 * that order, and AppModule.provideMainUseCase receives them in the same order. When rewiring,
 * match the fields to the module arguments by their types rather than by their names.
 */
package com.fenmelor.pic.di;

import app.cache.PedidoController;
import app.cache.SyncManager;
import app.combo2.ComboItemOrderItemDataSource;
import com.fenmelor.pic.domain.main.MainUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.ralravik.repository.RalraVikRepository;
import app.repository.LoginRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.warehouse.service.WarehouseClientRepository;

public final class MainUseCaseFactory implements Factory<MainUseCase> {
  public final AppModule component;

  /**
   * Yields the SessionState passed as mainData, the first module argument.
   */
  public final Provider<SessionState> mainDataProvider;

  /**
   * Yields the LoginRepository passed as mainStatus.
   */
  public final Provider<LoginRepository> mainStatusProvider;

  /**
   * Yields the OrderRepository passed as mainSync.
   */
  public final Provider<OrderRepository> mainSyncProvider;

  /**
   * Uses the fully qualified app.orderdiscount2 type. OrderItemDiscountDaoFactory supplies the
   * app.orderdiscount type, which is a different class with the same simple name, so neither
   * binding satisfies the other.
   */
  public final Provider<app.orderdiscount2.OrderItemDiscountRepository> planningProvider;

  public final Provider<RalraVikRepository> catalogProvider;

  /**
   * Yields the ComboItemOrderItemDataSource passed as account.
   */
  public final Provider<ComboItemOrderItemDataSource> accountProvider;

  public final Provider<WarehouseClientRepository> reportProvider;

  /**
   * Yields the PedidoController passed as settings; the next field yields the SyncManager passed
   * as auth.
   */
  public final Provider<PedidoController> settingsProvider;

  public final Provider<SyncManager> authProvider;

  public MainUseCaseFactory(AppModule component, Provider<SessionState> mainDataProvider,
      Provider<LoginRepository> mainStatusProvider, Provider<OrderRepository> mainSyncProvider,
      Provider<app.orderdiscount2.OrderItemDiscountRepository> planningProvider,
      Provider<RalraVikRepository> catalogProvider,
      Provider<ComboItemOrderItemDataSource> accountProvider,
      Provider<WarehouseClientRepository> reportProvider,
      Provider<PedidoController> settingsProvider, Provider<SyncManager> authProvider) {
    this.component = component;
    this.mainDataProvider = mainDataProvider;
    this.mainStatusProvider = mainStatusProvider;
    this.mainSyncProvider = mainSyncProvider;
    this.planningProvider = planningProvider;
    this.catalogProvider = catalogProvider;
    this.accountProvider = accountProvider;
    this.reportProvider = reportProvider;
    this.settingsProvider = settingsProvider;
    this.authProvider = authProvider;
  }

  public static MainUseCaseFactory create(AppModule component,
      Provider<SessionState> mainDataProvider, Provider<LoginRepository> mainStatusProvider,
      Provider<OrderRepository> mainSyncProvider,
      Provider<app.orderdiscount2.OrderItemDiscountRepository> planningProvider,
      Provider<RalraVikRepository> catalogProvider,
      Provider<ComboItemOrderItemDataSource> accountProvider,
      Provider<WarehouseClientRepository> reportProvider,
      Provider<PedidoController> settingsProvider, Provider<SyncManager> authProvider) {
    return new MainUseCaseFactory(component, mainDataProvider, mainStatusProvider, mainSyncProvider, planningProvider, catalogProvider, accountProvider, reportProvider, settingsProvider, authProvider);
  }

  public static MainUseCase provide(AppModule component, SessionState mainData,
      LoginRepository mainStatus, OrderRepository mainSync,
      app.orderdiscount2.OrderItemDiscountRepository planning, RalraVikRepository catalog,
      ComboItemOrderItemDataSource account, WarehouseClientRepository report,
      PedidoController settings, SyncManager auth) {
    return Preconditions.checkNotNullFromProvides(component.provideMainUseCase(mainData, mainStatus, mainSync, planning, catalog, account, report, settings, auth));
   }

  @Override
  public MainUseCase get() {
    // All nine providers are resolved on every call before the module runs, so adding a dependency
    // means changing the field list, the constructor, create(), provide() and this call together.
    return provide( component, mainDataProvider.get(), mainStatusProvider.get(), mainSyncProvider.get(), planningProvider.get(), catalogProvider.get(), accountProvider.get(), reportProvider.get(), settingsProvider.get(), authProvider.get());
  }
}
