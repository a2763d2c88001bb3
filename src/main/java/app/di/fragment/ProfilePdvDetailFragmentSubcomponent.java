/*
 * Dagger Android subcomponent injecting ProfilePdvDetailFragment, with a nested Factory that
 * creates the injector.
 */
package app.di.fragment;

import com.fenmelor.pic.zenteRex.detail.ProfilePdvDetailFragment;

import dagger.android.AndroidInjector;

public interface ProfilePdvDetailFragmentSubcomponent extends AndroidInjector<ProfilePdvDetailFragment> {
    public interface Factory extends AndroidInjector.Factory<ProfilePdvDetailFragment> {}

}
