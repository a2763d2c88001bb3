/*
 * Keeps only the module and three providers, so each get() resolves the service, the converter and
 * the DAO, in that order, and then calls the module again. Any reuse of the repository must
 * therefore come from the module or from scoping outside this class. The result passes a null
 * check before it is returned.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.util.ResponseBodyConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.garnetor.data.GroupProductCoberturaDao;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
/**
 * Supplies a GroupProductCoberturaRepository, built by provideGroupProductCoberturaRepository
 * from the DPlus service, a ResponseBodyConverter and the coverage DAO.
 */
public final class DPlusUseCaseFactory implements Factory<GroupProductCoberturaRepository> {
  public final AppModule module;

  public final dagger.internal.Provider<AxPicServiceDPlus> serviceProvider;

  public final dagger.internal.Provider<ResponseBodyConverter> utilProvider;

  /**
   * This DAO is the same type that GroupProductCoberturaDaoFactory supplies. Whether both receive one instance
   * depends on the graph's scoping.
   */
  public final dagger.internal.Provider<GroupProductCoberturaDao> dataSourceProvider;

  public DPlusUseCaseFactory(AppModule module,
      dagger.internal.Provider<AxPicServiceDPlus> serviceProvider,
      dagger.internal.Provider<ResponseBodyConverter> utilProvider,
      dagger.internal.Provider<GroupProductCoberturaDao> dataSourceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.utilProvider = utilProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GroupProductCoberturaRepository get() {
    return provideDPlusUseCase(module, serviceProvider.get(), utilProvider.get(), dataSourceProvider.get());
  }

  public static DPlusUseCaseFactory create(AppModule module,
      dagger.internal.Provider<AxPicServiceDPlus> serviceProvider,
      dagger.internal.Provider<ResponseBodyConverter> utilProvider,
      dagger.internal.Provider<GroupProductCoberturaDao> dataSourceProvider) {
    return new DPlusUseCaseFactory(module, serviceProvider, utilProvider, dataSourceProvider);
  }

  /**
   * Static path with the same null check, for callers that already hold the three values. They are
   * passed to the module method in the order received.
   */
  public static GroupProductCoberturaRepository provideDPlusUseCase(AppModule instance,
      AxPicServiceDPlus service, ResponseBodyConverter util,
      GroupProductCoberturaDao dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupProductCoberturaRepository(service, util, dataSource));
  }
}
