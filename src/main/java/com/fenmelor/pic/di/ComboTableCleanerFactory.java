/*
 * Wraps the component's no-argument provideComboTableCleaner as a Dagger Factory. It holds only
 * the component reference and no providers.
 */
package com.fenmelor.pic.di;

import app.db.combo.ComboTableCleaner;

/**
 * Supplies a ComboTableCleaner taken from the component.
 */
public final class ComboTableCleanerFactory implements dagger.internal.Factory<ComboTableCleaner> {
  public final AppComponent component;

  public ComboTableCleanerFactory(AppComponent component) {
    this.component = component;
  }

  public static ComboTableCleanerFactory create(AppComponent component) {
    return new ComboTableCleanerFactory(component);
  }

  public static ComboTableCleaner newInstance(AppComponent component) {
    // checkNotNullFromProvides throws NullPointerException if the component returns null, so get()
    // never yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideComboTableCleaner());
  }

  @Override
  public ComboTableCleaner get() {
    return newInstance(component);
  }
}
