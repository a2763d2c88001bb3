/*
 * Assigns the given ViewModelProvider.Factory to a ProductivityPageFragment's viewModelFactory
 * field, replacing any earlier value.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelSetter {
    public static void injectFactory(ProductivityPageFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
