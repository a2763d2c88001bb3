package app.cobertura;

import avance.fragment.AvanceCoberturaPageFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for AvanceCoberturaPageFragment, the fragment used as the detail screen.
 */
public interface AvanceDraroTiaFragmentSubcomponent extends AndroidInjector<AvanceCoberturaPageFragment> {

  /**
   * Factory that builds this subcomponent for each AvanceCoberturaPageFragment instance.
   */
  interface AvanceDraroTiaFragmentSubcomponentBuilder extends AndroidInjector.Factory<AvanceCoberturaPageFragment> { }
}
