/*
 * Dagger Android injector for LorreBexFragment; its nested Builder creates the injector for each
 * fragment.
 */
package app.lorrebex.di;

import com.fenmelor.pic.cmqaxum2.lorrebex.LorreBexFragment;

import dagger.android.AndroidInjector;

public interface LorreBexFragmentSubcomponent extends AndroidInjector<LorreBexFragment> {

    interface Builder extends AndroidInjector.Factory<LorreBexFragment> {}
}
