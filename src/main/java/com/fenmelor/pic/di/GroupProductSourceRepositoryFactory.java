/*
 * Supplies a GroupProductSourceRepository obtained from AppModule.provideGroupProductSourceDao,
 * with no other dependencies.
 */
package com.fenmelor.pic.di;

import app.garnetor.data.GroupProductSourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupProductSourceRepositoryFactory implements Factory<GroupProductSourceRepository> {
  public final AppModule component;

  public GroupProductSourceRepositoryFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public GroupProductSourceRepository get() {
    // Delegates to the static helper, so both entry points share its null check.
    return provideGroupProductSourceRepository(component);
  }

  public static GroupProductSourceRepositoryFactory create(AppModule component) {
    return new GroupProductSourceRepositoryFactory(component);
  }

  public static GroupProductSourceRepository provideGroupProductSourceRepository(AppModule instance) {
    // The module method's return value is used directly as the repository; a null raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupProductSourceDao());
  }
}
