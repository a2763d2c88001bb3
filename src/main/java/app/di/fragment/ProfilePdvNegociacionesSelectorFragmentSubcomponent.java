/*
 * Dagger Android subcomponent that performs member injection into
 * ProfilePdvNegociacionesSelectorFragment, built through the nested Factory interface.
 */
package app.di.fragment;

import com.fenmelor.pic.zenteRex.negociaciones_selector.ProfilePdvNegociacionesSelectorFragment;

import dagger.android.AndroidInjector;

public interface ProfilePdvNegociacionesSelectorFragmentSubcomponent extends AndroidInjector<ProfilePdvNegociacionesSelectorFragment> {

    interface Factory extends AndroidInjector.Factory<ProfilePdvNegociacionesSelectorFragment> {

    }

}
