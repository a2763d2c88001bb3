package com.fenmelor.pic.di;

import app.dao.DorroDorDao;
import app.dorrodor.DorroDorStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for DorroDorStore. It is layered on the DorroDorDao that
 * DorroDorDaoFactory provides.
 */
public final class DorroDorStoreFactory implements Factory<DorroDorStore> {
  public final AppModule component;

  public final Provider<DorroDorDao> dorroDorDaoProvider;

  public DorroDorStoreFactory(AppModule paramAppModule,
      Provider<DorroDorDao> paramDorroDorDaoProvider) {
    this.component = paramAppModule;
    this.dorroDorDaoProvider = paramDorroDorDaoProvider;
  }

  public static DorroDorStoreFactory create(AppModule paramAppModule,
      Provider<DorroDorDao> paramDorroDorDaoProvider) {
    return new DorroDorStoreFactory(paramAppModule, paramDorroDorDaoProvider);
  }

  /**
   * The DAO is passed straight to provideDorroDorRepository, which builds the store
   * around it.
   */
  public static DorroDorStore provideInstance(AppModule paramAppModule,
      DorroDorDao paramDorroDorDao) {
    return Preconditions.checkNotNullFromProvides(paramAppModule.provideDorroDorRepository(paramDorroDorDao));
  }

  @Override
  public DorroDorStore get() {
    // The DAO provider is resolved on every call. Whether stores share one DAO depends on that
    // provider's scoping.
    return provideInstance(this.component, this.dorroDorDaoProvider.get());
  }
}
