/*
 * Writes the given factory straight into the public viewModelFactory field of an
 * AvanceGeneralFragment.
 */
package avance;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryAssigner {
    public static void assignFactory(final AvanceGeneralFragment fragment, final ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
