/*
 * Dagger Android injector for LorreBexDetailFragment, with a nested Builder factory that creates
 * one per fragment.
 */
package app.lorrebex.di;

import com.fenmelor.pic.cmqaxum2.avancevolumendetail.LorreBexDetailFragment;

import dagger.android.AndroidInjector;

public interface LorreBexDetailSubcomponent extends AndroidInjector<LorreBexDetailFragment> {

    interface Builder extends AndroidInjector.Factory<LorreBexDetailFragment> {}
}
