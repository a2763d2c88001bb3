/*
 * Supplies a FirebasePed360CommandHandler. Each get() fetches the analytics sender from its
 * provider and passes it to AppModule.provideFirebasePed360CommandHandler, returning the handler
 * only if it is non-null.
 */
package com.fenmelor.pic.di;

import app.analytics.FirebaseAnalyticsEventSender;
import com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebasePed360CommandHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebasePed360CommandHandlerFactory implements Factory<FirebasePed360CommandHandler> {
  public final AppModule module;

  /**
   * Read on each get(), not at construction, so building the factory does not resolve the sender.
   */
  public final dagger.internal.Provider<FirebaseAnalyticsEventSender> dataSourceProvider;

  public FirebasePed360CommandHandlerFactory(AppModule module,
      dagger.internal.Provider<FirebaseAnalyticsEventSender> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FirebasePed360CommandHandler get() {
    return provideFirebasePed360CommandHandler(module, dataSourceProvider.get());
  }

  public static FirebasePed360CommandHandlerFactory create(AppModule module,
      dagger.internal.Provider<FirebaseAnalyticsEventSender> dataSourceProvider) {
    return new FirebasePed360CommandHandlerFactory(module, dataSourceProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a
   * FirebaseAnalyticsEventSender. A null from the module throws NullPointerException instead of
   * being injected.
   */
  public static FirebasePed360CommandHandler provideFirebasePed360CommandHandler(AppModule instance,
      FirebaseAnalyticsEventSender dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebasePed360CommandHandler(dataSource));
  }
}
