package bees;

import app.bees.view.BeesFragment2;

import dagger.android.a_2;

/**
 * Dagger Android subcomponent that injects BeesFragment2, built through the nested Builder.
 */
public interface OtherSubcomponent extends a_2<BeesFragment2> {

    interface Builder extends a_2.a_3<BeesFragment2> {}

}
