/*
 * Dagger factory for MarketplacePedidosViewModel. It keeps one provider of ClienteRepositoryImpl
 * and one of BeesPedidosClientUseCase. On each get it pulls one value from each provider and
 * passes them to the view model constructor, repository first.
 */
package com.fenmelor.masuno.marketplace.pedidos;

import com.fenmelor.pic.data.repositories.ClienteRepositoryImpl;
import com.fenmelor.pic.domain.bees.BeesPedidosClientUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketplacePedidosViewModel_Factory implements Factory<MarketplacePedidosViewModel> {
  /**
   * Supplies the ClienteRepositoryImpl that becomes the view model's first constructor argument.
   */
  public final Provider<ClienteRepositoryImpl> pedidosRepositoryProvider;

  public final Provider<BeesPedidosClientUseCase> beesPedidosClientUseCaseProvider;

  public MarketplacePedidosViewModel_Factory(
      Provider<ClienteRepositoryImpl> pedidosRepositoryProvider,
      Provider<BeesPedidosClientUseCase> beesPedidosClientUseCaseProvider) {
    this.pedidosRepositoryProvider = pedidosRepositoryProvider;
    this.beesPedidosClientUseCaseProvider = beesPedidosClientUseCaseProvider;
  }

  @Override
  public MarketplacePedidosViewModel get() {
    // Both providers are queried on every call, and each call builds a new view model.
    return newInstance(pedidosRepositoryProvider.get(), beesPedidosClientUseCaseProvider.get());
  }

  public static MarketplacePedidosViewModel_Factory create(
      Provider<ClienteRepositoryImpl> pedidosRepositoryProvider,
      Provider<BeesPedidosClientUseCase> beesPedidosClientUseCaseProvider) {
    return new MarketplacePedidosViewModel_Factory(pedidosRepositoryProvider, beesPedidosClientUseCaseProvider);
  }

  /**
   * Builds a view model from dependencies the caller already holds, in the same order that get
   * uses.
   */
  public static MarketplacePedidosViewModel newInstance(ClienteRepositoryImpl pedidosRepository,
      BeesPedidosClientUseCase beesPedidosClientUseCase) {
    return new MarketplacePedidosViewModel(pedidosRepository, beesPedidosClientUseCase);
  }
}
