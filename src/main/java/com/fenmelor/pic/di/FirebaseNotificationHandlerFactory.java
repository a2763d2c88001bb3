/*
 * Supplies a FirebaseNotificationHandler. get resolves a FirebaseNotificationUseCase provider and
 * passes the use case, with the stored AppModule, to provideInstance. provideInstance calls
 * provideFirebaseNotificationHandler and null-checks the result.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.FirebaseNotificationUseCase;
import com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebaseNotificationHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirebaseNotificationHandlerFactory implements Factory<FirebaseNotificationHandler> {
  public final AppModule module;

  public final Provider<FirebaseNotificationUseCase> notificationUseCaseProvider;

  public FirebaseNotificationHandlerFactory(AppModule module,
      Provider<FirebaseNotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public FirebaseNotificationHandler get() {
    // The constructor never touches the use case provider; it is resolved here, once for each
    // request for a handler.
    return provideInstance(module, notificationUseCaseProvider.get());
  }

  public static FirebaseNotificationHandlerFactory create(AppModule module,
      Provider<FirebaseNotificationUseCase> notificationUseCaseProvider) {
    return new FirebaseNotificationHandlerFactory(module, notificationUseCaseProvider);
  }

  public static FirebaseNotificationHandler provideInstance(AppModule module,
      FirebaseNotificationUseCase notificationUseCase) {
    // A null handler from the module fails at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseNotificationHandler(notificationUseCase));
  }
}
