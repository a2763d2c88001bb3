/*
 * Assigns the given ViewModelProvider.Factory directly to the LorreBexFragment's viewModelFactory
 * field, with no checks or other side effects.
 */
package app.lorrebex.di;

import androidx.lifecycle.ViewModelProvider;

import com.fenmelor.pic.cmqaxum2.lorrebex.LorreBexFragment;

public final class LorreBexFragmentInjector {
    public static void injectViewModelFactory(LorreBexFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
