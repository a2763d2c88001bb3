/*
 * Dagger Android injector for LorreBexPageFragment; the nested Builder factory creates one per
 * fragment.
 */
package app.lorrebex.di;

import avance.ui.LorreBexPageFragment;

import dagger.android.AndroidInjector;

public interface LorreBexPageFragmentSubcomponent extends AndroidInjector<LorreBexPageFragment> {

    interface Builder extends AndroidInjector.Factory<LorreBexPageFragment> {}
}
