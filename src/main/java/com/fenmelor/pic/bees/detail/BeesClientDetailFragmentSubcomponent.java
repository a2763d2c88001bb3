/*
 * Declares the Dagger injector for BeesClientDetailFragment, whose nested Builder is an
 * AndroidInjector.Factory for that fragment.
 */
package com.fenmelor.pic.bees.detail;

import dagger.android.AndroidInjector;

public abstract interface BeesClientDetailFragmentSubcomponent
  extends AndroidInjector<BeesClientDetailFragment>
{
  public static abstract interface Builder
    extends AndroidInjector.Factory<BeesClientDetailFragment> {}
}
