/*
 * Builds a ListaPedidosGVentasUseCase from seven dependencies: the order and client repositories,
 * the session state, the session cache, the order source store, the settings and the RalraVik
 * repository. get() resolves each provider in that order and passes the values unchanged to the
 * module's provideListaPedidosGVentasUseCase. It returns that method's result only if it is
 * non-null. SessionState and SesionCache come from separate providers, and both reach the use
 * case.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.ralravik.repository.RalraVikRepository;
import app.repository.ClientRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;
import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.domain.gestionventas.listapedidos.ListaPedidosGVentasUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ListaPedidosGVentasUseCaseFactory implements Factory<ListaPedidosGVentasUseCase> {
  /**
   * Module instance; provideListaPedidosGVentasUseCase is an instance method, so this must be
   * non-null before get() runs.
   */
  public final AppModule component;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<SessionState> sessionStateProvider;

  /**
   * SesionCache is a separate type from the SessionState above, and both are passed on.
   */
  public final Provider<SesionCache> sesionCacheProvider;

  public final Provider<OrderSourceStore> orderSourceProvider;

  public final Provider<SettingRepository> settingRepositoryProvider;

  public final Provider<RalraVikRepository> ralraVikRepositoryProvider;

  /**
   * The eight references are kept as given, with no calls and no null checks, so a null provider
   * fails only in get().
   */
  public ListaPedidosGVentasUseCaseFactory(AppModule paramAppModule,
      Provider<OrderRepository> paramOrderRepositoryProvider,
      Provider<ClientRepository> paramClientRepositoryProvider, Provider<SessionState> paramSessionStateProvider,
      Provider<SesionCache> paramSesionCacheProvider, Provider<OrderSourceStore> paramOrderSourceProvider,
      Provider<SettingRepository> paramSettingRepositoryProvider,
      Provider<RalraVikRepository> paramRalraVikRepositoryProvider) {
    this.component = paramAppModule;
    this.orderRepositoryProvider = paramOrderRepositoryProvider;
    this.clientRepositoryProvider = paramClientRepositoryProvider;
    this.sessionStateProvider = paramSessionStateProvider;
    this.sesionCacheProvider = paramSesionCacheProvider;
    this.orderSourceProvider = paramOrderSourceProvider;
    this.settingRepositoryProvider = paramSettingRepositoryProvider;
    this.ralraVikRepositoryProvider = paramRalraVikRepositoryProvider;
  }

  /**
   * Takes the same arguments, in the same order, as the constructor and only forwards them.
   */
  public static ListaPedidosGVentasUseCaseFactory create(AppModule paramAppModule,
      Provider<OrderRepository> paramOrderRepositoryProvider,
      Provider<ClientRepository> paramClientRepositoryProvider, Provider<SessionState> paramSessionStateProvider,
      Provider<SesionCache> paramSesionCacheProvider, Provider<OrderSourceStore> paramOrderSourceProvider,
      Provider<SettingRepository> paramSettingRepositoryProvider,
      Provider<RalraVikRepository> paramRalraVikRepositoryProvider) {
    return new ListaPedidosGVentasUseCaseFactory(paramAppModule, paramOrderRepositoryProvider, paramClientRepositoryProvider, paramSessionStateProvider, paramSesionCacheProvider, paramOrderSourceProvider, paramSettingRepositoryProvider, paramRalraVikRepositoryProvider);
  }

  /**
   * Static path for callers that already hold all seven values. A NullPointerException follows if
   * the module returns null.
   */
  public static ListaPedidosGVentasUseCase provideInstance(AppModule paramAppModule,
      OrderRepository paramOrderRepository,
      ClientRepository paramClientRepository,
      SessionState paramSessionState,
      SesionCache paramSesionCache,
      OrderSourceStore paramOrderSourceStore,
      SettingRepository paramSettingRepository,
      RalraVikRepository paramRalraVikRepository) {
    return Preconditions.checkNotNullFromProvides(paramAppModule.provideListaPedidosGVentasUseCase(paramOrderRepository, paramClientRepository, paramSessionState, paramSesionCache, paramOrderSourceStore, paramSettingRepository, paramRalraVikRepository));
  }

  @Override
  public ListaPedidosGVentasUseCase get() {
    // Makes seven provider calls per get(), left to right. For example, if
    // settingRepositoryProvider throws, the first five providers have already run and
    // ralraVikRepositoryProvider is not asked.
    return provideInstance(this.component, this.orderRepositoryProvider.get(), this.clientRepositoryProvider.get(), this.sessionStateProvider.get(), this.sesionCacheProvider.get(), this.orderSourceProvider.get(), this.settingRepositoryProvider.get(), this.ralraVikRepositoryProvider.get());
  }
}
