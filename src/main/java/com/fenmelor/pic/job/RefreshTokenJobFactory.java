/*
 * Creates RefreshTokenJob workers as a ChildWorkerFactory. It holds a provider of
 * CredencialesRepository and resolves it only inside createWorker, so each worker gets the
 * repository the provider yields at that time, along with the context and parameters.
 */
package com.fenmelor.pic.job;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.fenmelor.pic.data.repositories.CredencialesRepository;
import com.fenmelor.pic.di.ChildWorkerFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RefreshTokenJobFactory implements ChildWorkerFactory {
    public final Provider<CredencialesRepository> credencialesProvider;

    @Inject
    public RefreshTokenJobFactory(Provider<CredencialesRepository> credencialesProvider) {
        this.credencialesProvider = credencialesProvider;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        return new RefreshTokenJob(
                context,
                workerParameters,
                credencialesProvider.get()
        );
    }
}
