/*
 * Supplies FirebaseCommandHandler by fetching an Android Context from its provider and passing it
 * to AppModule.provideFirebaseMessagingHandler. The Context is looked up on every get call rather
 * than at construction, and a null handler from the module causes a NullPointerException instead
 * of being returned.
 */
package com.fenmelor.pic.di;

import android.content.Context;

import com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebaseCommandHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirebaseCommandHandlerFactory implements Factory<FirebaseCommandHandler> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public FirebaseCommandHandlerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static FirebaseCommandHandlerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new FirebaseCommandHandlerFactory(module, contextProvider);
  }

  public static FirebaseCommandHandler provideInstance(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseMessagingHandler(context));
  }

  @Override
  public FirebaseCommandHandler get() {
    return provideInstance(module, contextProvider.get());
  }
}
