/*
 * Builds a BeesCCCBEESUseCase around a single BeesClientSource: get() resolves the stored provider
 * and calls newInstance, which constructs a new use case each time.
 */
package com.fenmelor.pic.domain.bees;

import com.fenmelor.pic.data.bees.BeesClientSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BeesCCCBEESUseCaseFactory implements Factory<BeesCCCBEESUseCase> {
  public final Provider<BeesClientSource> beesDataSourceProvider;

  public BeesCCCBEESUseCaseFactory(Provider<BeesClientSource> beesDataSourceProvider) {
    this.beesDataSourceProvider = beesDataSourceProvider;
  }

  @Override
  public BeesCCCBEESUseCase get() {
    return newInstance(beesDataSourceProvider.get());
  }

  public static BeesCCCBEESUseCaseFactory create(
      Provider<BeesClientSource> beesDataSourceProvider) {
    return new BeesCCCBEESUseCaseFactory(beesDataSourceProvider);
  }

  /**
   * Lets a caller that already holds a BeesClientSource build the use case directly, bypassing the
   * provider.
   */
  public static BeesCCCBEESUseCase newInstance(BeesClientSource beesDataSource) {
    return new BeesCCCBEESUseCase(beesDataSource);
  }
}
