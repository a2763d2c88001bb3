/*
 * Supplies an app.cache.Controller by calling provideController on the held AppComponent. No other
 * inputs are needed, and each get() repeats the call.
 */
package com.fenmelor.pic.di;

import app.cache.Controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDataSourceFactory implements Factory<Controller> {
  public final AppComponent appComponentProvider;

  public ProvideDataSourceFactory(AppComponent appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public Controller get() {
    return provideDataSource(appComponentProvider);
  }

  public static ProvideDataSourceFactory create(AppComponent appComponentProvider) {
    return new ProvideDataSourceFactory(appComponentProvider);
  }

  public static Controller provideDataSource(AppComponent instance) {
    // Whatever provideController returns is handed on unchanged, apart from the non-null check.
    return Preconditions.checkNotNullFromProvides(
        instance.provideController());
  }
}
