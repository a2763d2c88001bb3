/*
 * Each get() first fetches a Context from contextProvider, then asks the module for a
 * FirebaseStore built on it. If the Context binding fails, creation stops before the module is
 * called. A null FirebaseStore throws NullPointerException.
 */
package com.fenmelor.pic.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.features.FirebaseStore;

/**
 * Supplies the notification helper (MyApp.firebaseStore) from the module's provideBdHelper, which needs an Android Context.
 */
public final class NotificationHelperFactory implements Factory<FirebaseStore> {
  public final AppModule module;

  public final dagger.internal.Provider<Context> contextProvider;

  public NotificationHelperFactory(AppModule module,
      dagger.internal.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseStore get() {
    return provideNotificationHelper(module, contextProvider.get());
  }

  public static NotificationHelperFactory create(AppModule module,
      dagger.internal.Provider<Context> contextProvider) {
    return new NotificationHelperFactory(module, contextProvider);
  }

  /**
   * Callable without a factory when a Context is already at hand; the same null check applies.
   */
  public static FirebaseStore provideNotificationHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBdHelper(context));
  }
}
