/*
 * Declares the dagger.android injector for PDVVolumenGeneralFragment and the factory that creates
 * one per fragment instance.
 */
package com.fenmelor.pic.zenteRex.volumengeneral;

import dagger.android.AndroidInjector;

public interface PDVVolumenGeneralFragmentSubcomponent extends AndroidInjector<PDVVolumenGeneralFragment> {

    interface PDVVolumenGeneralFragmentSubcomponentBuilder extends AndroidInjector.Factory<PDVVolumenGeneralFragment> {}
}
