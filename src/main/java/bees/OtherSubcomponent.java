package bees;

import app.bees.view.BeesPageFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android subcomponent that injects BeesPageFragment, built through the nested Builder.
 */
public interface OtherSubcomponent extends AndroidInjector<BeesPageFragment> {

    interface Builder extends AndroidInjector.Factory<BeesPageFragment> {}

}
