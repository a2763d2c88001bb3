/*
 * Supplies SettingRepository: get() resolves a SesionCache and a SettingDao and passes them, with
 * the held AppModule, to the static proxy, which calls provideSettingRepository and rejects a null
 * result. The class name speaks of an order source, but SettingRepository is the type it yields
 * and binds.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.dao.SettingDao;
import app.repository.SettingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrderSourceFactory implements Factory<SettingRepository> {
   public final AppModule component;

   public final Provider<SesionCache> sesionCacheProvider;

   public final Provider<SettingDao> settingDaoProvider;

  public OrderSourceFactory(AppModule component,
      Provider<SesionCache> sesionCacheProvider, Provider<SettingDao> settingDaoProvider) {
    this.component = component;
    this.sesionCacheProvider = sesionCacheProvider;
    this.settingDaoProvider = settingDaoProvider;
  }

  @Override
  public SettingRepository get() {
    // The session cache provider is asked before the SettingDao provider, matching the module's
    // parameter order; a throw from the first skips the second.
    return proxyProvideSettingRepository(component, sesionCacheProvider.get(), settingDaoProvider.get());
  }

  public static OrderSourceFactory create(AppModule component,
      Provider<SesionCache> sesionCacheProvider, Provider<SettingDao> settingDaoProvider) {
    return new OrderSourceFactory(component, sesionCacheProvider, settingDaoProvider);
  }

  /**
   * The argument order must match provideSettingRepository. The result is passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SettingRepository proxyProvideSettingRepository(AppModule instance,
      SesionCache sesionCache, SettingDao settingDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingRepository(sesionCache, settingDao));
  }
}
