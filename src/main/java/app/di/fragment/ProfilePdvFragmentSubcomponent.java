package app.di.fragment;

import com.fenmelor.pic.zenteRex.profile.ProfilePdvFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ProfilePdvFragment, which lives in the com.fenmelor.masuno package.
 */
public interface ProfilePdvFragmentSubcomponent extends AndroidInjector<ProfilePdvFragment> {
    public interface Factory extends AndroidInjector.Factory<ProfilePdvFragment> {}
}
