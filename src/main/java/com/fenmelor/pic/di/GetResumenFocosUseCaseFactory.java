/*
 * Builds a GetResumenFocosUseCase through AppModule.provideGetResumenFocosUseCase from two focus
 * repositories, an OrderRepository, an ArticleRepository and a ClientRepository. The module and
 * five providers are stored at construction. Each get reads every provider once, in the order of
 * the module method's parameters, and the static provide method null-checks the use case before
 * returning it.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.focos.GetResumenFocosUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.focos.repository.GroupProductFocoRepository;
import app.focos.repository.GroupProductIPClientFocoRepository;
import app.repository.ArticleRepository;
import app.repository.ClientRepository;
import app.repository.OrderRepository;

/**
 * A creation factory for objects of type {@link GetResumenFocosUseCase}.
 */
public final class GetResumenFocosUseCaseFactory implements Factory<GetResumenFocosUseCase> {
  public final AppModule component;

  /**
   * Provider of the GroupProductFocoRepository, the module method's first argument;
   * CoverageNoSellerUpdaterFactory takes the same type.
   */
  public final Provider<GroupProductFocoRepository> focosRepositoryProvider;

  /**
   * Provider of the GroupProductIPClientFocoRepository, the second argument.
   */
  public final Provider<GroupProductIPClientFocoRepository> focosCacheProvider;

  /**
   * Provider of the OrderRepository, the third argument.
   */
  public final Provider<OrderRepository> resumenRepositoryProvider;

  /**
   * Provider of the ArticleRepository, the fourth argument; ArticleUpdateFactory takes the same
   * type.
   */
  public final Provider<ArticleRepository> orderRepositoryProvider;

  /**
   * Provider of the ClientRepository, the fifth and last argument; StockUpdateFactory also takes
   * this type.
   */
  public final Provider<ClientRepository> userRepositoryProvider;

  public GetResumenFocosUseCaseFactory(
      AppModule component,
      Provider<GroupProductFocoRepository> focosRepositoryProvider,
      Provider<GroupProductIPClientFocoRepository> focosCacheProvider,
      Provider<OrderRepository> resumenRepositoryProvider,
      Provider<ArticleRepository> orderRepositoryProvider,
      Provider<ClientRepository> userRepositoryProvider) {
    this.component = component;
    this.focosRepositoryProvider = focosRepositoryProvider;
    this.focosCacheProvider = focosCacheProvider;
    this.resumenRepositoryProvider = resumenRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetResumenFocosUseCase get() {
    return provideGetResumenFocosUseCase(component, focosRepositoryProvider.get(), focosCacheProvider.get(), resumenRepositoryProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetResumenFocosUseCaseFactory create(AppModule component,
      Provider<GroupProductFocoRepository> focosRepositoryProvider,
      Provider<GroupProductIPClientFocoRepository> focosCacheProvider,
      Provider<OrderRepository> resumenRepositoryProvider,
      Provider<ArticleRepository> orderRepositoryProvider,
      Provider<ClientRepository> userRepositoryProvider) {
    return new GetResumenFocosUseCaseFactory(component, focosRepositoryProvider, focosCacheProvider, resumenRepositoryProvider, orderRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static, so the five values can be passed in directly; a null from the module throws
   * NullPointerException.
   */
  public static GetResumenFocosUseCase provideGetResumenFocosUseCase(AppModule component,
      GroupProductFocoRepository focosRepository,
      GroupProductIPClientFocoRepository focosCache, OrderRepository resumenRepository,
      ArticleRepository orderRepository, ClientRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(component.provideGetResumenFocosUseCase(focosRepository, focosCache, resumenRepository, orderRepository, userRepository));
  }
}
