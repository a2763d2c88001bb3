package app.di.fragment;

import app.dorrelio.DorreLioGeneralFragment;

import dagger.android.AndroidInjector;

/**
 * Despite the name, this subcomponent injects DorreLioGeneralFragment, not a fragment called
 * Pdv.
 */
public interface PdvFragmentSubcomponent extends AndroidInjector<DorreLioGeneralFragment> {
    public interface Factory extends AndroidInjector.Factory<DorreLioGeneralFragment> {}
}
