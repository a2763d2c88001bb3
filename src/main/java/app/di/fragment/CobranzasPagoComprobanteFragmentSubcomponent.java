/*
 * Dagger Android subcomponent performing member injection into CobranzasPagoComprobanteFragment,
 * created through the nested Factory interface.
 */
package app.di.fragment;

import com.fenmelor.pic.zenteRex.cobranzas.CobranzasPagoComprobanteFragment;

import dagger.android.AndroidInjector;

public interface CobranzasPagoComprobanteFragmentSubcomponent extends AndroidInjector<CobranzasPagoComprobanteFragment> {
    public interface Factory extends AndroidInjector.Factory<CobranzasPagoComprobanteFragment> {}
}
