/*
 * Supplies a FirebasePlanningNotifier by resolving a FirebaseNotificationUseCase and passing it to
 * provideFirebasePlanningNotificationHandler on a held AppComponent. The use case is fetched again
 * on every get(), while the component reference is fixed at construction. The static method adds
 * only a non-null check to the component's result.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.FirebaseNotificationUseCase;
import com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlanningNotificationHandlerFactory implements Factory<FirebasePlanningNotifier> {
  /**
   * Held as the component itself, not a Provider, so each get() calls the same object.
   */
  public final AppComponent appComponentProvider;

  public final Provider<FirebaseNotificationUseCase> notificationUseCaseProvider;

  public PlanningNotificationHandlerFactory(AppComponent appComponentProvider,
      Provider<FirebaseNotificationUseCase> notificationUseCaseProvider) {
    this.appComponentProvider = appComponentProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public FirebasePlanningNotifier get() {
    return providePlanningHandler(appComponentProvider, notificationUseCaseProvider.get());
  }

  public static PlanningNotificationHandlerFactory create(AppComponent appComponentProvider,
      Provider<FirebaseNotificationUseCase> notificationUseCaseProvider) {
    return new PlanningNotificationHandlerFactory(appComponentProvider, notificationUseCaseProvider);
  }

  public static FirebasePlanningNotifier providePlanningHandler(AppComponent instance,
      FirebaseNotificationUseCase notificationUseCase) {
    // A null notifier throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFirebasePlanningNotificationHandler(notificationUseCase));
  }
}
