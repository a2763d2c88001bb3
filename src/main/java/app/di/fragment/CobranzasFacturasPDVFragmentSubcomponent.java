/*
 * Dagger Android subcomponent whose nested Factory creates the injector for
 * CobranzasFacturasPDVFragment instances.
 */
package app.di.fragment;

import com.fenmelor.pic.zenteRex.cobranzas.CobranzasFacturasPDVFragment;

import dagger.android.AndroidInjector;

public interface CobranzasFacturasPDVFragmentSubcomponent extends AndroidInjector<CobranzasFacturasPDVFragment> {
    public interface Factory extends AndroidInjector.Factory<CobranzasFacturasPDVFragment> {}
}
