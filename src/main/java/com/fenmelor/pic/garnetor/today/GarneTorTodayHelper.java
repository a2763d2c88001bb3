package com.fenmelor.pic.garnetor.today;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injection helper that writes the fragment's viewModelFactory field directly, so it must run
 * before the fragment reads it.
 */
public final class GarneTorTodayHelper {

    /**
     * Sets the value of the {@code viewModelFactory} field.
     */
    public static void setViewModelFactory(
            GarneTorTodayFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
