/*
 * Yields the store returned by AppModule.provideGarneTorTargetSalaryStore and rejects null.
 */
package com.fenmelor.pic.di;

import app.garnetor.GarneTorTargetSalaryStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GarneTorTargetSalaryStore. It has no dependencies beyond the module itself.
 */
public final class GarneTorTargetSalaryStoreFactory implements Factory<GarneTorTargetSalaryStore> {
  public final AppModule component;

  public GarneTorTargetSalaryStoreFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public GarneTorTargetSalaryStore get() {
    // Calls the module on every request; any reuse of one store across calls depends on the module
    // or on a scoped wrapper.
    return provideGarneTorTargetSalaryStore(component);
  }

  public static GarneTorTargetSalaryStoreFactory create(AppModule component) {
    return new GarneTorTargetSalaryStoreFactory(component);
  }

  public static GarneTorTargetSalaryStore provideGarneTorTargetSalaryStore(AppModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGarneTorTargetSalaryStore());
  }
}
