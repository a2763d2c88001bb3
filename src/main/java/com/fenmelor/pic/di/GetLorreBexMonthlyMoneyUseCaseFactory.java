/*
 * Supplies GetLorreBexMonthlyMoneyUseCase: get() resolves three dependencies from providers and
 * hands them, with the held AppModule instance, to the static proxy, which calls the module and
 * rejects a null result. The three are distinct declared types, GroupProductRepository,
 * GroupProductVolumenDao and GroupProductSourceRepository, and the module receives them by
 * position. No value is cached between calls, so each get() resolves all three again.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository;
import app.garnetor.data.GroupProductVolumenDao;
import com.fenmelor.pic.domain.GetLorreBexMonthlyMoneyUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds GetLorreBexMonthlyMoneyUseCase from three group-product repositories: the general
 * repository, the volume repository and the source repository.
 */
public final class GetLorreBexMonthlyMoneyUseCaseFactory implements
    Factory<GetLorreBexMonthlyMoneyUseCase> {
   /**
    * Instance module whose provideGetLorreBexMonthlyMoneyUseCase does the construction; this
    * factory only gathers its inputs.
    */
   public final AppModule component;

   public final Provider<GroupProductRepository> groupProductRepositoryProvider;

   /**
    * Declared as GroupProductVolumenDao from app.garnetor.data even though the field and parameter
    * speak of a repository; Dagger matches this provider by that declared type, not by the name.
    */
   public final Provider<GroupProductVolumenDao> groupProductVolumenRepositoryProvider;

   public final Provider<GroupProductSourceRepository> groupProductSourceRepositoryProvider;

  public GetLorreBexMonthlyMoneyUseCaseFactory(AppModule component,
      Provider<GroupProductRepository> groupProductRepositoryProvider,
      Provider<GroupProductVolumenDao> groupProductVolumenRepositoryProvider,
      Provider<GroupProductSourceRepository> groupProductSourceRepositoryProvider) {
    this.component = component;
    this.groupProductRepositoryProvider = groupProductRepositoryProvider;
    this.groupProductVolumenRepositoryProvider = groupProductVolumenRepositoryProvider;
    this.groupProductSourceRepositoryProvider = groupProductSourceRepositoryProvider;
  }

  @Override
  public GetLorreBexMonthlyMoneyUseCase get() {
    // The providers are asked in the order general, volume, source; a provider that throws
    // prevents the later ones and the module call from running.
    return proxyProvideGetLorreBexMonthlyMoneyUseCase(component, groupProductRepositoryProvider.get(), groupProductVolumenRepositoryProvider.get(), groupProductSourceRepositoryProvider.get());
  }

  public static GetLorreBexMonthlyMoneyUseCaseFactory create(AppModule component,
      Provider<GroupProductRepository> groupProductRepositoryProvider,
      Provider<GroupProductVolumenDao> groupProductVolumenRepositoryProvider,
      Provider<GroupProductSourceRepository> groupProductSourceRepositoryProvider) {
    return new GetLorreBexMonthlyMoneyUseCaseFactory(component, groupProductRepositoryProvider, groupProductVolumenRepositoryProvider, groupProductSourceRepositoryProvider);
  }

  /**
   * Hands the three repositories to AppModule.provideGetLorreBexMonthlyMoneyUseCase in the
   * same order, and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static GetLorreBexMonthlyMoneyUseCase proxyProvideGetLorreBexMonthlyMoneyUseCase(
      AppModule instance, GroupProductRepository groupProductRepository,
      GroupProductVolumenDao groupProductVolumenRepository,
      GroupProductSourceRepository groupProductSourceRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLorreBexMonthlyMoneyUseCase(groupProductRepository, groupProductVolumenRepository, groupProductSourceRepository));
  }
}
