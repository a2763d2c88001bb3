/*
 * Dagger subcomponent that injects a GroupProductCoberturaFragment, with a nested Builder acting
 * as its AndroidInjector factory.
 */
package app.drarotia.viewmodel;

import app.resume.GroupProductCoberturaFragment;

public interface AvanceCoberturaFragmentSubcomponent extends dagger.android.AndroidInjector<GroupProductCoberturaFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<GroupProductCoberturaFragment> {
  }

}
