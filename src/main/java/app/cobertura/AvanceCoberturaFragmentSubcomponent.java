/*
 * Declares the Dagger Android injector for AvanceCoberturaFragment; its nested factory type
 * creates an injector for a given fragment instance.
 */
package app.cobertura;

import com.fenmelor.pic.cmqaxum2.avancecobertura.AvanceCoberturaFragment;

import dagger.android.AndroidInjector;

public interface AvanceCoberturaFragmentSubcomponent extends AndroidInjector<AvanceCoberturaFragment> {

  interface AvanceCoberturaFragmentSubcomponentBuilder extends AndroidInjector.Factory<AvanceCoberturaFragment> { }
}
