package bees;

import app.bees.view.BeesFragment2;

import dagger.android.AndroidInjector;

/**
 * Dagger Android subcomponent that injects BeesFragment2, built through the nested Builder.
 */
public interface OtherSubcomponent extends AndroidInjector<BeesFragment2> {

    interface Builder extends AndroidInjector.Factory<BeesFragment2> {}

}
