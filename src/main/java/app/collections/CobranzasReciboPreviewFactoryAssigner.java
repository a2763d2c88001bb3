/*
 * Writes the given factory straight into the public viewModelFactory field of a
 * CobranzasReporteReciboPreview fragment, storing null as is.
 */
package app.collections;

import androidx.lifecycle.ViewModelProvider;

import com.fenmelor.pic.gestionventas.cobranzas.CobranzasReporteReciboPreview;

public final class CobranzasReciboPreviewFactoryAssigner {
    public static void assignFactory(final CobranzasReporteReciboPreview fragment, final ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
