/*
 * Assigns the given ViewModelProvider.Factory to a BrisaVikFragment's viewModelFactory field,
 * overwriting any factory the fragment already held.
 */
package brisavik;

import androidx.lifecycle.ViewModelProvider;

import com.fenmelor.pic.cmqaxum2.brisavik.BrisaVikFragment;

public final class BrisaVikFragmentMembersInjector {

    public static void injectViewModelFactory(BrisaVikFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
