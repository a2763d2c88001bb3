/*
 * Dagger Android injector for LorreBexItemPageFragment, with a nested Builder factory that creates
 * it for each instance.
 */
package app.lorrebex.di;

import avance.ui.LorreBexItemPageFragment;

import dagger.android.AndroidInjector;

public interface LorreBexItemPageFragmentSubcomponent extends AndroidInjector<LorreBexItemPageFragment> {

    interface Builder extends AndroidInjector.Factory<LorreBexItemPageFragment> {}
}
