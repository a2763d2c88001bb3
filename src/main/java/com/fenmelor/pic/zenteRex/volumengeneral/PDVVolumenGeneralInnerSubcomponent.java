/*
 * Declares the dagger.android injector for VolumenGeneralInnerFragment, plus the factory that
 * creates one for a given fragment.
 */
package com.fenmelor.pic.zenteRex.volumengeneral;

import volumeninner.VolumenGeneralInnerFragment;

import dagger.android.AndroidInjector;

public interface PDVVolumenGeneralInnerSubcomponent extends AndroidInjector<VolumenGeneralInnerFragment> {

    interface PDVVolumenGeneralInnerSubcomponentBuilder extends AndroidInjector.Factory<VolumenGeneralInnerFragment> {}
}
