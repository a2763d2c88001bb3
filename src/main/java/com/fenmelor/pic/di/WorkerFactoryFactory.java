/*
 * Builds the DaggerWorkerFactory from a map keyed by ListenableWorker subclass, where each entry
 * holds a javax.inject Provider of ChildWorkerFactory; the map itself comes from a dagger.internal
 * Provider.
 */
package com.fenmelor.pic.di;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerFactoryFactory implements Factory<DaggerWorkerFactory> {
  /**
   * Two Provider types meet here: the outer dagger.internal one yields the map, while the
   * javax.inject ones inside it are left unresolved and handed over as they are.
   */
  public final dagger.internal.Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerProvidersProvider;

  public WorkerFactoryFactory(
      dagger.internal.Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerProvidersProvider) {
    this.workerProvidersProvider = workerProvidersProvider;
  }

  public static WorkerFactoryFactory create(
      dagger.internal.Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerProvidersProvider) {
    return new WorkerFactoryFactory(workerProvidersProvider);
  }

  /**
   * This is constructed directly, not through a module method, and without the Preconditions.checkNotNullFromProvides
   * wrapping the other factories use.
   */
  public static DaggerWorkerFactory provide(
      Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerProviders) {
    return new DaggerWorkerFactory(workerProviders);
  }

  @Override
  public DaggerWorkerFactory get() {
    // The map is fetched on every call, and each call builds a new DaggerWorkerFactory around it.
    return provide( workerProvidersProvider.get());
  }
}
