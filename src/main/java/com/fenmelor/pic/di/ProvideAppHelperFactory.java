/*
 * Supplies an AppHelper by calling provideAppHelper on the AppComponent passed at construction. It
 * has no other inputs and caches nothing, so each get() repeats the call.
 */
package com.fenmelor.pic.di;

import helpers.AppHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppHelperFactory implements Factory<AppHelper> {
  public final AppComponent appComponentProvider;

  public ProvideAppHelperFactory(AppComponent appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public AppHelper get() {
    return provideAppHelper(appComponentProvider);
  }

  public static ProvideAppHelperFactory create(AppComponent appComponentProvider) {
    return new ProvideAppHelperFactory(appComponentProvider);
  }

  public static AppHelper provideAppHelper(AppComponent instance) {
    // A null from the component throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppHelper());
  }
}
