/*
 * Supplies FirebaseNotificationBuilder by passing an Android Context from its provider to
 * AppModule.provideFirebaseNotificationBuilder.
 */
package com.fenmelor.pic.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import notifications.FirebaseNotificationBuilder;

public final class FirebaseNotificationBuilderFactory implements Factory<FirebaseNotificationBuilder> {
  public final AppModule component;

  /**
   * Source of the Context; which Context is bound is decided outside this factory.
   */
  public final Provider<Context> contextProvider;

  public FirebaseNotificationBuilderFactory(AppModule component, Provider<Context> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static FirebaseNotificationBuilderFactory create(AppModule component,
      Provider<Context> contextProvider) {
    return new FirebaseNotificationBuilderFactory(component, contextProvider);
  }

  public static FirebaseNotificationBuilder provide(AppModule component, Context context) {
    return Preconditions.checkNotNullFromProvides(component.provideFirebaseNotificationBuilder(context));
   }

  @Override
  public FirebaseNotificationBuilder get() {
    // The Context is fetched again on each get(), so the builder is created with whatever the
    // provider returns at that moment.
    return provide( component, contextProvider.get());
  }
}
