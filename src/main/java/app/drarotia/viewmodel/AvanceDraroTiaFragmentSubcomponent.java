package app.drarotia.viewmodel;

import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.AvanceDraroTiaFragment;

/**
 * Dagger injector that supplies the members of AvanceDraroTiaFragment.
 */
public interface AvanceDraroTiaFragmentSubcomponent extends dagger.android.AndroidInjector<AvanceDraroTiaFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<AvanceDraroTiaFragment> {

  }

}
