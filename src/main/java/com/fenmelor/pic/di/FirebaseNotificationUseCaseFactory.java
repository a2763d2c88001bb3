/*
 * Assembles a FirebaseNotificationUseCase from six collaborators. These are the item sync
 * repository, the notification builder, the lost-notifications handler, the analytics sender, an
 * Android Context and the planning-updated notification handler. get() resolves each provider once
 * per call and passes the values, in that order, to AppModule.provideFirebaseNotificationUseCase,
 * then rejects a null result. Nothing is cached here, so every get() builds through the module
 * again.
 */
package com.fenmelor.pic.di;

import android.content.Context;

import app.analytics.FirebaseAnalyticsEventSender;
import com.fenmelor.pic.domain.FirebaseNotificationUseCase;
import com.fenmelor.pic.services.firebaseMessagingService.handlers.firebaseNotification.FirebaseLostNotificationsHandler;
import com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningUpdatedNotification;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import notifications.FirebaseNotificationBuilder;
import app.repository.ItemSyncRepository;

public final class FirebaseNotificationUseCaseFactory implements Factory<FirebaseNotificationUseCase> {
  public final AppModule module;

  /**
   * Despite its name, supplies the ItemSyncRepository, the first argument to the module method.
   */
  public final dagger.internal.Provider<ItemSyncRepository> serviceProvider;

  /**
   * Supplies the FirebaseNotificationBuilder, passed second as the module's repository argument.
   */
  public final dagger.internal.Provider<FirebaseNotificationBuilder> repositoryProvider;

  public final dagger.internal.Provider<FirebaseLostNotificationsHandler> lostNotificationsHandlerProvider;

  /**
   * Supplies the FirebaseAnalyticsEventSender, passed fourth, after the lost-notifications
   * handler.
   */
  public final dagger.internal.Provider<FirebaseAnalyticsEventSender> dataSourceProvider;

  /**
   * The Context is also fetched per call, so which Context the use case receives depends only on
   * the graph's binding for Context.
   */
  public final dagger.internal.Provider<Context> contextProvider;

  public final dagger.internal.Provider<FirebasePlanningUpdatedNotification> planningNotificationProvider;

  public FirebaseNotificationUseCaseFactory(AppModule module,
      dagger.internal.Provider<ItemSyncRepository> serviceProvider,
      dagger.internal.Provider<FirebaseNotificationBuilder> repositoryProvider,
      dagger.internal.Provider<FirebaseLostNotificationsHandler> lostNotificationsHandlerProvider,
      dagger.internal.Provider<FirebaseAnalyticsEventSender> dataSourceProvider,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<FirebasePlanningUpdatedNotification> planningNotificationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.lostNotificationsHandlerProvider = lostNotificationsHandlerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.planningNotificationProvider = planningNotificationProvider;
  }

  @Override
  public FirebaseNotificationUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. If one
    // throws, the later providers are not called and the module method never runs.
    return provideFirebaseNotificationUseCase(module, serviceProvider.get(), repositoryProvider.get(), lostNotificationsHandlerProvider.get(), dataSourceProvider.get(), contextProvider.get(), planningNotificationProvider.get());
  }

  public static FirebaseNotificationUseCaseFactory create(AppModule module,
      dagger.internal.Provider<ItemSyncRepository> serviceProvider,
      dagger.internal.Provider<FirebaseNotificationBuilder> repositoryProvider,
      dagger.internal.Provider<FirebaseLostNotificationsHandler> lostNotificationsHandlerProvider,
      dagger.internal.Provider<FirebaseAnalyticsEventSender> dataSourceProvider,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<FirebasePlanningUpdatedNotification> planningNotificationProvider) {
    return new FirebaseNotificationUseCaseFactory(module, serviceProvider, repositoryProvider, lostNotificationsHandlerProvider, dataSourceProvider, contextProvider, planningNotificationProvider);
  }

  /**
   * Static counterpart of get() for callers that already hold all six values. It applies the same
   * null check to the module's result.
   */
  public static FirebaseNotificationUseCase provideFirebaseNotificationUseCase(AppModule instance,
      ItemSyncRepository service, FirebaseNotificationBuilder repository,
      FirebaseLostNotificationsHandler lostNotificationsHandler,
      FirebaseAnalyticsEventSender dataSource, Context context,
      FirebasePlanningUpdatedNotification planningNotification) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseNotificationUseCase(service, repository, lostNotificationsHandler, dataSource, context, planningNotification));
  }
}
