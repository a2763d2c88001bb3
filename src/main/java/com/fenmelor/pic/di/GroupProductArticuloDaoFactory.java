/*
 * Supplies GroupProductArticuloDao to Dagger; its only dependency is the AppModule whose
 * provideGroupProductArticuloDao builds it.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.garnetor.data.GroupProductArticuloDao;

public final class GroupProductArticuloDaoFactory implements Factory<GroupProductArticuloDao> {
  public final AppModule component;

  public GroupProductArticuloDaoFactory(AppModule component) {
    this.component = component;
  }

  public static GroupProductArticuloDaoFactory create(AppModule component) {
    return new GroupProductArticuloDaoFactory(component);
  }

  public static GroupProductArticuloDao provide(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideGroupProductArticuloDao());
   }

  @Override
  public GroupProductArticuloDao get() {
    // Each call goes back to the module method, and a null result fails in
    // checkNotNullFromProvides with a NullPointerException.
    return provide(component);
  }
}
