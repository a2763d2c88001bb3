/*
 * Supplies ComboComponenteTableCleaner by calling the AppModule's no-argument
 * provideComboComponenteTableCleaner on every get, taking no providers. A null return from the
 * module is turned into a NullPointerException by checkNotNullFromProvides.
 */
package com.fenmelor.pic.di;

import app.db.combo.ComboComponenteTableCleaner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideComboComponenteTableCleanerFactory implements Factory<ComboComponenteTableCleaner> {
    public final AppModule module;

    public ProvideComboComponenteTableCleanerFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideComboComponenteTableCleanerFactory create(AppModule module) {
        return new ProvideComboComponenteTableCleanerFactory(module);
    }

    @Override
    public ComboComponenteTableCleaner get() {
        // Each call reaches the module again, since this class keeps no instance.
        return provideComboComponenteTableCleaner(module);
    }

    public static ComboComponenteTableCleaner provideComboComponenteTableCleaner(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideComboComponenteTableCleaner());
    }
}
