/*
 * Produces a FirebasePlanningUpdatedNotification from a SessionState and a
 * FirebaseNotificationBuilder, both pulled from providers, by delegating to
 * provideFirebasePlanningUpdatedNotification on a held AppComponent. The instance get() resolves
 * the providers and forwards to the static method, which adds only a non-null check. Nothing is
 * cached, so whether callers share one notification object depends on the component method and on
 * any scoping applied around this factory.
 */
package com.fenmelor.pic.di;

import app.repository.SessionState;
import notifications.FirebaseNotificationBuilder;

import com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningUpdatedNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirebasePlanningUpdatedNotificationFactory implements Factory<FirebasePlanningUpdatedNotification> {
  public final AppComponent appComponentProvider;

  /**
   * Its value is passed as the planning argument of the component method on each get().
   */
  public final Provider<SessionState> planningProvider;

  public final Provider<FirebaseNotificationBuilder> notificationBuilderProvider;

  public FirebasePlanningUpdatedNotificationFactory(AppComponent appComponentProvider,
      Provider<SessionState> planningProvider,
      Provider<FirebaseNotificationBuilder> notificationBuilderProvider) {
    this.appComponentProvider = appComponentProvider;
    this.planningProvider = planningProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override
  public FirebasePlanningUpdatedNotification get() {
    // SessionState is resolved before the notification builder, following Java's left-to-right
    // argument order. A throwing provider stops the call before the component is reached.
    return providePlanningUpdatedNotification(appComponentProvider, planningProvider.get(), notificationBuilderProvider.get());
  }

  public static FirebasePlanningUpdatedNotificationFactory create(AppComponent appComponentProvider,
      Provider<SessionState> planningProvider,
      Provider<FirebaseNotificationBuilder> notificationBuilderProvider) {
    return new FirebasePlanningUpdatedNotificationFactory(appComponentProvider, planningProvider, notificationBuilderProvider);
  }

  public static FirebasePlanningUpdatedNotification providePlanningUpdatedNotification(
      AppComponent instance, SessionState planning, FirebaseNotificationBuilder notificationBuilder) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFirebasePlanningUpdatedNotification(planning, notificationBuilder));
  }
}
