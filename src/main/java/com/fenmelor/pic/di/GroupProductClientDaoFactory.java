/*
 * Supplies GroupProductClientDao by calling AppModule.provideGroupProductClientDao, and holds no
 * providers because that module method takes no arguments.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.garnetor.data.GroupProductClientDao;

public final class GroupProductClientDaoFactory implements Factory<GroupProductClientDao> {
  public final AppModule component;

  public GroupProductClientDaoFactory(AppModule component) {
    this.component = component;
  }

  public static GroupProductClientDaoFactory create(AppModule component) {
    return new GroupProductClientDaoFactory(component);
  }

  public static GroupProductClientDao provide(AppModule component) {
    // A null from the module is reported here as a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(component.provideGroupProductClientDao());
   }

  @Override
  public GroupProductClientDao get() {
    return provide(component);
  }
}
