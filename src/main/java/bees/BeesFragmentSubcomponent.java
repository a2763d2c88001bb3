package bees;

import com.fenmelor.pic.bees.BeesFragment;

import dagger.android.a_2;

/**
 * Dagger Android subcomponent that injects BeesFragment; its Builder is the factory Dagger
 * generates.
 */
public interface BeesFragmentSubcomponent extends a_2<BeesFragment> {
    interface Builder extends a_2.a_3<BeesFragment> {}
}
