package com.fenmelor.pic.di;

import app.db.combo.ComboTableCleaner;

/**
 * The class name does not match its product, a ComboTableCleaner taken from the component.
 */
public final class ResourceLoaderFactory implements dagger.internal.Factory<ComboTableCleaner> {
  public final AppComponent component;

  public ResourceLoaderFactory(AppComponent component) {
    this.component = component;
  }

  public static ResourceLoaderFactory create(AppComponent component) {
    return new ResourceLoaderFactory(component);
  }

  public static ComboTableCleaner newInstance(AppComponent component) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideComboTableCleaner());
  }

  /**
   * Delegates to provideComboTableCleaner on each call.
   */
  @Override
  public ComboTableCleaner get() {
    return newInstance(component);
  }
}
