/*
 * Writes the given factory straight into the public viewModelFactory field of a
 * CobranzasReportesFragment, storing null as is.
 */
package app.collections;

import androidx.lifecycle.ViewModelProvider;

import com.fenmelor.pic.gestionventas.cobranzas.CobranzasReportesFragment;

public final class CobranzasReportesFactoryAssigner {
    public static void assignFactory(final CobranzasReportesFragment fragment, final ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
