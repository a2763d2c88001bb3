/*
 * Supplies ArticleListSimpleUseCase from five dependencies: an ArticleRepository, the SesionCache,
 * an OrderItemRepository, the SessionState and an ArticleValidator. All five go to
 * AppModule.provideArticleListSimpleUseCase in that order. The constructor and create keep the
 * module and one Provider per dependency, and get() resolves each one and forwards them to the
 * static provide method. Because no result is stored, each get() builds through the module again.
 */
package com.fenmelor.pic.di;

import app.articulo.service.ArticleValidator;
import app.cache.SesionCache;
import com.fenmelor.pic.domain.ArticleListSimpleUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.ArticleRepository;
import app.repository.OrderItemRepository;
import app.repository.SessionState;

public final class ArticleListSimpleUseCaseFactory implements Factory<ArticleListSimpleUseCase> {
  public final AppModule component;

  public final Provider<ArticleRepository> orderListRepository;

  public final Provider<SesionCache> userSession;

  /**
   * Holds the OrderItemRepository provider, whose instance becomes the third module argument.
   */
  public final Provider<OrderItemRepository> articleListRepository;

  /**
   * Holds the SessionState provider, whose instance becomes the fourth module argument.
   */
  public final Provider<SessionState> collectionRepository;

  /**
   * Holds the ArticleValidator provider, whose instance is passed last.
   */
  public final Provider<ArticleValidator> articleValidator;

  public ArticleListSimpleUseCaseFactory(AppModule component,
      Provider<ArticleRepository> orderListRepository, Provider<SesionCache> userSession,
      Provider<OrderItemRepository> articleListRepository, Provider<SessionState> collectionRepository,
      Provider<ArticleValidator> articleValidator) {
    this.component = component;
    this.orderListRepository = orderListRepository;
    this.userSession = userSession;
    this.articleListRepository = articleListRepository;
    this.collectionRepository = collectionRepository;
    this.articleValidator = articleValidator;
  }

  public static ArticleListSimpleUseCaseFactory create(AppModule component,
      Provider<ArticleRepository> orderListRepository, Provider<SesionCache> userSession,
      Provider<OrderItemRepository> articleListRepository, Provider<SessionState> collectionRepository,
      Provider<ArticleValidator> articleValidator) {
    return new ArticleListSimpleUseCaseFactory(component, orderListRepository, userSession, articleListRepository, collectionRepository, articleValidator);
  }

  public static ArticleListSimpleUseCase provideArticleListSimpleUseCase(AppModule component,
      ArticleRepository orderListRepository, SesionCache userSession,
      OrderItemRepository articleListRepository, SessionState collectionRepository,
      ArticleValidator articleValidator) {
    // Preconditions.checkNotNullFromProvides rejects a null use case from the module.
    return Preconditions.checkNotNullFromProvides(component.provideArticleListSimpleUseCase(orderListRepository, userSession, articleListRepository, collectionRepository, articleValidator));
  }

  @Override
  public ArticleListSimpleUseCase get() {
    // All five providers are resolved, left to right, before the module runs. A failure in
    // userSession.get(), for example, leaves articleListRepository, collectionRepository and
    // articleValidator unresolved.
    return provideArticleListSimpleUseCase(component, orderListRepository.get(), userSession.get(), articleListRepository.get(), collectionRepository.get(), articleValidator.get());
  }
}
