/*
 * Creates BeesPedidosViewModel instances for Dagger from a ClientRepository provider and a
 * BeesPedidosClientUseCase provider. get pulls one value from each provider on every call and
 * passes them to newInstance, repository first. newInstance calls the view model constructor
 * directly.
 */
package com.fenmelor.pic.bees.pedidos;

import com.fenmelor.pic.domain.bees.BeesPedidosClientUseCase;

import app.repository.ClientRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BeesPedidosViewModelFactory
  implements Factory<BeesPedidosViewModel>
{
  public final Provider<ClientRepository> repositoryProvider;
  public final Provider<BeesPedidosClientUseCase> useCaseProvider;
  
  public BeesPedidosViewModelFactory(Provider<ClientRepository> repositoryProvider, Provider<BeesPedidosClientUseCase> useCaseProvider)
  {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }
  
  @Override
  public BeesPedidosViewModel get()
  {
    return newInstance(this.repositoryProvider.get(), this.useCaseProvider.get());
  }
  
  /**
   * create only wraps the constructor and adds no caching, so each get still builds a new view
   * model.
   */
  public static BeesPedidosViewModelFactory create(Provider<ClientRepository> repositoryProvider, Provider<BeesPedidosClientUseCase> useCaseProvider)
  {
    return new BeesPedidosViewModelFactory(repositoryProvider, useCaseProvider);
  }
  
  public static BeesPedidosViewModel newInstance(ClientRepository repository, BeesPedidosClientUseCase useCase)
  {
    return new BeesPedidosViewModel(repository, useCase);
  }
}
