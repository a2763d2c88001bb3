/*
 * Builds a HomeUseCase from fourteen dependencies covering orders, settings, session, login,
 * discounts, warehouse clients, sync, the AxPic service, reports and a FirebaseStore. The factory
 * keeps one provider per dependency plus the module. get() resolves all fourteen on each call and
 * hands them, in parameter order, to provideHomeUseCase. As a result, asking for a HomeUseCase
 * also asks every one of those providers for its value. Adding a dependency means adding a field,
 * a constructor and create parameter, a provideInstance parameter and a get() argument, all at the
 * same position.
 */
package com.fenmelor.pic.di;

import app.cache.PedidoController;
import app.cache.SyncManager;
import app.features.FirebaseStore;
import backup.ReportSource;
import app.orderdiscount2.OrderItemDiscountRepository;
import app.ralravik.repository.RalraVikRepository;
import app.repository.LoginRepository;
import app.repository.OrderCursorSource;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;
import app.warehouse.service.WarehouseClientRepository;
import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.domain.home.HomeUseCase;
import com.fenmelor.pic.services.AxPicService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HomeUseCaseFactory implements Factory<HomeUseCase> {
  /**
   * Module instance; provideHomeUseCase is called on it.
   */
  public final AppModule component;

  /**
   * OrderCursorSource provider, resolved first in get().
   */
  public final Provider<OrderCursorSource> orderCursorSourceProvider;

  public final Provider<SettingRepository> settingRepositoryProvider;

  public final Provider<SessionState> sessionStateProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<OrderSourceStore> orderSourceProvider;

  public final Provider<OrderItemDiscountRepository> orderItemDiscountRepositoryProvider;

  public final Provider<RalraVikRepository> ralraVikRepositoryProvider;

  public final Provider<WarehouseClientRepository> warehouseClientRepositoryProvider;

  public final Provider<PedidoController> pedidoControllerProvider;

  public final Provider<SyncManager> syncManagerProvider;

  public final Provider<AxPicService> axPicServiceProvider;

  /**
   * ReportSource provider, whose value is passed thirteenth.
   */
  public final Provider<ReportSource> reportSourceProvider;

  /**
   * Holds a FirebaseStore provider under this name; its value goes last to provideHomeUseCase.
   */
  public final Provider<FirebaseStore> notificationHelperProvider;

  /**
   * The fifteen parameters are stored as given. No provider is called and none is checked for null
   * here, so a null provider only shows up when get() dereferences it.
   */
  public HomeUseCaseFactory(AppModule paramAppModule,
      Provider<OrderCursorSource> paramOrderCursorSourceProvider,
      Provider<SettingRepository> paramSettingRepositoryProvider, Provider<SessionState> paramSessionStateProvider,
      Provider<LoginRepository> paramLoginRepositoryProvider, Provider<OrderRepository> paramOrderRepositoryProvider,
      Provider<OrderSourceStore> paramOrderSourceProvider,
      Provider<OrderItemDiscountRepository> paramOrderItemDiscountRepositoryProvider,
      Provider<RalraVikRepository> paramRalraVikRepositoryProvider,
      Provider<WarehouseClientRepository> paramWarehouseClientRepositoryProvider,
      Provider<PedidoController> paramPedidoControllerProvider, Provider<SyncManager> paramSyncManagerProvider,
      Provider<AxPicService> paramAxPicServiceProvider, Provider<ReportSource> paramReportSourceProvider,
      Provider<FirebaseStore> paramNotificationHelperProvider) {
    // Assignment order follows the parameter list, which is also the order used in get() and in
    // the module call.
    this.component = paramAppModule;
    this.orderCursorSourceProvider = paramOrderCursorSourceProvider;
    this.settingRepositoryProvider = paramSettingRepositoryProvider;
    this.sessionStateProvider = paramSessionStateProvider;
    this.loginRepositoryProvider = paramLoginRepositoryProvider;
    this.orderRepositoryProvider = paramOrderRepositoryProvider;
    this.orderSourceProvider = paramOrderSourceProvider;
    this.orderItemDiscountRepositoryProvider = paramOrderItemDiscountRepositoryProvider;
    this.ralraVikRepositoryProvider = paramRalraVikRepositoryProvider;
    this.warehouseClientRepositoryProvider = paramWarehouseClientRepositoryProvider;
    this.pedidoControllerProvider = paramPedidoControllerProvider;
    this.syncManagerProvider = paramSyncManagerProvider;
    this.axPicServiceProvider = paramAxPicServiceProvider;
    this.reportSourceProvider = paramReportSourceProvider;
    this.notificationHelperProvider = paramNotificationHelperProvider;
  }

  /**
   * Static entry point with the same fifteen parameters as the constructor; it does nothing beyond
   * the constructor call.
   */
  public static HomeUseCaseFactory create(AppModule paramAppModule,
      Provider<OrderCursorSource> paramOrderCursorSourceProvider,
      Provider<SettingRepository> paramSettingRepositoryProvider, Provider<SessionState> paramSessionStateProvider,
      Provider<LoginRepository> paramLoginRepositoryProvider, Provider<OrderRepository> paramOrderRepositoryProvider,
      Provider<OrderSourceStore> paramOrderSourceProvider,
      Provider<OrderItemDiscountRepository> paramOrderItemDiscountRepositoryProvider,
      Provider<RalraVikRepository> paramRalraVikRepositoryProvider,
      Provider<WarehouseClientRepository> paramWarehouseClientRepositoryProvider,
      Provider<PedidoController> paramPedidoControllerProvider, Provider<SyncManager> paramSyncManagerProvider,
      Provider<AxPicService> paramAxPicServiceProvider, Provider<ReportSource> paramReportSourceProvider,
      Provider<FirebaseStore> paramNotificationHelperProvider) {
    return new HomeUseCaseFactory(paramAppModule, paramOrderCursorSourceProvider, paramSettingRepositoryProvider, paramSessionStateProvider, paramLoginRepositoryProvider, paramOrderRepositoryProvider, paramOrderSourceProvider, paramOrderItemDiscountRepositoryProvider, paramRalraVikRepositoryProvider, paramWarehouseClientRepositoryProvider, paramPedidoControllerProvider, paramSyncManagerProvider, paramAxPicServiceProvider, paramReportSourceProvider, paramNotificationHelperProvider);
  }

  /**
   * Callers holding all fourteen values can build the use case here without providers. A null
   * result from the module throws NullPointerException.
   */
  public static HomeUseCase provideInstance(AppModule paramAppModule,
      OrderCursorSource paramOrderCursorSource,
      SettingRepository paramSettingRepository,
      SessionState paramSessionState,
      LoginRepository paramLoginRepository,
      OrderRepository paramOrderRepository,
      OrderSourceStore paramOrderSourceStore,
      OrderItemDiscountRepository paramOrderItemDiscountRepository,
      RalraVikRepository paramRalraVikRepository,
      WarehouseClientRepository paramWarehouseClientRepository,
      PedidoController paramPedidoController,
      SyncManager paramSyncManager,
      AxPicService paramAxPicService,
      ReportSource paramReportSource,
      FirebaseStore paramNotificationHelper) {
    // The module receives the values in the order they are listed in the constructor, from the
    // order cursor source to the FirebaseStore.
    return Preconditions.checkNotNullFromProvides(paramAppModule.provideHomeUseCase(paramOrderCursorSource, paramSettingRepository, paramSessionState, paramLoginRepository, paramOrderRepository, paramOrderSourceStore, paramOrderItemDiscountRepository, paramRalraVikRepository, paramWarehouseClientRepository, paramPedidoController, paramSyncManager, paramAxPicService, paramReportSource, paramNotificationHelper));
  }

  @Override
  public HomeUseCase get() {
    // Each of the fourteen providers is called exactly once per get(), left to right. For example,
    // if syncManagerProvider, the eleventh, throws, the ten providers before it have already run
    // and the remaining three are not asked.
    return provideInstance(this.component, this.orderCursorSourceProvider.get(), this.settingRepositoryProvider.get(), this.sessionStateProvider.get(), this.loginRepositoryProvider.get(), this.orderRepositoryProvider.get(), this.orderSourceProvider.get(), this.orderItemDiscountRepositoryProvider.get(), this.ralraVikRepositoryProvider.get(), this.warehouseClientRepositoryProvider.get(), this.pedidoControllerProvider.get(), this.syncManagerProvider.get(), this.axPicServiceProvider.get(), this.reportSourceProvider.get(), this.notificationHelperProvider.get());
  }
}
