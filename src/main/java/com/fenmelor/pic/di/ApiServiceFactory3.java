package com.fenmelor.pic.di;

import app.garnetor.data.GroupProductSourceEntityRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a GroupProductSourceEntityRepository through
 * AppModule.provideGroupProductSourceEntityDao. The class name does not reflect the type.
 */
public final class ApiServiceFactory3 implements Factory<GroupProductSourceEntityRepository> {
   public final AppModule component;

  public ApiServiceFactory3(AppModule component) {
    this.component = component;
  }

  @Override
  public GroupProductSourceEntityRepository get() {
    return proxyProvideGroupProductSourceEntityDao(component);
  }

  public static ApiServiceFactory3 create(AppModule component) {
    return new ApiServiceFactory3(component);
  }

  /**
   * Nothing is cached here, and the module's result is passed through Preconditions.checkNotNullFromProvides.
   */
  public static GroupProductSourceEntityRepository proxyProvideGroupProductSourceEntityDao(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupProductSourceEntityDao());
  }
}
