/*
 * Assembles OtherDataRepository for Dagger from twelve injected dependencies. The constructor and
 * create only keep the providers, and nothing is resolved until get. get reads all twelve
 * providers in one pass and feeds them to newInstance, which invokes the constructor, so each get
 * creates a new repository. The parameter lists of the constructor, create and newInstance share
 * one fixed order, and that order must match OtherDataRepository's constructor.
 */
package com.fenmelor.pic.data.repositories;

import app.cache.SesionCache;
import app.data.dao.ReciboDao;
import app.focos.repository.FocoSyncRepository;
import app.reports.AppPreferences;
import app.repository.ClientRepository;
import app.repository.QuariNiaSource;
import app.repository.LoginRepository;
import app.repository.OrderRepository;
import app.repository.SettingRepository;
import app.repository.VisitRepository;

import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import app.garnetor.data.GroupProductVolumenDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OtherDataRepositoryFactory implements Factory<OtherDataRepository> {
  /**
   * Holds the provider for the GroupProductVolumenDao, which is passed first to the repository
   * constructor.
   */
  public final Provider<GroupProductVolumenDao> groupProductVolumenRepositoryProvider;

  public final Provider<GroupProductCoberturaRepository> groupProductCoberturaRepositoryProvider;

  public final Provider<SettingRepository> settingRepositoryProvider;

  public final Provider<SesionCache> sesionCacheProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<FocoSyncRepository> focoSyncRepositoryProvider;

  public final Provider<ReciboDao> reciboDaoProvider;

  /**
   * This is app.repository.ClientRepository, not the app.dao type injected by
   * ConfigRepositoryFactory and SessionRepositoryFactory.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<VisitRepository> visitRepositoryProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Supplies the QuariNiaSource, which is passed eleventh, under the quariNiaRepository name.
   */
  public final Provider<QuariNiaSource> quariNiaRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Stores each provider unresolved; resolving them here would fix the instances for every later
   * get call.
   */
  public OtherDataRepositoryFactory(Provider<GroupProductVolumenDao> groupProductVolumenRepositoryProvider,
      Provider<GroupProductCoberturaRepository> groupProductCoberturaRepositoryProvider, Provider<SettingRepository> settingRepositoryProvider,
      Provider<SesionCache> sesionCacheProvider, Provider<AppPreferences> appPreferencesProvider, Provider<FocoSyncRepository> focoSyncRepositoryProvider,
      Provider<ReciboDao> reciboDaoProvider, Provider<ClientRepository> clientRepositoryProvider, Provider<VisitRepository> visitRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<QuariNiaSource> quariNiaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.groupProductVolumenRepositoryProvider = groupProductVolumenRepositoryProvider;
    this.groupProductCoberturaRepositoryProvider = groupProductCoberturaRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.sesionCacheProvider = sesionCacheProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.focoSyncRepositoryProvider = focoSyncRepositoryProvider;
    this.reciboDaoProvider = reciboDaoProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.quariNiaRepositoryProvider = quariNiaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public OtherDataRepository get() {
    // Each of the twelve providers is asked once per call, left to right in parameter order, so a
    // provider that builds new objects yields a fresh set for every repository.
    return newInstance(groupProductVolumenRepositoryProvider.get(), groupProductCoberturaRepositoryProvider.get(), settingRepositoryProvider.get(), sesionCacheProvider.get(), appPreferencesProvider.get(), focoSyncRepositoryProvider.get(), reciboDaoProvider.get(), clientRepositoryProvider.get(), visitRepositoryProvider.get(), orderRepositoryProvider.get(), quariNiaRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; it performs no lookups.
   */
  public static OtherDataRepositoryFactory create(Provider<GroupProductVolumenDao> groupProductVolumenRepositoryProvider,
      Provider<GroupProductCoberturaRepository> groupProductCoberturaRepositoryProvider, Provider<SettingRepository> settingRepositoryProvider,
      Provider<SesionCache> sesionCacheProvider, Provider<AppPreferences> appPreferencesProvider, Provider<FocoSyncRepository> focoSyncRepositoryProvider,
      Provider<ReciboDao> reciboDaoProvider, Provider<ClientRepository> clientRepositoryProvider, Provider<VisitRepository> visitRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<QuariNiaSource> quariNiaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new OtherDataRepositoryFactory(groupProductVolumenRepositoryProvider, groupProductCoberturaRepositoryProvider, settingRepositoryProvider, sesionCacheProvider, appPreferencesProvider, focoSyncRepositoryProvider, reciboDaoProvider, clientRepositoryProvider, visitRepositoryProvider, orderRepositoryProvider, quariNiaRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Builds the repository straight from twelve ready instances, in the same order get uses, which
   * makes it usable outside the provider graph.
   */
  public static OtherDataRepository newInstance(GroupProductVolumenDao groupProductVolumenRepository,
      GroupProductCoberturaRepository groupProductCoberturaRepository, SettingRepository settingRepository, SesionCache sesionCache, AppPreferences appPreferences,
      FocoSyncRepository focoSyncRepository, ReciboDao reciboDao, ClientRepository clientRepository, VisitRepository visitRepository,
      OrderRepository orderRepository, QuariNiaSource quariNiaRepository, LoginRepository loginRepository) {
    return new OtherDataRepository(groupProductVolumenRepository, groupProductCoberturaRepository, settingRepository, sesionCache, appPreferences, focoSyncRepository, reciboDao, clientRepository, visitRepository, orderRepository, quariNiaRepository, loginRepository);
  }
}
