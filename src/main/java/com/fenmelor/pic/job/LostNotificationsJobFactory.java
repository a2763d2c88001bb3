/*
 * Builds LostNotificationsJob workers as a ChildWorkerFactory. The constructor only stores two
 * injected providers, and nothing is resolved at that point. createWorker then asks each provider
 * for an ItemSyncRepository and a FirebaseLostNotificationsHandler. It passes both to the job
 * together with the context and worker parameters.
 */
package com.fenmelor.pic.job;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.fenmelor.pic.di.ChildWorkerFactory;
import com.fenmelor.pic.services.firebaseMessagingService.handlers.firebaseNotification.FirebaseLostNotificationsHandler;

import app.repository.ItemSyncRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LostNotificationsJobFactory implements ChildWorkerFactory {
    public final Provider<ItemSyncRepository> settingsProvider;
    public final Provider<FirebaseLostNotificationsHandler> lostNotificationsHandlerProvider;

    @Inject
    public LostNotificationsJobFactory(Provider<ItemSyncRepository> settings,
                                       Provider<FirebaseLostNotificationsHandler> lostNotificationsHandler) {
        this.settingsProvider = settings;
        this.lostNotificationsHandlerProvider = lostNotificationsHandler;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // Each provider's get() is called once per worker. Each job therefore receives whatever
        // the binding supplies at that moment, not an object fixed when the factory was built.
        return new LostNotificationsJob(
                context,
                workerParameters,
                settingsProvider.get(),
                lostNotificationsHandlerProvider.get()
        );
    }

}
