/*
 * Supplies an Android Context by resolving the MyApp instance from its provider and passing it to
 * provideContext on a held AppComponent. MyApp is fetched on each get(), and the component
 * reference is fixed at construction.
 */
package com.fenmelor.pic.di;

import android.content.Context;

import com.fenmelor.pic.model.MyApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideContextFactory implements Factory<Context> {
  public final AppComponent appComponentProvider;

  public final Provider<MyApp> appProvider;

  public ProvideContextFactory(AppComponent appComponentProvider, Provider<MyApp> appProvider) {
    this.appComponentProvider = appComponentProvider;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appComponentProvider, appProvider.get());
  }

  public static ProvideContextFactory create(AppComponent appComponentProvider,
      Provider<MyApp> appProvider) {
    return new ProvideContextFactory(appComponentProvider, appProvider);
  }

  public static Context provideContext(AppComponent instance, MyApp app) {
    // A null Context from the component throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(
        instance.provideContext(app));
  }
}
