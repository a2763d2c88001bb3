/*
 * Supplies LostNotificationsJobFactory instances through Dagger's Factory interface. create wraps
 * the two dependency providers. get passes those same providers, still unresolved, to newInstance,
 * which calls the factory's constructor. The repository and handler are fetched only later, when
 * the factory builds a worker.
 */
package com.fenmelor.pic.job;

import com.fenmelor.pic.services.firebaseMessagingService.handlers.firebaseNotification.FirebaseLostNotificationsHandler;

import javax.inject.Provider;

import app.repository.ItemSyncRepository;

public final class LostNotificationsJobFactoryProvider implements dagger.internal.Factory<LostNotificationsJobFactory> {
    public final dagger.internal.Provider<ItemSyncRepository> settingsProvider;
    public final dagger.internal.Provider<FirebaseLostNotificationsHandler> lostNotificationsHandlerProvider;

    public LostNotificationsJobFactoryProvider(dagger.internal.Provider<ItemSyncRepository> settingsProvider, dagger.internal.Provider<FirebaseLostNotificationsHandler> lostNotificationsHandlerProvider) {
        this.settingsProvider = settingsProvider;
        this.lostNotificationsHandlerProvider = lostNotificationsHandlerProvider;
    }

    public static LostNotificationsJobFactoryProvider create(dagger.internal.Provider<ItemSyncRepository> settingsProvider, dagger.internal.Provider<FirebaseLostNotificationsHandler> lostNotificationsHandlerProvider) {
        return new LostNotificationsJobFactoryProvider(settingsProvider, lostNotificationsHandlerProvider);
    }

    /**
     * This takes javax.inject.Provider, yet get can pass its dagger.internal.Provider fields
     * straight through, because the latter type extends the former.
     */
    public static LostNotificationsJobFactory newInstance(Provider<ItemSyncRepository> settingsProvider, Provider<FirebaseLostNotificationsHandler> lostNotificationsHandlerProvider) {
        return new LostNotificationsJobFactory(settingsProvider, lostNotificationsHandlerProvider);
    }

    @Override
    public LostNotificationsJobFactory get() {
        // Each call builds a new factory; no instance is kept here.
        return newInstance(settingsProvider, lostNotificationsHandlerProvider);
    }
}
