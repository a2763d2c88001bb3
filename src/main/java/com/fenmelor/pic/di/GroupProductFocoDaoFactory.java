/*
 * Supplies a GroupProductFocoDAO by calling provideGroupProductFocoDao on a held AppComponent,
 * which needs no further dependencies. The component is fixed at construction, and each get()
 * repeats the call with no caching in this class.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.model.db.dao.cmqaxum2.foco.GroupProductFocoDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupProductFocoDaoFactory implements Factory<GroupProductFocoDAO> {
  public final AppComponent appComponentProvider;

  public GroupProductFocoDaoFactory(AppComponent appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GroupProductFocoDAO get() {
    return provideGroupProductFocoDao(appComponentProvider);
  }

  public static GroupProductFocoDaoFactory create(AppComponent appComponentProvider) {
    return new GroupProductFocoDaoFactory(appComponentProvider);
  }

  public static GroupProductFocoDAO provideGroupProductFocoDao(AppComponent instance) {
    // A null from the component throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGroupProductFocoDao());
  }
}
