/*
 * Supplies ComboListLoadOrdersUseCase: get() resolves an ArticleRepository from its provider and
 * passes it, with the held AppModule, to the static proxy, which asks the module for the use case.
 * The class stores only the module and the provider, so every get() yields whatever the module
 * returns on that call.
 */
package com.fenmelor.pic.di;

import app.repository.ArticleRepository;
import com.fenmelor.pic.domain.orders.ComboListLoadOrdersUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ComboListLoadOrdersUseCaseFactory implements Factory<ComboListLoadOrdersUseCase> {
   public final AppModule component;

   public final Provider<ArticleRepository> articleRepositoryProvider;

  public ComboListLoadOrdersUseCaseFactory(AppModule component,
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.component = component;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public ComboListLoadOrdersUseCase get() {
    // The repository is looked up inside get() rather than at construction, so its provider is
    // first touched when the use case is requested, not when this factory is built.
    return proxyProvideComboListLoadOrdersUseCase(component, articleRepositoryProvider.get());
  }

  public static ComboListLoadOrdersUseCaseFactory create(AppModule component,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new ComboListLoadOrdersUseCaseFactory(component, articleRepositoryProvider);
  }

  /**
   * Forwards to the module and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static ComboListLoadOrdersUseCase proxyProvideComboListLoadOrdersUseCase(AppModule instance,
      ArticleRepository articleRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideComboListLoadOrdersUseCase(articleRepository));
  }
}
