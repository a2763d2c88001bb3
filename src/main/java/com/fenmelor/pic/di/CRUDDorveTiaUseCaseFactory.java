package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.cache.SyncManager;
import app.scouting.DorveTiaRepository;
import com.fenmelor.pic.data.repositories.AnswerRepository;
import com.fenmelor.pic.data.repositories.ClienteRepositoryImpl;
import com.fenmelor.pic.domain.dorvetia.CRUDDorveTiaUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for CRUDDorveTiaUseCase. It needs five provided dependencies and makes no request
 * to any of them until get() is called.
 */
public final class CRUDDorveTiaUseCaseFactory implements Factory<CRUDDorveTiaUseCase> {
  /**
   * The use case comes from an instance method on this module, so the module must be non-null by
   * the first get(). The constructor does not check it.
   */
  public final AppModule module;

  public final Provider<DorveTiaRepository> dorveTiaRepositoryProvider;

  /**
   * Typed to the concrete ClienteRepositoryImpl, so the graph must bind that class itself. A
   * binding for an interface it implements does not satisfy this provider.
   */
  public final Provider<ClienteRepositoryImpl> repositoryProvider;

  public final Provider<AnswerRepository> answerRepositoryProvider;

  public final Provider<SyncManager> syncManagerProvider;

  public final Provider<SesionCache> sesionCacheProvider;

  /**
   * Providers are stored rather than resolved here. Building this factory therefore never triggers
   * construction of the repositories, sync manager or session cache.
   */
  public CRUDDorveTiaUseCaseFactory(AppModule module, Provider<DorveTiaRepository> dorveTiaRepositoryProvider,
      Provider<ClienteRepositoryImpl> repositoryProvider, Provider<AnswerRepository> answerRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<SesionCache> sesionCacheProvider) {
    this.module = module;
    this.dorveTiaRepositoryProvider = dorveTiaRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.answerRepositoryProvider = answerRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.sesionCacheProvider = sesionCacheProvider;
  }

  @Override
  public CRUDDorveTiaUseCase get() {
    // All five providers are resolved on every call, in argument order: scouting repository,
    // client repository, answers, sync manager, session cache. Any singleton behaviour depends on
    // those providers, not on this factory.
    return provideDorveTiaUseCase(module, dorveTiaRepositoryProvider.get(), repositoryProvider.get(), answerRepositoryProvider.get(), syncManagerProvider.get(), sesionCacheProvider.get());
  }

  public static CRUDDorveTiaUseCaseFactory create(AppModule module,
      Provider<DorveTiaRepository> dorveTiaRepositoryProvider, Provider<ClienteRepositoryImpl> repositoryProvider,
      Provider<AnswerRepository> answerRepositoryProvider, Provider<SyncManager> syncManagerProvider,
      Provider<SesionCache> sesionCacheProvider) {
    return new CRUDDorveTiaUseCaseFactory(module, dorveTiaRepositoryProvider, repositoryProvider, answerRepositoryProvider, syncManagerProvider, sesionCacheProvider);
  }

  /**
   * Parameter order must match the module method's signature, because the values are forwarded
   * positionally without conversion.
   */
  public static CRUDDorveTiaUseCase provideDorveTiaUseCase(AppModule instance,
      DorveTiaRepository dorveTiaRepository, ClienteRepositoryImpl repository, AnswerRepository answerRepository,
      SyncManager syncManager, SesionCache sesionCache) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // callers of get() never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideCRUDDorveTiaUseCase(dorveTiaRepository, repository, answerRepository, syncManager, sesionCache));
  }
}
