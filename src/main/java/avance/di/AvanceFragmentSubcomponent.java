/*
 * Declares a Dagger Android injector for AvanceFragment, plus a nested factory type that creates
 * it.
 */
package avance.di;

import com.fenmelor.pic.cmqaxum2.avance.AvanceFragment;

import dagger.android.AndroidInjector;

public interface AvanceFragmentSubcomponent extends AndroidInjector<AvanceFragment> {
  interface Builder extends AndroidInjector.Factory<AvanceFragment> {
  }
}
