/*
 * Dagger Android subcomponent that injects MixGeneralNegocioCervezaFragment; its nested Factory
 * builds one injector per fragment instance.
 */
package app.di.fragment;

import com.fenmelor.pic.zenteRex.volumen_mix_general.MixGeneralNegocioCervezaFragment;

import dagger.android.AndroidInjector;

public interface MixGeneralNegocioCervezaFragmentSubcomponent extends AndroidInjector<MixGeneralNegocioCervezaFragment> {

    interface Factory extends AndroidInjector.Factory<MixGeneralNegocioCervezaFragment> {
    }
}
