package app.cobertura;

import avance.fragment.AvanceCoberturaFragment2;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for AvanceCoberturaFragment2, the fragment used as the detail screen.
 */
public interface AvanceDraroTiaFragmentSubcomponent extends AndroidInjector<AvanceCoberturaFragment2> {

  /**
   * Factory that builds this subcomponent for each AvanceCoberturaFragment2 instance.
   */
  interface AvanceDraroTiaFragmentSubcomponentBuilder extends AndroidInjector.Factory<AvanceCoberturaFragment2> { }
}
