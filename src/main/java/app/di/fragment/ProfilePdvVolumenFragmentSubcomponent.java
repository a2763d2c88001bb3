/*
 * Dagger Android subcomponent injecting ProfilePdvVolumenFragment; the nested Factory creates its
 * injector for each fragment instance.
 */
package app.di.fragment;

import com.fenmelor.pic.zenteRex.volumen_selector.ProfilePdvVolumenFragment;

import dagger.android.AndroidInjector;

public interface ProfilePdvVolumenFragmentSubcomponent extends AndroidInjector<ProfilePdvVolumenFragment> {

    interface Factory extends AndroidInjector.Factory<ProfilePdvVolumenFragment> {

    }

}
