/*
 * Declares a Dagger Android injector for BeesFragment, which is created through its nested Builder
 * factory.
 */
package bees;

import com.fenmelor.pic.bees.BeesFragment;

import dagger.android.AndroidInjector;

public interface BeesFragmentSubcomponent extends AndroidInjector<BeesFragment> {
    interface Builder extends AndroidInjector.Factory<BeesFragment> {}
}
