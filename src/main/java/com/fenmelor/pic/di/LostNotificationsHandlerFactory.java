/*
 * Assembles a FirebaseLostNotificationsHandler from five inputs: a notification builder, an
 * analytics event sender, the Ped360 command handler, the planning-updated notification and an
 * ItemSyncRepository. get() resolves the five providers in that order. The static
 * provideLostNotificationsHandler then passes them to the module's
 * provideFirebaseLostNotificationsHandler. Two inputs are themselves Firebase handler types, so
 * producing this handler also obtains those handlers through their own providers. Only the module
 * and the providers are stored, and Preconditions.checkNotNullFromProvides rejects a null result.
 */
package com.fenmelor.pic.di;

import app.repository.ItemSyncRepository;
import com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebasePed360CommandHandler;
import com.fenmelor.pic.services.firebaseMessagingService.handlers.firebaseNotification.FirebaseLostNotificationsHandler;
import com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningUpdatedNotification;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.analytics.FirebaseAnalyticsEventSender;
import notifications.FirebaseNotificationBuilder;

public final class LostNotificationsHandlerFactory implements Factory<FirebaseLostNotificationsHandler> {
  public final AppModule module;

  /**
   * Source of the notification builder; one value is taken from it per get().
   */
  public final Provider<FirebaseNotificationBuilder> notificationBuilderProvider;

  public final Provider<FirebaseAnalyticsEventSender> analyticsEventSenderProvider;

  public final Provider<FirebasePed360CommandHandler> ped360HandlerProvider;

  /**
   * Planning-updated notification input, fetched fourth in get().
   */
  public final Provider<FirebasePlanningUpdatedNotification> planningNotificationProvider;

  /**
   * Sync repository input, resolved last in get().
   */
  public final Provider<ItemSyncRepository> itemSyncRepositoryProvider;

  public LostNotificationsHandlerFactory(AppModule module,
      Provider<FirebaseNotificationBuilder> notificationBuilderProvider,
      Provider<FirebaseAnalyticsEventSender> analyticsEventSenderProvider,
      Provider<FirebasePed360CommandHandler> ped360HandlerProvider,
      Provider<FirebasePlanningUpdatedNotification> planningNotificationProvider,
      Provider<ItemSyncRepository> itemSyncRepositoryProvider) {
    this.module = module;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.ped360HandlerProvider = ped360HandlerProvider;
    this.planningNotificationProvider = planningNotificationProvider;
    this.itemSyncRepositoryProvider = itemSyncRepositoryProvider;
  }

  @Override
  public FirebaseLostNotificationsHandler get() {
    // Resolution follows field order, and a failure in any provider stops the build before the
    // module is reached.
    return provideLostNotificationsHandler(module, notificationBuilderProvider.get(), analyticsEventSenderProvider.get(), ped360HandlerProvider.get(), planningNotificationProvider.get(), itemSyncRepositoryProvider.get());
  }

  public static LostNotificationsHandlerFactory create(AppModule module,
      Provider<FirebaseNotificationBuilder> notificationBuilderProvider,
      Provider<FirebaseAnalyticsEventSender> analyticsEventSenderProvider,
      Provider<FirebasePed360CommandHandler> ped360HandlerProvider,
      Provider<FirebasePlanningUpdatedNotification> planningNotificationProvider,
      Provider<ItemSyncRepository> itemSyncRepositoryProvider) {
    return new LostNotificationsHandlerFactory(module, notificationBuilderProvider, analyticsEventSenderProvider, ped360HandlerProvider, planningNotificationProvider, itemSyncRepositoryProvider);
  }

  public static FirebaseLostNotificationsHandler provideLostNotificationsHandler(AppModule instance,
      FirebaseNotificationBuilder notificationBuilder, FirebaseAnalyticsEventSender analyticsEventSender,
      FirebasePed360CommandHandler ped360Handler,
      FirebasePlanningUpdatedNotification planningNotification, ItemSyncRepository itemSyncRepository) {
    // Arguments go to the module unchanged and in their declared order.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseLostNotificationsHandler(notificationBuilder, analyticsEventSender, ped360Handler, planningNotification, itemSyncRepository));
  }
}
