/*
 * Supplies the app.cache SyncManager, assembled by AppModule.provideClientsResponseMapper from six
 * inputs. These are the client, visit, article, order and CalreTix repositories plus the
 * SessionState. get() resolves the providers in that order on every call and returns the module's
 * result only when it is non-null; nothing is cached here. OrderUseCaseFactory and
 * ServiceCoordinatorFactory return the same ClientRepository and ArticleRepository types this
 * factory takes as inputs.
 */
package com.fenmelor.pic.di;

import app.calretix.CalreTixRepository;
import app.repository.ArticleRepository;
import app.repository.ClientRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.VisitRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cache.SyncManager;

public final class SyncManagerFactory implements Factory<SyncManager> {
  public final AppModule module;

  /**
   * Provider here is the imported dagger.internal.Provider, the same type the other factories
   * spell out in full.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<VisitRepository> visitRepositoryProvider;

  public final Provider<ArticleRepository> articleRepositoryProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<CalreTixRepository> calreTixRepositoryProvider;

  public final Provider<SessionState> sessionStateProvider;

  public SyncManagerFactory(AppModule module, Provider<ClientRepository> clientRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider, Provider<ArticleRepository> articleRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<CalreTixRepository> calreTixRepositoryProvider,
      Provider<SessionState> sessionStateProvider) {
    this.module = module;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.calreTixRepositoryProvider = calreTixRepositoryProvider;
    this.sessionStateProvider = sessionStateProvider;
  }

  @Override
  public SyncManager get() {
    // Left-to-right evaluation means a throwing provider stops the later ones, and the module
    // method is never reached.
    return provideSyncManager(module, clientRepositoryProvider.get(), visitRepositoryProvider.get(), articleRepositoryProvider.get(), orderRepositoryProvider.get(), calreTixRepositoryProvider.get(), sessionStateProvider.get());
  }

  public static SyncManagerFactory create(AppModule module, Provider<ClientRepository> clientRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider, Provider<ArticleRepository> articleRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<CalreTixRepository> calreTixRepositoryProvider,
      Provider<SessionState> sessionStateProvider) {
    return new SyncManagerFactory(module, clientRepositoryProvider, visitRepositoryProvider, articleRepositoryProvider, orderRepositoryProvider, calreTixRepositoryProvider, sessionStateProvider);
  }

  /**
   * The module method's name does not match the SyncManager it returns; only the return type ties
   * it to this binding. This static form serves callers that already hold all six values.
   */
  public static SyncManager provideSyncManager(AppModule instance, ClientRepository clientRepository,
      VisitRepository visitRepository, ArticleRepository articleRepository, OrderRepository orderRepository,
      CalreTixRepository calreTixRepository, SessionState sessionState) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientsResponseMapper(clientRepository, visitRepository, articleRepository, orderRepository, calreTixRepository, sessionState));
  }
}
