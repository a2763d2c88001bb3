/*
 * Resolves four data dependencies per request and hands them, with the held AppModule, to the
 * static provideGetLorreBexDailyUseCase. That method delegates to the module and throws
 * NullPointerException if the module returns null. The factory stores only providers, so nothing
 * is looked up until get runs, and every call repeats both the lookups and the module call.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.GetLorreBexDailyUseCase;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import app.garnetor.data.GroupProductVolumenDao;
import app.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies GetLorreBexDailyUseCase from group product, order, volume and article repositories
 * via AppModule.
 */
public final class GetLorreBexDailyUseCaseFactory implements Factory<GetLorreBexDailyUseCase> {
  public final AppModule component;

  public final Provider<GroupProductRepository> groupProductRepositoryProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Supplies a GroupProductVolumenDao, which the module method receives as its third argument.
   */
  public final Provider<GroupProductVolumenDao> groupProductVolumenRepositoryProvider;

  /**
   * Supplies the GroupProductArticleRepository passed as the module's last argument.
   */
  public final Provider<GroupProductArticleRepository> groupProductArticleRepositoryProvider;

  public GetLorreBexDailyUseCaseFactory(AppModule component,
      Provider<GroupProductRepository> groupProductRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<GroupProductVolumenDao> groupProductVolumenRepositoryProvider,
      Provider<GroupProductArticleRepository> groupProductArticleRepositoryProvider) {
    this.component = component;
    this.groupProductRepositoryProvider = groupProductRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.groupProductVolumenRepositoryProvider = groupProductVolumenRepositoryProvider;
    this.groupProductArticleRepositoryProvider = groupProductArticleRepositoryProvider;
  }

  @Override
  public GetLorreBexDailyUseCase get() {
    // Providers are read in declaration order (group product, order, GroupProductVolumenDao, then
    // article); an exception from any of them stops the build.
    return provideGetLorreBexDailyUseCase(component, groupProductRepositoryProvider.get(), orderRepositoryProvider.get(), groupProductVolumenRepositoryProvider.get(), groupProductArticleRepositoryProvider.get());
  }

  /**
   * Static constructor wrapper; it takes the module and the same four providers and resolves none
   * of them.
   */
  public static GetLorreBexDailyUseCaseFactory create(AppModule component,
      Provider<GroupProductRepository> groupProductRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<GroupProductVolumenDao> groupProductVolumenRepositoryProvider,
      Provider<GroupProductArticleRepository> groupProductArticleRepositoryProvider) {
    return new GetLorreBexDailyUseCaseFactory(component, groupProductRepositoryProvider, orderRepositoryProvider, groupProductVolumenRepositoryProvider, groupProductArticleRepositoryProvider);
  }

  public static GetLorreBexDailyUseCase provideGetLorreBexDailyUseCase(AppModule instance,
      GroupProductRepository groupProductRepository, OrderRepository orderRepository,
      GroupProductVolumenDao groupProductVolumenRepository,
      GroupProductArticleRepository groupProductArticleRepository) {
    // The four dependencies pass through unchanged; only the module's return value is
    // null-checked.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLorreBexDailyUseCase(groupProductRepository, orderRepository, groupProductVolumenRepository, groupProductArticleRepository));
  }
}
