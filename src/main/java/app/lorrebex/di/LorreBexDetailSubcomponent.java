package app.lorrebex.di;

import avance.LorreBexDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for the detail fragment; the nested Builder lets the framework create it per fragment.
 */
public interface LorreBexDetailSubcomponent extends AndroidInjector<LorreBexDetailFragment> {

    interface Builder extends AndroidInjector.Factory<LorreBexDetailFragment> {}
}
