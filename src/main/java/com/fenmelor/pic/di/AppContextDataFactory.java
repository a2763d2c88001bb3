/*
 * Supplies AppPreferences: get() resolves a Context from its provider and hands it, with the held
 * AppModule, to the static proxy, which calls AppModule.provideSharedPreferencesHelper. No value
 * is kept between calls, so each get() asks the module again.
 */
package com.fenmelor.pic.di;

import android.content.Context;
import app.reports.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppContextDataFactory implements Factory<AppPreferences> {
   public final AppModule component;

   public final Provider<Context> contextProvider;

  public AppContextDataFactory(AppModule component, Provider<Context> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    // The Context is fetched from its provider on every call, not once in the constructor, so
    // construction of this factory touches no dependency.
    return proxyProvideSharedPreferencesHelper(component, contextProvider.get());
  }

  public static AppContextDataFactory create(AppModule component,
      Provider<Context> contextProvider) {
    return new AppContextDataFactory(component, contextProvider);
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides.
   */
  public static AppPreferences proxyProvideSharedPreferencesHelper(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesHelper(context));
  }
}
