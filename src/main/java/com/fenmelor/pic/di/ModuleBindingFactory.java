/*
 * Supplies a ComboComponenteRepository. A ComboComponenteTableCleaner is taken from its provider
 * at call time and passed to AppModule.provideComboComponenteRepository. get resolves the provider
 * and delegates to the static provideInstance, which makes the module call and the null check.
 */
package com.fenmelor.pic.di;

import combocomponente.ComboComponenteRepository;
import app.db.combo.ComboComponenteTableCleaner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ModuleBindingFactory implements Factory<ComboComponenteRepository> {
  public final AppModule module;

  public final Provider<ComboComponenteTableCleaner> providerProvider;

  public ModuleBindingFactory(AppModule module,
      Provider<ComboComponenteTableCleaner> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ComboComponenteRepository get() {
    return provideInstance(module, providerProvider.get());
  }

  public static ModuleBindingFactory create(AppModule module,
      Provider<ComboComponenteTableCleaner> providerProvider) {
    return new ModuleBindingFactory(module, providerProvider);
  }

  public static ComboComponenteRepository provideInstance(AppModule module,
      ComboComponenteTableCleaner provider) {
    // Each call asks the module again, and a null repository raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideComboComponenteRepository(provider));
  }
}
