/*
 * Assembles the FirebaseNotificationDecider from four handler objects. get() resolves the command
 * handler, the Ped360 command handler, the notification handler and the planning notifier in that
 * order, and AppModule.provideFirebaseNotificationDecider receives them in the same order. The
 * product is the decider, even though the class name refers to messaging.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.firebaseMessagingService.FirebaseNotificationDecider;
import com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebaseCommandHandler;
import com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebaseNotificationHandler;
import com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebasePed360CommandHandler;
import com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningNotifier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirebaseMessagingServiceFactory implements Factory<FirebaseNotificationDecider> {
  public final AppModule component;

  /**
   * Supplies the FirebaseCommandHandler, the first of the four handler arguments.
   */
  public final Provider<FirebaseCommandHandler> handlerProvider;

  public final Provider<FirebasePed360CommandHandler> pedCommandHandlerProvider;

  /**
   * Yields a FirebaseNotificationHandler; the FirebasePlanningNotifier comes from
   * planningNotifierProvider instead.
   */
  public final Provider<FirebaseNotificationHandler> planningHandlerProvider;

  public final Provider<FirebasePlanningNotifier> planningNotifierProvider;

  public FirebaseMessagingServiceFactory(AppModule component,
      Provider<FirebaseCommandHandler> handlerProvider,
      Provider<FirebasePed360CommandHandler> pedCommandHandlerProvider,
      Provider<FirebaseNotificationHandler> planningHandlerProvider,
      Provider<FirebasePlanningNotifier> planningNotifierProvider) {
    this.component = component;
    this.handlerProvider = handlerProvider;
    this.pedCommandHandlerProvider = pedCommandHandlerProvider;
    this.planningHandlerProvider = planningHandlerProvider;
    this.planningNotifierProvider = planningNotifierProvider;
  }

  public static FirebaseMessagingServiceFactory create(AppModule component,
      Provider<FirebaseCommandHandler> handlerProvider,
      Provider<FirebasePed360CommandHandler> pedCommandHandlerProvider,
      Provider<FirebaseNotificationHandler> planningHandlerProvider,
      Provider<FirebasePlanningNotifier> planningNotifierProvider) {
    return new FirebaseMessagingServiceFactory(component, handlerProvider, pedCommandHandlerProvider, planningHandlerProvider, planningNotifierProvider);
  }

  public static FirebaseNotificationDecider provide(AppModule component,
      FirebaseCommandHandler handler, FirebasePed360CommandHandler pedCommandHandler,
      FirebaseNotificationHandler planningHandler, FirebasePlanningNotifier planningNotifier) {
    // Argument order must match the module method's parameter list, and because the four handler
    // types are all different, the compiler rejects any swap between them.
    return Preconditions.checkNotNullFromProvides(component.provideFirebaseNotificationDecider(handler, pedCommandHandler, planningHandler, planningNotifier));
   }

  @Override
  public FirebaseNotificationDecider get() {
    // All four providers are resolved left to right on every call before the module method runs,
    // so an exception from one provider stops the later ones from being resolved.
    return provide( component, handlerProvider.get(), pedCommandHandlerProvider.get(), planningHandlerProvider.get(), planningNotifierProvider.get());
  }
}
