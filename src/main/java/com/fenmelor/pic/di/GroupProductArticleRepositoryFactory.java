/*
 * Supplies a GroupProductArticleRepository, from the cmqaxum2 repositories package, by combining a
 * SesionCache with a GroupProductArticuloDao. get() resolves the cache and then the DAO. The
 * static provideGroupProductArticleRepository passes both to the module's
 * provideGroupProductArticuloRepository. Preconditions.checkNotNullFromProvides turns a null
 * result into an exception.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.garnetor.data.GroupProductArticuloDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository;

public final class GroupProductArticleRepositoryFactory implements Factory<GroupProductArticleRepository> {
  public final AppModule module;

  /**
   * Session cache handed to the repository; it is resolved again on each get().
   */
  public final Provider<SesionCache> sesionCacheProvider;

  public final Provider<GroupProductArticuloDao> groupProductArticuloDaoProvider;

  public GroupProductArticleRepositoryFactory(AppModule module, Provider<SesionCache> sesionCacheProvider,
      Provider<GroupProductArticuloDao> groupProductArticuloDaoProvider) {
    this.module = module;
    this.sesionCacheProvider = sesionCacheProvider;
    this.groupProductArticuloDaoProvider = groupProductArticuloDaoProvider;
  }

  @Override
  public GroupProductArticleRepository get() {
    // The factory caches no instance, so each call asks the module for a repository again.
    return provideGroupProductArticleRepository(module, sesionCacheProvider.get(), groupProductArticuloDaoProvider.get());
  }

  public static GroupProductArticleRepositoryFactory create(AppModule module, Provider<SesionCache> sesionCacheProvider,
      Provider<GroupProductArticuloDao> groupProductArticuloDaoProvider) {
    return new GroupProductArticleRepositoryFactory(module, sesionCacheProvider, groupProductArticuloDaoProvider);
  }

  public static GroupProductArticleRepository provideGroupProductArticleRepository(AppModule instance, SesionCache sesionCache,
      GroupProductArticuloDao groupProductArticuloDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupProductArticuloRepository(sesionCache, groupProductArticuloDao));
  }
}
