/*
 * Dagger Android subcomponent that injects members into CobranzasEmpresaListFragment, built
 * through its nested Factory.
 */
package app.di.fragment;

import com.fenmelor.pic.zenteRex.cobranzas.CobranzasEmpresaListFragment;

import dagger.android.AndroidInjector;

public interface CobranzasEmpresaListFragmentSubcomponent extends AndroidInjector<CobranzasEmpresaListFragment> {
    public interface Factory extends AndroidInjector.Factory<CobranzasEmpresaListFragment> {}
}
