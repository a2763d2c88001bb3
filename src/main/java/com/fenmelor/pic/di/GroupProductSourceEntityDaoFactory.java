/*
 * Supplies GroupProductSourceEntityRepository by calling
 * AppModule.provideGroupProductSourceEntityDao through the static proxy. The method name says Dao,
 * but the type it yields and binds is the repository, and the factory needs only the module
 * instance.
 */
package com.fenmelor.pic.di;

import app.garnetor.data.GroupProductSourceEntityRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupProductSourceEntityDaoFactory implements Factory<GroupProductSourceEntityRepository> {
   public final AppModule component;

  public GroupProductSourceEntityDaoFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public GroupProductSourceEntityRepository get() {
    // Repeated calls return the same object only if the module hands out the same one.
    return proxyProvideGroupProductSourceEntityDao(component);
  }

  public static GroupProductSourceEntityDaoFactory create(AppModule component) {
    return new GroupProductSourceEntityDaoFactory(component);
  }

  /**
   * Nothing is cached here, and the module's result is passed through Preconditions.checkNotNullFromProvides.
   */
  public static GroupProductSourceEntityRepository proxyProvideGroupProductSourceEntityDao(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupProductSourceEntityDao());
  }
}
