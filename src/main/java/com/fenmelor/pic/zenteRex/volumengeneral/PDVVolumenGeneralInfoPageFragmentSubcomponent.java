/*
 * Declares the dagger.android injector for PDVVolumenGeneralInfoPageFragment from the tab package,
 * and the factory that builds one injector per fragment instance.
 */
package com.fenmelor.pic.zenteRex.volumengeneral;

import com.fenmelor.pic.zenteRex.volumengeneral.tab.PDVVolumenGeneralInfoPageFragment;

import dagger.android.AndroidInjector;

public interface PDVVolumenGeneralInfoPageFragmentSubcomponent extends AndroidInjector<PDVVolumenGeneralInfoPageFragment> {

    interface PDVVolumenGeneralInfoPageFragmentSubcomponentBuilder extends AndroidInjector.Factory<PDVVolumenGeneralInfoPageFragment> {}
}
