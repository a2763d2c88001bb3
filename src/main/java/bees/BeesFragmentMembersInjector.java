/*
 * Writes the factory straight into BeesFragment's viewModelFactory field, so that field must stay
 * accessible from package bees.
 */
package bees;

import androidx.lifecycle.ViewModelProvider;

import com.fenmelor.pic.bees.BeesFragment;

public final class BeesFragmentMembersInjector {
    public static void injectViewModelFactory(BeesFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
