package com.fenmelor.pic.job;

import com.fenmelor.pic.services.firebaseMessagingService.handlers.firebaseNotification.FirebaseLostNotificationsHandler;

import dagger.internal.h_2;

import javax.inject.Provider;

import app.repository.ItemSyncRepository;

/**
 * Supplies LostNotificationsJobFactory instances, holding its two dependencies until get() is
 * called.
 */
public final class LostNotificationsJobFactoryProvider implements dagger.internal.d_2<LostNotificationsJobFactory> {
    public final h_2<ItemSyncRepository> settingsProvider;
    public final h_2<FirebaseLostNotificationsHandler> lostNotificationsHandlerProvider;

    public LostNotificationsJobFactoryProvider(h_2<ItemSyncRepository> settingsProvider, h_2<FirebaseLostNotificationsHandler> lostNotificationsHandlerProvider) {
        this.settingsProvider = settingsProvider;
        this.lostNotificationsHandlerProvider = lostNotificationsHandlerProvider;
    }

    public static LostNotificationsJobFactoryProvider create(h_2<ItemSyncRepository> settingsProvider, h_2<FirebaseLostNotificationsHandler> lostNotificationsHandlerProvider) {
        return new LostNotificationsJobFactoryProvider(settingsProvider, lostNotificationsHandlerProvider);
    }

    /**
     * Takes the providers themselves rather than resolved values, because the factory resolves
     * them per worker.
     */
    public static LostNotificationsJobFactory newInstance(Provider<ItemSyncRepository> settingsProvider, Provider<FirebaseLostNotificationsHandler> lostNotificationsHandlerProvider) {
        return new LostNotificationsJobFactory(settingsProvider, lostNotificationsHandlerProvider);
    }

    @Override
    public LostNotificationsJobFactory get() {
        // Each call builds a new factory. The held providers are passed on unresolved.
        return newInstance(settingsProvider, lostNotificationsHandlerProvider);
    }
}
