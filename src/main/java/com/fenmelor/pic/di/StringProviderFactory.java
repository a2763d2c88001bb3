/*
 * Supplies a StringProvider built from an Android Context through the held module's
 * provideStorage.
 */
package com.fenmelor.pic.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import resources.StringProvider;

public final class StringProviderFactory implements Factory<StringProvider> {
  public final AppModule module;

  /**
   * Context source; its value is taken at each get(), not at construction.
   */
  public final Provider<Context> contextProvider;

  public StringProviderFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    // Each call makes a new module call; a null result makes
    // Preconditions.checkNotNullFromProvides throw.
    return provideStringProvider(module, contextProvider.get());
  }

  public static StringProviderFactory create(AppModule module, Provider<Context> contextProvider) {
    return new StringProviderFactory(module, contextProvider);
  }

  public static StringProvider provideStringProvider(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(context));
  }
}
