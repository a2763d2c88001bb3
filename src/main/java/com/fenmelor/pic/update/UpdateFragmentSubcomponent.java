/*
 * Declares a Dagger Android injector for UpdateFragment, together with its factory-based Builder
 * interface.
 */
package com.fenmelor.pic.update;

public interface UpdateFragmentSubcomponent extends dagger.android.AndroidInjector<UpdateFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<UpdateFragment> {

  }
}
