/*
 * Creates a ToolsMenuViewModel from five repositories. On each get call, every repository is drawn
 * from its own provider and passed straight to the constructor. No field is set after
 * construction, so the constructor alone receives every dependency.
 */
package com.fenmelor.pic.send.toolsmenu;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.repository.ArticleRepository;
import app.repository.ClientRepository;
import app.repository.OrderRepository;
import app.repository.SettingRepository;
import app.repository.VisitRepository;

public final class ToolsMenuViewModel_Factory implements Factory<ToolsMenuViewModel> {
  private final Provider<SettingRepository> repositoryProvider;

  private final Provider<ClientRepository> useCaseProvider;

  private final Provider<VisitRepository> settingsProvider;

  private final Provider<ArticleRepository> sessionProvider;

  private final Provider<OrderRepository> sendViewModelProvider;

  public ToolsMenuViewModel_Factory(Provider<SettingRepository> repositoryProvider,
                                    Provider<ClientRepository> useCaseProvider,
                                    Provider<VisitRepository> settingsProvider,
                                    Provider<ArticleRepository> sessionProvider,
                                    Provider<OrderRepository> sendViewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.sendViewModelProvider = sendViewModelProvider;
  }

  @Override
  public ToolsMenuViewModel get() {
    // Arguments go in the order SettingRepository, ClientRepository, VisitRepository,
    // ArticleRepository, OrderRepository. That order follows the types, whatever the provider
    // field names suggest.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), settingsProvider.get(), sessionProvider.get(), sendViewModelProvider.get());
  }

  /**
   * Only wraps the providers and calls none of them until get runs.
   */
  public static ToolsMenuViewModel_Factory create(Provider<SettingRepository> repositoryProvider,
                                                  Provider<ClientRepository> useCaseProvider,
                                                  Provider<VisitRepository> settingsProvider,
                                                  Provider<ArticleRepository> sessionProvider,
                                                  Provider<OrderRepository> sendViewModelProvider) {
    return new ToolsMenuViewModel_Factory(repositoryProvider, useCaseProvider, settingsProvider, sessionProvider, sendViewModelProvider);
  }

  /**
   * Builds directly from repositories the caller supplies, bypassing the providers entirely.
   */
  public static ToolsMenuViewModel newInstance(SettingRepository repository, ClientRepository useCase,
                                               VisitRepository settings, ArticleRepository session,
                                               OrderRepository sendViewModel) {
    return new ToolsMenuViewModel(repository, useCase, settings, session, sendViewModel);
  }
}
